/*
 * Tags for container types, kept apart from scalar and concrete tags.
 */
package typeinfo

sealed class ParameterizedType : NamedType() {
    object ListType : ParameterizedType()

    object MapType : ParameterizedType()

    object SetType : ParameterizedType()

    object ArrayType : ParameterizedType()
}
