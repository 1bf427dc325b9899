// Bridge: io.grpc.stub.AbstractAsyncStub under the package name stub.
package stub;

public abstract class AbstractAsyncStub<S extends AbstractAsyncStub<S>> extends AbstractStub<S> {
  protected AbstractAsyncStub(grpc.Channel channel, grpc.CallOptions callOptions) {
    super(channel, callOptions);
  }
}
