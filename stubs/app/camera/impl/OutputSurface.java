// Bridge: CameraX's DeferrableSurface under app.camera.impl.
package app.camera.impl;

import androidx.camera.core.impl.DeferrableSurface;

public abstract class OutputSurface extends DeferrableSurface {
}
