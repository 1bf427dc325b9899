// Bridge: io.grpc.stub.AbstractAsyncStub under its short name.
package pj;

public abstract class a_2<S extends a_2<S>> extends d_2<S> {
  protected a_2(ij.d_2 channel, ij.c_2 callOptions) {
    super(channel, callOptions);
  }
}
