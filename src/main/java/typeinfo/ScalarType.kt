/*
 * Tags for the string and int types, grouped as scalars.
 */
package typeinfo

sealed class ScalarType : NamedType() {
    object StringType : ScalarType()

    object IntType : ScalarType()
}
