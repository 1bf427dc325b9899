// Bridge: io.grpc.protobuf.lite.ProtoLiteUtils under the package name protolite.
package protolite;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import io.grpc.MethodDescriptor;
import java.io.InputStream;

public final class ProtoLiteUtils {
  /** The real class keeps its registry private; the generated code only reads it into an unused local. */
  public static final ExtensionRegistryLite globalRegistry = null;

  private ProtoLiteUtils() {
  }

  public static final class MessageMarshaller<T extends MessageLite> implements MethodDescriptor.Marshaller<T> {
    private final MethodDescriptor.Marshaller<T> real;

    public MessageMarshaller(T defaultInstance) {
      this.real = io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(defaultInstance);
    }

    @Override
    public InputStream stream(T value) {
      return real.stream(value);
    }

    @Override
    public T parse(InputStream stream) {
      return real.parse(stream);
    }
  }
}
