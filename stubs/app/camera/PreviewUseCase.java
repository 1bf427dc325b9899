// Stand-in: the class CameraX's Preview use case is known by in app.camera2's use-case infos.
package app.camera;

public final class PreviewUseCase {
}
