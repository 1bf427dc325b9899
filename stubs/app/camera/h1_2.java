// Own type: app.camera.h1_2.a_2 is the value of CameraX option f0.i.u (the library class it stood
// for is not known; nothing reads a member of it).
package app.camera;

public final class h1_2 {
    private h1_2() {}

    public interface a_2 {}
}
