// Stand-in: a callback paired with the object it reports to (R8 merged several into this shape), as
// app.camera2 reads it: its target.
package app.camera;

public final class PairedCallback {
    public final Object target;

    public PairedCallback(Object target) {
        this.target = target;
    }
}
