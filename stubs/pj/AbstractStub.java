// Bridge: io.grpc.stub.AbstractStub under the package name pj.
package pj;

import ij.CallOptions;
import ij.Channel;
import io.grpc.ClientInterceptor;
import io.grpc.ClientInterceptors;

public abstract class AbstractStub<S extends AbstractStub<S>> {
  private final Channel channel;
  private final CallOptions callOptions;

  /**
   * gRPC's AbstractStub rejects a null channel or call options with a NullPointerException; this
   * stub stores either unchecked.
   */
  protected AbstractStub(Channel channel, CallOptions callOptions) {
    this.channel = channel;
    this.callOptions = callOptions;
  }

  public final Channel getChannel() {
    return channel;
  }

  public final CallOptions getCallOptions() {
    return callOptions;
  }

  protected abstract S build(Channel channel, CallOptions callOptions);

  public final S withInterceptors(ClientInterceptor... interceptors) {
    io.grpc.Channel intercepted = ClientInterceptors.intercept(channel.channel(), interceptors);
    return build(() -> intercepted, callOptions);
  }

  public static <T extends AbstractStub<T>> T newStub(StubFactory<T> factory, Channel channel) {
    return factory.newStub(channel, new CallOptions(io.grpc.CallOptions.DEFAULT));
  }

  public interface StubFactory<T extends AbstractStub<T>> {
    T newStub(Channel channel, CallOptions callOptions);
  }
}
