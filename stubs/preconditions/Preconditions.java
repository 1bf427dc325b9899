// Bridge: androidx.core's Preconditions under preconditions.
package preconditions;

public final class Preconditions {
    public static void checkState(boolean expression, String message) {
        androidx.core.util.Preconditions.checkState(expression, message);
    }
}
