// Bridge: com.google.protobuf.MessageLiteOrBuilder under the package name proto.
package proto;

public interface ProtoMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
