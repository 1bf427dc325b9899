/*
 * Read-only view of a type: nullability, classifier tag, descriptor string, and per-element names,
 * annotations, arguments and optional flags looked up by index, with indexOf mapping a name to its
 * index.
 */
package typeinfo

interface TypeDescriptor {
    fun isNullable(): Boolean

    fun indexOf(name: String): Int

    fun getClassifier(): NamedType

    fun size(): Int

    fun nameAt(index: Int): String

    fun annotationsAt(index: Int): List<Annotation>

    fun argumentAt(index: Int): TypeDescriptor

    fun getDescriptor(): String

    fun getAnnotations(): List<Annotation>

    fun isInline(): Boolean

    fun isOptionalAt(index: Int): Boolean
}
