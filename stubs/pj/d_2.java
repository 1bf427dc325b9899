// Bridge: io.grpc.stub.AbstractStub under its short name (a_2 = StubFactory).
package pj;

import ij.c_2;
import io.grpc.CallOptions;

public abstract class d_2<S extends d_2<S>> {
  private final ij.d_2 channel;
  private final c_2 callOptions;

  /**
   * Unlike gRPC's AbstractStub, which throws on null arguments, this stores them unchecked.
   */
  protected d_2(ij.d_2 channel, c_2 callOptions) {
    this.channel = channel;
    this.callOptions = callOptions;
  }

  public final ij.d_2 getChannel() {
    return channel;
  }

  public final c_2 getCallOptions() {
    return callOptions;
  }

  protected abstract S build(ij.d_2 channel, c_2 callOptions);

  public static <T extends d_2<T>> T newStub(a_2<T> factory, ij.d_2 channel) {
    return factory.newStub(channel, new c_2(CallOptions.DEFAULT));
  }

  public interface a_2<T extends d_2<T>> {
    T newStub(ij.d_2 channel, c_2 callOptions);
  }
}
