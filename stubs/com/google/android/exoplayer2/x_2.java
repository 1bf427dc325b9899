// Stand-in: ExoPlayer's analytics listener and its events under short names, as the merged
// callbacks call them: c_2's a0 is onEvents, M onMediaMetadataChanged, b the listener's update of a
// payload; b_2 wraps the events of a flag set.
package com.google.android.exoplayer2;

public final class x_2 {
    public interface c_2 {
        void a0(Player player, b_2 events);

        void M(MediaMetadata mediaMetadata);

        void b(media.MediaUpdate update);
    }

    public static final class b_2 {
        public final Player.Events events;

        public b_2(listenerset.Flags flags) {
            this.events = new Player.Events(flags.real);
        }
    }
}
