// Bridge: io.grpc.MethodDescriptor under the package name grpc (its Builder's fields are set directly).
package grpc;

/**
 * Only marshallers, type, name and tracing reach io.grpc's builder; its schema descriptor,
 * idempotent and safe settings stay at their defaults.
 */
public final class MethodDescriptor<Q, R> {
  public final io.grpc.MethodDescriptor<Q, R> real;

  MethodDescriptor(io.grpc.MethodDescriptor<Q, R> real) {
    this.real = real;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static String generateFullMethodName(String service, String method) {
    return io.grpc.MethodDescriptor.generateFullMethodName(service, method);
  }

  public enum MethodType { UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING, UNKNOWN }

  @SuppressWarnings({"rawtypes", "unchecked"})
  public static final class Builder {
    public io.grpc.MethodDescriptor.Marshaller requestMarshaller;
    public io.grpc.MethodDescriptor.Marshaller responseMarshaller;
    public MethodType type;
    public String fullMethodName;
    public boolean sampledToLocalTracing;

    public <Q, R> MethodDescriptor<Q, R> build() {
      return new MethodDescriptor<Q, R>(io.grpc.MethodDescriptor.<Q, R>newBuilder(requestMarshaller, responseMarshaller)
          .setType(io.grpc.MethodDescriptor.MethodType.valueOf(type.name()))
          .setFullMethodName(fullMethodName)
          .setSampledToLocalTracing(sampledToLocalTracing)
          .build());
    }
  }
}
