/*
 * Random-access read contract in which every read names a TypeDescriptor and a field index instead
 * of moving a cursor. open takes the descriptor being read while close takes none, so an
 * implementation tracks what is open.
 */
package app.data

import android.support.v4.media.b_2
import kotlinx.serialization.DeserializationStrategy
import typeinfo.TypeDescriptor

interface ValueReader {
    fun open(type: TypeDescriptor)
    fun close()

    fun readBoolean(type: TypeDescriptor, index: Int): Boolean
    fun readDouble(type: TypeDescriptor, index: Int): Double
    fun readShort(type: TypeDescriptor, index: Int): Short
    fun readByte(type: TypeDescriptor, index: Int): Byte
    fun readInt(type: TypeDescriptor, index: Int): Int
    fun readLong(type: TypeDescriptor, index: Int): Long
    fun readFloat(type: TypeDescriptor, index: Int): Float
    fun readString(type: TypeDescriptor, index: Int): String
    fun readChar(type: TypeDescriptor, index: Int): Char

    fun size(type: TypeDescriptor): Int

    /**
     * Both generic reads take a caller-supplied T of the result type, so a fallback can be
     * returned without making the result nullable.
     */
    fun <T> readObject(
        type: TypeDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        onMissingValue: T,
    ): T

    fun <T> readValue(
        type: TypeDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        onMissingField: T,
    ): T

    fun getSession(): b_2
}
