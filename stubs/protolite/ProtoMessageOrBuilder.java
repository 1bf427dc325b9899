// Bridge: com.google.protobuf.MessageLiteOrBuilder under the package name protolite.
package protolite;

public interface ProtoMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
