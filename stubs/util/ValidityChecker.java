// Own type: the ad SDK's key check (not served here): a key is valid when it is not empty.
package util;

public final class ValidityChecker {
    public static boolean check(String key) {
        return key != null && !key.isEmpty();
    }
}
