// Bridge: the billing result (its stand-in in BillingClient.kt) under its short name.
package com.android.billingclient.api;

public class e_2 extends BillingResult {
    public e_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
