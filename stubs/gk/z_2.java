// Bridge: gk.z_2 is the Kotlin runtime's kotlin.jvm.internal.Reflection (a = getOrCreateKotlinClass).
package gk;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class z_2 {
    private z_2() {}

    public static KClass a(Class cls) { return Reflection.getOrCreateKotlinClass(cls); }
}
