/*
 * Root of the type tags; string and hash come from the simple class name.
 */
package typeinfo

sealed class NamedType {
    object UnitType : NamedType()

    object ObjectType : NamedType()

    final override fun hashCode() = toString().hashCode()

    final override fun toString() = this::class.simpleName!!
}
