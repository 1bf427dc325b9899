// Bridge: androidx.lifecycle.Lifecycle's addObserver/removeObserver under their short names.
package androidx.lifecycle

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

fun Lifecycle.c(observer: LifecycleObserver) = removeObserver(observer)
