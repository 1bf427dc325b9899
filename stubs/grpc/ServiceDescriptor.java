// Bridge: io.grpc.ServiceDescriptor under the package name grpc (built from its Builder).
package grpc;

public final class ServiceDescriptor {
  public final io.grpc.ServiceDescriptor real;

  public ServiceDescriptor(Builder builder) {
    this.real = builder.real.build();
  }

  public static Builder newBuilder(String name) {
    return new Builder(io.grpc.ServiceDescriptor.newBuilder(name));
  }

  /**
   * This Builder lacks io.grpc's build() and setSchemaDescriptor; the constructor builds it.
   */
  public static final class Builder {
    final io.grpc.ServiceDescriptor.Builder real;

    Builder(io.grpc.ServiceDescriptor.Builder real) {
      this.real = real;
    }

    public Builder addMethod(MethodDescriptor<?, ?> method) {
      real.addMethod(method.real);
      return this;
    }
  }
}
