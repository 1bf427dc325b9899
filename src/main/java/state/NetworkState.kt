/*
 * Sorts network outcomes into a Status branch and a Result branch, so a when over either branch is
 * exhaustive.
 */
package state

sealed class NetworkState {
    sealed class Status: NetworkState() {
        object Ok: Status()
        object Error: Status()
    }

    sealed class Result: NetworkState() {
        object Loading: Result()
        object Empty: Result()
        object Failed: Result()
    }
}
