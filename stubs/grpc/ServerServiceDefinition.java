// Bridge: io.grpc.ServerServiceDefinition under the package name grpc.
package grpc;

import io.grpc.ServerCallHandler;

/**
 * There are no getters and no name-only builder, unlike io.grpc's class; read real instead.
 */
public final class ServerServiceDefinition {
  public final io.grpc.ServerServiceDefinition real;

  ServerServiceDefinition(io.grpc.ServerServiceDefinition real) {
    this.real = real;
  }

  public static Builder builder(ServiceDescriptor service) {
    return new Builder(io.grpc.ServerServiceDefinition.builder(service.real));
  }

  public static final class Builder {
    private final io.grpc.ServerServiceDefinition.Builder real;

    Builder(io.grpc.ServerServiceDefinition.Builder real) {
      this.real = real;
    }

    public <Q, R> Builder addMethod(MethodDescriptor<Q, R> method, ServerCallHandler<Q, R> handler) {
      real.addMethod(method.real, handler);
      return this;
    }

    public ServerServiceDefinition build() {
      return new ServerServiceDefinition(real.build());
    }
  }
}
