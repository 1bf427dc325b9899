// Stand-in: ExoPlayer's player implementation (package-private in ExoPlayer, shipped under a short
// name) as the merged callbacks read it: the player its listeners are told about (f), its media
// metadata (O), and its component listener (b_2) with the player it belongs to.
package com.google.android.exoplayer2;

public final class k_2 {
    public final Player f;
    public MediaMetadata O = MediaMetadata.EMPTY;

    public k_2(Player player) {
        this.f = player;
    }

    public static final class b_2 {
        public final k_2 this$0;

        public b_2(k_2 player) {
            this.this$0 = player;
        }
    }
}
