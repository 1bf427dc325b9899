// Bridge: io.grpc.stub.ClientCalls under the package name stub.
package stub;

import com.google.common.util.concurrent.ListenableFuture;
import grpc.CallOptions;
import grpc.Channel;
import grpc.MethodDescriptor;
import io.grpc.ClientCall;

/**
 * Only gRPC's unary calls exist here, each handed to the real one; streaming forms are absent.
 */
public final class ClientCalls {
  private ClientCalls() {
  }

  public static <Q, R> void asyncUnaryCall(ClientCall<Q, R> call, Q request, StreamObserver<R> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(call, request, responseObserver);
  }

  public static <Q, R> R blockingUnaryCall(Channel channel, MethodDescriptor<Q, R> method, CallOptions callOptions, Q request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(channel.channel(), method.real, callOptions.real, request);
  }

  public static <Q, R> ListenableFuture<R> futureUnaryCall(ClientCall<Q, R> call, Q request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(call, request);
  }
}
