// Bridge: io.grpc.stub.AbstractAsyncStub under the package name pj.
package pj;

public abstract class AbstractAsyncStub<S extends AbstractAsyncStub<S>> extends AbstractStub<S> {
  protected AbstractAsyncStub(ij.Channel channel, ij.CallOptions callOptions) {
    super(channel, callOptions);
  }
}
