// Bridge: mk.b_2 is the Kotlin runtime's KClass, as a type Java can name.
package mk;

import kotlin.reflect.KClass;

public interface b_2<T> extends KClass<T> {}
