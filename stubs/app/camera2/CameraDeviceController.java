// Stand-in: CameraX's camera implementation (internal to camera-camera2) as app.camera2 names it:
// the use cases attached to the camera, its capture session and the state its open and close
// sequences move through. No camera device is driven. States are numbered from 1 as CameraX orders
// them: 1 INITIALIZED, 2 PENDING_OPEN, 3 OPENING, 4 OPENED, 5 CLOSING, 6 REOPENING, 7 RELEASING,
// 8 RELEASED.
package app.camera2;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import app.camera.AppLogger;
import app.camera.impl.SessionSettings;

public class CameraDeviceController {
    public int state = 1;
    public CameraDevice cameraDevice;
    public SessionController captureSession = newCaptureSession();
    /** The settings of the attached use cases, given to each new capture session. */
    public Collection<SessionSettings> sessionSettings = new ArrayList<>();
    public final AttachState attachState = new AttachState();
    public final Control control = new Control();
    public final ReopenScheduler reopenScheduler = new ReopenScheduler();

    public void log(String message, Throwable throwable) {
        AppLogger.debug("Camera2CameraImpl", message);
    }

    public void setState(int state) {
        this.state = state;
    }

    public SessionController newCaptureSession() {
        return new SessionController();
    }

    /** The attached use cases' settings become the session's. */
    public void updateCaptureSessionConfig() {
        sessionSettings = new ArrayList<>(attachState.getAttached());
    }

    /** The session is replaced by a fresh one, not yet open. */
    public void resetCaptureSession() {
        captureSession = newCaptureSession();
    }

    /** The session opens (state 5, OPENED, as app.camera.impl.StateNames numbers session states). */
    public void openCaptureSession() {
        captureSession.state = 5;
    }

    /** Released once it is no longer open. */
    public boolean isSessionReleased() {
        return captureSession.state != 5;
    }

    public void closeCamera() {
        if (cameraDevice != null) cameraDevice.close();
        cameraDevice = null;
        finishClose();
    }

    /** The close ends: no device is left and the camera is back in its initial state. */
    public void finishClose() {
        cameraDevice = null;
        setState(1);
    }

    /** Called after use cases are detached; nothing more listens here. */
    public void onUseCasesDetached() {
    }

    /** A use case as its detach reads it: its name and its class. */
    public interface UseCaseInfo {
        String getName();

        Class<?> getType();
    }

    /** The use cases by name, with their settings and whether each is attached. */
    public static final class AttachState {
        public final Map<String, SessionSettings> entries = new LinkedHashMap<>();

        public void update(String useCaseId, SessionSettings settings) {
            entries.put(useCaseId, settings);
        }

        public boolean isAttached(String useCaseId) {
            return entries.containsKey(useCaseId);
        }

        public Collection<SessionSettings> getAttached() {
            return entries.values();
        }
    }

    /** The camera control: the preview's settings and whether it is active. */
    public static final class Control {
        public Object previewSettings;
        public boolean active;

        /** Drops what the control holds for the use cases. */
        public void resetState() {
            previewSettings = null;
        }

        public void setActive(boolean active) {
            this.active = active;
        }
    }

    /** Whether a reopen of the camera is pending. */
    public static final class ReopenScheduler {
        public boolean scheduled;

        /** Cancels a pending reopen; true when there was one. */
        public boolean cancel() {
            boolean pending = scheduled;
            scheduled = false;
            return pending;
        }
    }
}
