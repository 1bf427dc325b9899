package authmodel

/** A backend account's access token; [status] 1 is a usable token, 3 one that sends no Authorization header. */
class SocialAccount(val accessToken: String?, val status: Int)

/** The signed-in backend account: its id, and [auth], the account whose token authorises backend calls. */
class SocialAuthResult(val id: String, val auth: SocialAccount)
