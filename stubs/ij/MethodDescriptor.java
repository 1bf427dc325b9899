// Bridge: io.grpc.MethodDescriptor under the package name ij (Builder and MethodType hand on too).
package ij;

/**
 * The Builder lacks io.grpc's setSchemaDescriptor, setIdempotent and setSafe, which stay at their
 * defaults; the built descriptor has no getters either, so read real.
 */
public final class MethodDescriptor<Q, R> {
  public final io.grpc.MethodDescriptor<Q, R> real;

  MethodDescriptor(io.grpc.MethodDescriptor<Q, R> real) {
    this.real = real;
  }

  public static <Q, R> Builder<Q, R> newBuilder() {
    return new Builder<>(io.grpc.MethodDescriptor.newBuilder());
  }

  public static String generateFullMethodName(String service, String method) {
    return io.grpc.MethodDescriptor.generateFullMethodName(service, method);
  }

  public enum MethodType { UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING, UNKNOWN }

  public static final class Builder<Q, R> {
    private final io.grpc.MethodDescriptor.Builder<Q, R> real;

    Builder(io.grpc.MethodDescriptor.Builder<Q, R> real) {
      this.real = real;
    }

    public Builder<Q, R> setType(MethodType type) {
      real.setType(io.grpc.MethodDescriptor.MethodType.valueOf(type.name()));
      return this;
    }

    public Builder<Q, R> setFullMethodName(String name) {
      real.setFullMethodName(name);
      return this;
    }

    public Builder<Q, R> setSampledToLocalTracing(boolean value) {
      real.setSampledToLocalTracing(value);
      return this;
    }

    public Builder<Q, R> setRequestMarshaller(io.grpc.MethodDescriptor.Marshaller<Q> marshaller) {
      real.setRequestMarshaller(marshaller);
      return this;
    }

    public Builder<Q, R> setResponseMarshaller(io.grpc.MethodDescriptor.Marshaller<R> marshaller) {
      real.setResponseMarshaller(marshaller);
      return this;
    }

    public MethodDescriptor<Q, R> build() {
      return new MethodDescriptor<>(real.build());
    }
  }
}
