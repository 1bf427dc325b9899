/*
 * Tags a TypeDescriptor with a class. Every structural query passes straight to the wrapped
 * descriptor, while the descriptor string gains the class's simple name in angle brackets.
 */
package typeinfo

import kotlin.reflect.KClass

class ContextDescriptor(val delegate: TypeDescriptor, val kClass: KClass<*>) : TypeDescriptor {
    /**
     * Built once at construction: a delegate descriptor "list" with kClass String gives
     * "list<String>".
     */
    private val descriptor = "${delegate.getDescriptor()}<${kClass.simpleName}>"

    override fun equals(other: Any?) = other is ContextDescriptor && delegate == other.delegate && other.kClass == kClass

    /**
     * Hashes kClass with the built string, while equality compares the delegate itself.
     */
    override fun hashCode() = kClass.hashCode() * 31 + descriptor.hashCode()

    override fun toString() = "ContextDescriptor(kClass: $kClass, original: $delegate)"

    override fun isNullable() = delegate.isNullable()

    override fun indexOf(name: String) = delegate.indexOf(name)

    override fun getClassifier() = delegate.getClassifier()

    override fun size() = delegate.size()

    override fun nameAt(index: Int) = delegate.nameAt(index)

    override fun annotationsAt(index: Int) = delegate.annotationsAt(index)

    override fun argumentAt(index: Int) = delegate.argumentAt(index)

    override fun getDescriptor() = descriptor

    override fun getAnnotations() = delegate.getAnnotations()

    override fun isInline() = delegate.isInline()

    override fun isOptionalAt(index: Int) = delegate.isOptionalAt(index)
}
