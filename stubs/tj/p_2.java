// Bridge: tj.p_2 is kotlin.Unit under its R8 name (a = INSTANCE); a1.d1 hands kotlin.Unit on in its place.
package tj;

public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {}
}
