// Bridge: io.grpc.stub.AbstractBlockingStub under its short name.
package pj;

public abstract class b_2<S extends b_2<S>> extends d_2<S> {
  protected b_2(ij.d_2 channel, ij.c_2 callOptions) {
    super(channel, callOptions);
  }
}
