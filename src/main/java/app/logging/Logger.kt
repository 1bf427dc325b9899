package app.logging

import timber.log.Timber

/**
 * Logger for Java callers: `Logger.DEFAULT` is the delegate they log through.
 */
object Logger {
    @JvmField
    val DEFAULT = Delegate()

    class Delegate {
        /** Kept for its callers, which call it before each message; Timber's tree picks the tag. */
        fun prepare() = Unit

        fun log(message: String, args: Array<Any?>) = Timber.d(message, *args)
    }
}
