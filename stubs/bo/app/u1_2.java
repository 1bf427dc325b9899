// Stand-in: a Braze-internal event under a short name (Braze ships bo.app obfuscated): what it carries.
package bo.app;

public final class u1_2 {
    public final Object payload;

    public u1_2(Object payload) {
        this.payload = payload;
    }
}
