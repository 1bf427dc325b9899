// Stand-in: CameraX's lens-facing camera filter as app.camera names it: keeps the cameras facing
// its lens (0 back, 1 front, as CameraSelector's DEFAULT_BACK and DEFAULT_FRONT pass them).
package app.camera.impl;

import java.util.ArrayList;
import java.util.List;

import app.camera.CameraConfig;
import app.camera.CameraIdentifier;

public final class LensFacingConfig implements CameraConfig {
    public final Integer lensFacing;

    public LensFacingConfig(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public List<CameraIdentifier> filter(List<CameraIdentifier> identifiers) {
        List<CameraIdentifier> kept = new ArrayList<>();
        for (CameraIdentifier identifier : identifiers) {
            if (identifier.lensFacing == lensFacing) kept.add(identifier);
        }
        return kept;
    }
}
