package app.auth

/**
 * Gives the current auth, whose security params every swap call carries.
 */
interface Authenticator {
    suspend fun getAuth(): Auth
}
