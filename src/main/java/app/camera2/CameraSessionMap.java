package app.camera2;

import android.content.Context;
import android.media.CamcorderProfile;

import androidx.camera.core.CameraUnavailableException;

import app.camera.impl.SurfaceManager;
import app.camera.util.Handlers;
import app.camera2.compat.CameraServiceWrapper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * Maps each camera id to its own surface-support entry. All entries share one camera service
 * wrapper and one profile lookup.
 */
public final class CameraSessionMap implements SurfaceManager {
    public final HashMap sessions;
    public final CamcorderProfileLookup profileProvider;

    /**
     * Creates one surface-support entry per camera id.
     *
     * @param context            The context.
     * @param infoInitProvider   Used as is when it already is a {@link CameraServiceWrapper}; otherwise one is
     *                           created for the context.
     * @param availableCameraIds The camera ids to create entries for.
     */
    public CameraSessionMap(Context context, Object infoInitProvider, Set<String> availableCameraIds) throws CameraUnavailableException {
        // The lookup passes straight through to the platform CamcorderProfile static methods. Each
        // entry gets this lookup, so entries never query profiles any other way.
        CamcorderProfileLookup profileProvider = new CamcorderProfileLookup() {
            @Override
            public final CamcorderProfile get(int cameraId, int quality) {
                return CamcorderProfile.get(cameraId, quality);
            }

            @Override
            public final boolean hasProfile(int cameraId, int quality) {
                return CamcorderProfile.hasProfile(cameraId, quality);
            }
        };
        this.sessions = new HashMap();
        this.profileProvider = profileProvider;
        // The provider is reused only when it is a CameraServiceWrapper. Any other object, null
        // included, is ignored and a new wrapper is built on the main-thread handler.
        CameraServiceWrapper cameraService = infoInitProvider instanceof CameraServiceWrapper ? (CameraServiceWrapper) infoInitProvider : CameraServiceWrapper.from(context, Handlers.mainThread());
        Objects.requireNonNull(context);
        // An empty set leaves the map empty. A Set cannot hold an id twice, so every id gets
        // exactly one entry.
        Iterator iterator = availableCameraIds.iterator();

        while (iterator.hasNext()) {
            String cameraId = (String) iterator.next();
            this.sessions.put(cameraId, new CameraSurfaceSupport(context, cameraId, cameraService, this.profileProvider));
        }

    }
}
