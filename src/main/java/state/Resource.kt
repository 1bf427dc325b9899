package state

/** The state of a piece of work the screen started. */
sealed class Resource<T> {
    class Loading<T> : Resource<T>()
}
