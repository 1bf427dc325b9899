// Bridge: com.google.common.util.concurrent.ListenableFuture under the package name future.
package future;

import com.google.common.util.concurrent.ForwardingListenableFuture;

public interface ListenableFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
  static <V> ListenableFuture<V> of(com.google.common.util.concurrent.ListenableFuture<V> real) {
    class Named extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> implements ListenableFuture<V> {
      Named() { super(real); }
    }
    return new Named();
  }
}
