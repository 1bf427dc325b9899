// Bridge: io.grpc.ServiceDescriptor under its short name (a_2 = its Builder).
package ij;

import io.grpc.ServiceDescriptor;

public final class z0_2 {
  public final ServiceDescriptor real;

  public z0_2(a_2 builder) {
    this.real = builder.real.build();
  }

  public static a_2 a(String name) {
    return new a_2(ServiceDescriptor.newBuilder(name));
  }

  /**
   * This Builder lacks io.grpc's build(); z0_2's constructor builds it instead.
   */
  public static final class a_2 {
    final ServiceDescriptor.Builder real;

    a_2(ServiceDescriptor.Builder real) {
      this.real = real;
    }

    public a_2 a(o0_2<?, ?> method) {
      real.addMethod(method.real);
      return this;
    }
  }
}
