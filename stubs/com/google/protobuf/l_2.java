// Bridge: com.google.protobuf.ExtensionRegistryLite under its short name (only used as a type).
package com.google.protobuf;

public abstract class l_2 extends ExtensionRegistryLite {
  private l_2() {
  }
}
