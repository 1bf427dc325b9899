// Own type: gk.DefaultConstructorMarker marks the constructor that default arguments go through, as
// the Kotlin runtime's kotlin.jvm.internal.DefaultConstructorMarker (which can't be made) does.
package gk;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {}
}
