// Stand-in: CameraX's LiveData-backed observable (internal to camera-core) as app.camera.impl names
// it: the subscriptions it holds.
package app.camera.impl;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ObservableValue {
    public final Set<Subscription> holder = new CopyOnWriteArraySet<>();

    /** An observer's subscription. */
    public interface Subscription {
    }
}
