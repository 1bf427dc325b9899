// Stand-in: the billing helper the merged callbacks name: a result is OK when its response code is 0.
package billingutil;

public final class BillingUtils {
    public static boolean isResponseOk(com.android.billingclient.api.e_2 result) {
        return result.a == 0;
    }
}
