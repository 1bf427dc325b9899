// Bridge: androidx.core's Preconditions under app.checks.
package app.checks;

import androidx.core.util.Preconditions;

public final class StateChecks {
    public static void checkArgument(boolean expression, String message) {
        Preconditions.checkArgument(expression, message);
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
