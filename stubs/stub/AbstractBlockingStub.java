// Bridge: io.grpc.stub.AbstractBlockingStub under the package name stub.
package stub;

public abstract class AbstractBlockingStub<S extends AbstractBlockingStub<S>> extends AbstractStub<S> {
  protected AbstractBlockingStub(grpc.Channel channel, grpc.CallOptions callOptions) {
    super(channel, callOptions);
  }
}
