// Bridge: io.grpc.CallOptions under its short name.
package ij;

import io.grpc.CallOptions;

public final class c_2 {
  public final CallOptions real;

  public c_2(CallOptions real) {
    this.real = real;
  }
}
