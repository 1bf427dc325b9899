// Bridge: the fragment library's FragmentStrictMode under app.strictmode (wrapped).
package app.strictmode;

import androidx.fragment.app.strictmode.FragmentStrictMode;

/**
 * Has none of FragmentStrictMode's methods.
 */
public final class StrictModeHandler {
    public static final StrictModeHandler INSTANCE = new StrictModeHandler(FragmentStrictMode.INSTANCE);
    public final FragmentStrictMode real;

    public StrictModeHandler(FragmentStrictMode real) {
        this.real = real;
    }
}
