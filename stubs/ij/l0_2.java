// Bridge: io.grpc.ManagedChannel under its short name. It is also the channel under its other
// names (grpc.Channel, ij.Channel, ij.d_2), so every service class takes the one channel.
package ij;

import io.grpc.ClientCall;
import io.grpc.ManagedChannel;
import java.util.concurrent.TimeUnit;

public class l0_2 extends ManagedChannel implements grpc.Channel {
  private final ManagedChannel real;

  public l0_2(ManagedChannel real) {
    this.real = real;
  }

  @Override
  public io.grpc.Channel channel() {
    return real;
  }

  @Override
  public <Q, R> ClientCall<Q, R> newCall(io.grpc.MethodDescriptor<Q, R> method, io.grpc.CallOptions callOptions) {
    return real.newCall(method, callOptions);
  }

  @Override
  public String authority() {
    return real.authority();
  }

  @Override
  public ManagedChannel shutdown() {
    real.shutdown();
    return this;
  }

  @Override
  public boolean isShutdown() {
    return real.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return real.isTerminated();
  }

  @Override
  public ManagedChannel shutdownNow() {
    real.shutdownNow();
    return this;
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return real.awaitTermination(timeout, unit);
  }
}
