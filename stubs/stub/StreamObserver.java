// Bridge: io.grpc.stub.StreamObserver under the package name stub.
package stub;

public interface StreamObserver<T> extends io.grpc.stub.StreamObserver<T> {
  /** Hands a real observer on under this name. */
  static <T> StreamObserver<T> of(io.grpc.stub.StreamObserver<T> real) {
    return real instanceof StreamObserver ? (StreamObserver<T>) real : new StreamObserver<T>() {
      @Override public void onNext(T value) { real.onNext(value); }
      @Override public void onError(Throwable t) { real.onError(t); }
      @Override public void onCompleted() { real.onCompleted(); }
    };
  }
}
