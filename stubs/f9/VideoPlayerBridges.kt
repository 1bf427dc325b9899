// Bridge: f9.c_2 also holds the stdlib's listOf(vararg) as z.
package f9

fun <T> c_2.z(vararg elements: T): List<T> = listOf(*elements)
