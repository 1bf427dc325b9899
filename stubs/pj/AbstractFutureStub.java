// Bridge: io.grpc.stub.AbstractFutureStub under the package name pj.
package pj;

public abstract class AbstractFutureStub<S extends AbstractFutureStub<S>> extends AbstractStub<S> {
  protected AbstractFutureStub(ij.Channel channel, ij.CallOptions callOptions) {
    super(channel, callOptions);
  }
}
