// Bridge: io.grpc.stub.ServerCalls under the package name pj.
package pj;

import ij.MethodDescriptor;
import io.grpc.ServerCallHandler;

/**
 * Only unary handlers are bridged; io.grpc.stub.ServerCalls also builds streaming ones.
 */
public final class ServerCalls {
  private ServerCalls() {
  }

  public static <Q, R> ServerCallHandler<Q, R> asyncUnaryCall(UnaryMethod<Q, R> method) {
    return io.grpc.stub.ServerCalls.asyncUnaryCall(
        (request, observer) -> method.invoke(request, StreamObserver.of(observer)));
  }

  public static <Q, R> void asyncUnimplementedUnaryCall(MethodDescriptor<Q, R> method, StreamObserver<R> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(method.real, responseObserver);
  }

  public interface UnaryMethod<Q, R> {
    void invoke(Q request, StreamObserver<R> responseObserver);
  }
}
