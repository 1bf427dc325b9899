package utils

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A value computed once by [init] on the first [get]; concurrent callers wait for that one run. A
 * run that throws keeps nothing, so the next [get] runs [init] again.
 */
class SuspendLazy<T>(private val init: suspend () -> T) {
    private val mutex = Mutex()
    private var value: Any? = Unset

    @Suppress("UNCHECKED_CAST")
    suspend fun get(): T = mutex.withLock {
        if (value === Unset) value = init()
        value as T
    }

    private object Unset
}

/** The app's version name, as the package manager knows it ("" when it has none). */
fun getAppVersion(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
