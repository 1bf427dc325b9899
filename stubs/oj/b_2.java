// Bridge: io.grpc.protobuf.lite.ProtoLiteUtils under its short name (a_2 = its message marshaller).
package oj;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import java.io.InputStream;

public final class b_2 {
  /** The real class keeps its registry private; the generated code only reads it into an unused local. */
  public static final ExtensionRegistryLite a = null;

  private b_2() {
  }

  public static final class a_2<T extends MessageLite> implements MethodDescriptor.Marshaller<T> {
    private final MethodDescriptor.Marshaller<T> real;

    public a_2(T defaultInstance) {
      this.real = ProtoLiteUtils.marshaller(defaultInstance);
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
