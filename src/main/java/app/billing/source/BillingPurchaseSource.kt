package app.billing.source

import app.billing.BillingRepository
import app.billing.model.AuthToken
import app.billing.model.PurchaseData
import kotlinx.coroutines.flow.first

/**
 * The purchases Play Billing reports, queried anew and awaited; the first purchase's token is the
 * backend token. No purchase, or a failed query, gives a token with status [AuthToken.NONE].
 */
class BillingPurchaseSource(private val billingRepository: BillingRepository) : PurchaseSource {
    override suspend fun fetch(): PurchaseData {
        billingRepository.fetchPurchases()
        val state = billingRepository.getPurchasesFlow().first { it.isReady || it.errorCode != null }
        val purchase = state.items?.firstOrNull()?.purchase
        return PurchaseData(
            state.items.orEmpty(),
            AuthToken(purchase?.purchaseState ?: AuthToken.NONE, purchase?.purchaseToken)
        )
    }
}
