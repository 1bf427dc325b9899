// Bridge: io.grpc.protobuf.lite.ProtoLiteUtils under the name oj.ProtoUtils.
package oj;

import com.google.protobuf.MessageLite;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * ProtoLiteUtils's metadataMarshaller and setExtensionRegistry are absent here.
 */
public final class ProtoUtils {
  private ProtoUtils() {
  }

  public static <T extends MessageLite> MethodDescriptor.Marshaller<T> marshaller(T defaultInstance) {
    return ProtoLiteUtils.marshaller(defaultInstance);
  }
}
