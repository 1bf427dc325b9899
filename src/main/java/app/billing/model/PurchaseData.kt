package app.billing.model

import app.billing.PurchaseItem

/** The verified purchases and the token that authorises backend calls with them. */
class PurchaseData(val purchases: List<PurchaseItem>, val auth: AuthToken)

/**
 * A backend access token; [status] is the Play purchase state of the purchase it comes from
 * (1 purchased, 2 pending), or [NONE] when there is none, which sends no token.
 */
class AuthToken(val status: Int, val accessToken: String?) {
    companion object {
        const val NONE = 3
    }
}
