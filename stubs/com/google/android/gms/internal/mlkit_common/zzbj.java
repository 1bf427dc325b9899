// Own type: ML Kit's internal options, built by zzbf (ML Kit is not served here): the mode they hold.
package com.google.android.gms.internal.mlkit_common;

public final class zzbj {
    public final int mode;

    zzbj(int mode) {
        this.mode = mode;
    }
}
