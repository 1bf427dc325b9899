// Bridge: io.grpc.stub.AbstractBlockingStub under the package name pj.
package pj;

public abstract class AbstractBlockingStub<S extends AbstractBlockingStub<S>> extends AbstractStub<S> {
  protected AbstractBlockingStub(ij.Channel channel, ij.CallOptions callOptions) {
    super(channel, callOptions);
  }
}
