/*
 * Singleton type tags under NamedType; each one prints and hashes as its own simple class name.
 */
package typeinfo

sealed class ConcreteType : NamedType() {
    object NullType : ConcreteType()

    object BoolType : ConcreteType()

    object CharType : ConcreteType()

    object ShortType : ConcreteType()

    object IntArrayType : ConcreteType()

    object FloatType : ConcreteType()

    object LongType : ConcreteType()

    object DoubleType : ConcreteType()

    object ByteType : ConcreteType()
}
