// Stand-in: Play Billing's purchases-response listener as the merged callbacks name it (it takes the
// billing result under its short name, com.android.billingclient.api.e_2).
package billing;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(com.android.billingclient.api.e_2 result, List list);
}
