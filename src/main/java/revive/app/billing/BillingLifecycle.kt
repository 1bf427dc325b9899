/*
 * Lifecycle observer that asks the billing repository for products when the owner is created and
 * for purchases on every start; the other callbacks do nothing.
 */
package revive.app.billing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.billing.BillingRepository

class BillingLifecycle : DefaultLifecycleObserver {
    /**
     * Stays null until assigned, and while it is null each callback does nothing, so it must be
     * set before the owner reaches onCreate.
     */
    var billingRepository: BillingRepository? = null

    override fun onCreate(owner: LifecycleOwner) {
        billingRepository?.fetchProducts()
    }

    override fun onStart(owner: LifecycleOwner) {
        billingRepository?.fetchPurchases()
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

}
