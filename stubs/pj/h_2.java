// Bridge: io.grpc.stub.ServerCalls under its short name (a_2 = UnaryMethod).
package pj;

import ij.o0_2;
import io.grpc.ServerCallHandler;
import io.grpc.stub.ServerCalls;

/**
 * Unary only here; io.grpc.stub.ServerCalls also builds streaming handlers.
 */
public final class h_2 {
  private h_2() {
  }

  public static <Q, R> ServerCallHandler<Q, R> a(a_2<Q, R> method) {
    return ServerCalls.asyncUnaryCall((request, observer) -> method.invoke(request, i.of(observer)));
  }

  public static <Q, R> void b(o0_2<Q, R> method, i<R> responseObserver) {
    ServerCalls.asyncUnimplementedUnaryCall(method.real, responseObserver);
  }

  public interface a_2<Q, R> {
    void invoke(Q request, i<R> responseObserver);
  }
}
