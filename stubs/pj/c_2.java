// Bridge: io.grpc.stub.AbstractFutureStub under its short name.
package pj;

public abstract class c_2<S extends c_2<S>> extends d_2<S> {
  protected c_2(ij.d_2 channel, ij.c_2 callOptions) {
    super(channel, callOptions);
  }
}
