// Bridge: com.google.common.util.concurrent.ListenableFuture under its short name.
package bf;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Wraps a Guava future as d_2, forwarding every call to it.
 */
public interface d_2<V> extends ListenableFuture<V> {
  static <V> d_2<V> of(ListenableFuture<V> real) {
    class Named extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> implements d_2<V> {
      Named() { super(real); }
    }
    return new Named();
  }
}
