// Bridge: the short name the files use for androidx.lifecycle.DefaultLifecycleObserver.
package androidx.lifecycle

typealias e_2 = DefaultLifecycleObserver
