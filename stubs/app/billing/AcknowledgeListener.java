// Bridge: app.billing.AcknowledgeListener is Play Billing's AcknowledgePurchaseResponseListener.
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

public interface AcknowledgeListener extends AcknowledgePurchaseResponseListener {
}
