// Bridge: uk.f_2 is kotlinx.coroutines.flow.Flow.
package uk;

public interface f_2<T> extends kotlinx.coroutines.flow.Flow<T> {
}
