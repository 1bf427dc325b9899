// Bridge: io.grpc.stub.ServerCalls under the package name stub.
package stub;

import grpc.MethodDescriptor;
import io.grpc.ServerCallHandler;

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

  /** UnaryMethod; the generated handlers also declare the streaming entry point of the real StreamingRequestMethod. */
  public interface UnaryMethod<Q, R> {
    void invoke(Q request, StreamObserver<R> responseObserver);

    StreamObserver<Q> invoke(StreamObserver<R> responseObserver);
  }
}
