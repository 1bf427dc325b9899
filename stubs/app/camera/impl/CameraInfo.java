// Stand-in: a camera's info as app.camera's CameraSelector reads it: only its identifier.
package app.camera.impl;

import app.camera.CameraIdentifier;

public interface CameraInfo {
    CameraIdentifier getIdentifier();
}
