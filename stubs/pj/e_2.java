// Bridge: io.grpc.stub.ClientCalls under its short name.
package pj;

import bf.d_2;
import ij.c_2;
import ij.o0_2;
import io.grpc.ClientCall;
import io.grpc.stub.ClientCalls;

/**
 * Only unary calls here; io.grpc.stub.ClientCalls also has streaming calls.
 */
public final class e_2 {
  private e_2() {
  }

  public static <Q, R> void a(ClientCall<Q, R> call, Q request, i<R> responseObserver) {
    ClientCalls.asyncUnaryCall(call, request, responseObserver);
  }

  public static <Q, R> R c(ij.d_2 channel, o0_2<Q, R> method, c_2 callOptions, Q request) {
    return ClientCalls.blockingUnaryCall(channel.channel(), method.real, callOptions.real, request);
  }

  public static <Q, R> d_2<R> e(ClientCall<Q, R> call, Q request) {
    return d_2.of(ClientCalls.futureUnaryCall(call, request));
  }
}
