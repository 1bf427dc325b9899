// Stand-in: ExoPlayer's DefaultDrmSessionManager as app.camera2's TaskDispatcher reads its private
// state under short names (the served class keeps it private, so TaskDispatcher imports the class
// from here): how many prepares are open (p), the playback looper (t), the preacquired session
// references (n) and the session acquire (f), which hands on to the served manager. d_2 is a
// preacquired reference: its event dispatcher (a), its session (b) and whether it was released (c).
package app.camera2.synthetic;

import android.os.Looper;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DefaultDrmSessionManager {
    public final com.google.android.exoplayer2.drm.DefaultDrmSessionManager real;
    public int p;
    public Looper t;
    public final Set<d_2> n = new LinkedHashSet<>();

    public DefaultDrmSessionManager(com.google.android.exoplayer2.drm.DefaultDrmSessionManager real) {
        this.real = real;
    }

    public DrmSession f(Looper looper, DrmSessionEventListener.EventDispatcher eventDispatcher, com.google.android.exoplayer2.n_2 format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        real.setPlayer(looper, PlayerId.UNSET);
        return real.acquireSession(eventDispatcher, format.format);
    }

    public static final class d_2 {
        public final DefaultDrmSessionManager this$0;
        public final DrmSessionEventListener.EventDispatcher a;
        public DrmSession b;
        public boolean c;

        public d_2(DefaultDrmSessionManager manager, DrmSessionEventListener.EventDispatcher eventDispatcher) {
            this.this$0 = manager;
            this.a = eventDispatcher;
        }
    }
}
