// Bridge: uk.f_2 is kotlinx.coroutines.flow.Flow (uk.FlowAdapter.of gives a Flow this face).
package uk;

public interface f_2<T> extends kotlinx.coroutines.flow.Flow<T> {
}
