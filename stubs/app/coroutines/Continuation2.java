// Bridge: app.coroutines.Continuation2 is Kotlin's Continuation.
package app.coroutines;

public interface Continuation2<T> extends kotlin.coroutines.Continuation<T> {
}
