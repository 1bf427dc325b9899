// Bridge: io.grpc.ServiceDescriptor under the package name ij.
package ij;

/**
 * There is no getName or getMethods, unlike io.grpc's class; read real instead.
 */
public final class ServiceDescriptor {
  public final io.grpc.ServiceDescriptor real;

  ServiceDescriptor(io.grpc.ServiceDescriptor real) {
    this.real = real;
  }

  public static Builder newBuilder(String name) {
    return new Builder(io.grpc.ServiceDescriptor.newBuilder(name));
  }

  public static final class Builder {
    private final io.grpc.ServiceDescriptor.Builder real;

    Builder(io.grpc.ServiceDescriptor.Builder real) {
      this.real = real;
    }

    public Builder addMethod(MethodDescriptor<?, ?> method) {
      real.addMethod(method.real);
      return this;
    }

    public ServiceDescriptor build() {
      return new ServiceDescriptor(real.build());
    }
  }
}
