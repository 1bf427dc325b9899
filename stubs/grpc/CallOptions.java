// Bridge: io.grpc.CallOptions under the package name grpc.
package grpc;

public final class CallOptions {
  public final io.grpc.CallOptions real;

  public CallOptions(io.grpc.CallOptions real) {
    this.real = real;
  }
}
