// Own type: ML Kit's internal options builder (ML Kit is not served here); zza sets the mode, zzb
// builds the options.
package com.google.android.gms.internal.mlkit_common;

public final class zzbf {
    private int mode;

    public zzbf zza(int mode) {
        this.mode = mode;
        return this;
    }

    public zzbj zzb() {
        return new zzbj(mode);
    }
}
