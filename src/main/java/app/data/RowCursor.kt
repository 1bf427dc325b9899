/*
 * Read-side cursor over one record: typed properties give the current value, and TypeDescriptor
 * lookups give field indexes and nested cursors or readers.
 */
package app.data

import kotlinx.serialization.DeserializationStrategy
import typeinfo.TypeDescriptor

interface RowCursor {
    val size: Int

    fun getFieldIndex(type: TypeDescriptor): Int

    val isNull: Boolean

    val boolean: Boolean
    val double: Double
    val short: Short
    val byte: Byte
    val long: Long
    val float: Float
    val string: String
    val char: Char

    /**
     * Both nested lookups are nullable, so callers must handle null.
     */
    fun getChild(type: TypeDescriptor): RowCursor?

    fun getSubReader(type: TypeDescriptor): ValueReader?

    fun reset()

    /**
     * The DeserializationStrategy supplies the value that is returned.
     */
    fun <T> readDefault(defaultReader: DeserializationStrategy<T>): T
}
