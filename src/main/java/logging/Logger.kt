package logging

/**
 * The app's logger under another name: Kotlin callers call its members as AppLogger's; Java callers
 * log through `Logger.INSTANCE`, a tree whose messages carry format arguments.
 */
class Logger private constructor() {
    companion object {
        @JvmField
        val INSTANCE = Tree()

        fun log(message: String) = AppLogger.log(message)
    }

    class Tree {
        /** Kept for its callers, which call it before each message; Timber's tree picks the tag. */
        fun prepare() = Unit

        fun debug(message: String, vararg args: Any?) = AppLogger.d(message, *args)
    }
}
