// Stand-in for Firebase Auth (not served; the real one signs in over Google's servers). An
// anonymous sign-in makes a user of its own, with a random uid, at once; its ID token is a token of
// its own made from the uid. Only the members the app calls.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/** The sign-in: [currentUser] is the signed-in user, none until a sign-in (or one the caller hands in). */
class FirebaseAuth(currentUser: FirebaseUser? = null) {
    var currentUser: FirebaseUser? = currentUser
        private set

    fun signInAnonymously(): Task<AuthResult> =
        Tasks.forResult(AuthResult(FirebaseUser(UUID.randomUUID().toString()).also { currentUser = it }))

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}

/** A signed-in user; its ID token is "anonymous.<uid>" unless the caller hands in another (or none). */
class FirebaseUser(val uid: String, private val idToken: String? = "anonymous.$uid") {
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult(idToken))
}

class AuthResult(val user: FirebaseUser?)

class GetTokenResult(val token: String?)
