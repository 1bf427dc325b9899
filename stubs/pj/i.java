// Bridge: io.grpc.stub.StreamObserver under its short name.
package pj;

import io.grpc.stub.StreamObserver;

public interface i<T> extends StreamObserver<T> {
  /** Hands a real observer on under this name. */
  static <T> i<T> of(StreamObserver<T> real) {
    return real instanceof i ? (i<T>) real : new i<T>() {
      @Override public void onNext(T value) { real.onNext(value); }
      @Override public void onError(Throwable t) { real.onError(t); }
      @Override public void onCompleted() { real.onCompleted(); }
    };
  }
}
