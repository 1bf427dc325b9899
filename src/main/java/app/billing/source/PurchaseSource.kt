package app.billing.source

import app.billing.model.PurchaseData

interface PurchaseSource {
    /**
     * Suspends until purchase data is ready, so callers must be in a coroutine.
     */
    suspend fun fetch(): PurchaseData = loginAsAnonymous()

    suspend fun loginAsAnonymous(): PurchaseData
}
