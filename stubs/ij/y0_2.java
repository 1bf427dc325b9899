// Bridge: io.grpc.ServerServiceDefinition under its short name (b_2 = its Builder).
package ij;

import io.grpc.ServerCallHandler;
import io.grpc.ServerServiceDefinition;

/**
 * There are no getters and no name-only builder, unlike io.grpc's class; read real instead.
 */
public final class y0_2 {
  public final ServerServiceDefinition real;

  y0_2(ServerServiceDefinition real) {
    this.real = real;
  }

  public static b_2 a(z0_2 service) {
    return new b_2(ServerServiceDefinition.builder(service.real));
  }

  public static final class b_2 {
    private final ServerServiceDefinition.Builder real;

    b_2(ServerServiceDefinition.Builder real) {
      this.real = real;
    }

    public <Q, R> b_2 a(o0_2<Q, R> method, ServerCallHandler<Q, R> handler) {
      real.addMethod(method.real, handler);
      return this;
    }

    public y0_2 b() {
      return new y0_2(real.build());
    }
  }
}
