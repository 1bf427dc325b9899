package authapi

/** The backend's exchange of a Firebase ID token and the install's user UUID for a backend account. */
interface SocialAuthService {
    suspend fun authenticate(firebaseIdToken: String, userId: String?): SocialAuthResponse
}

/** The account the backend issued: its [id], and [data], the account's access token. */
class SocialAuthResponse(val id: String, val data: String)
