// Bridge: io.grpc.stub.AbstractFutureStub under the package name stub.
package stub;

public abstract class AbstractFutureStub<S extends AbstractFutureStub<S>> extends AbstractStub<S> {
  protected AbstractFutureStub(grpc.Channel channel, grpc.CallOptions callOptions) {
    super(channel, callOptions);
  }
}
