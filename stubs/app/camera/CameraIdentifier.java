// Stand-in: a camera's identity as app.camera's CameraSelector filters it: the camera id and the
// lens it faces (CameraX's identifier carries no lens).
package app.camera;

import java.util.Objects;

public final class CameraIdentifier {
    public final String cameraId;
    public final int lensFacing;

    public CameraIdentifier(String cameraId, int lensFacing) {
        this.cameraId = cameraId;
        this.lensFacing = lensFacing;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraIdentifier && ((CameraIdentifier) other).cameraId.equals(cameraId)
                && ((CameraIdentifier) other).lensFacing == lensFacing;
    }

    @Override
    public int hashCode() {
        return Objects.hash(cameraId, lensFacing);
    }
}
