// Bridge helper: a kotlinx.coroutines Flow under the short name uk.f_2.
package uk;

import kotlinx.coroutines.flow.Flow;

public final class FlowAdapter {
    private FlowAdapter() {}

    public static <T> f_2<T> of(Flow<T> flow) {
        return flow::collect;
    }
}
