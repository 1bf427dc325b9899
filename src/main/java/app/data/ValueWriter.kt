/*
 * Indexed write contract mirroring ValueReader: each write names a TypeDescriptor and a field
 * index, and open takes a descriptor.
 */
package app.data

import kotlinx.serialization.SerializationStrategy
import typeinfo.TypeDescriptor

interface ValueWriter {
    fun open(type: TypeDescriptor)
    fun writeBoolean(type: TypeDescriptor, index: Int, value: Boolean)
    fun writeDouble(type: TypeDescriptor, index: Int, value: Double)
    fun writeShort(type: TypeDescriptor, index: Int, value: Short)
    fun writeByte(type: TypeDescriptor, index: Int, value: Byte)
    fun writeInt(type: TypeDescriptor, index: Int, value: Int)
    fun writeLong(type: TypeDescriptor, index: Int, value: Long)
    fun writeFloat(type: TypeDescriptor, index: Int, value: Float)
    fun writeString(type: TypeDescriptor, index: Int, value: String)
    fun writeChar(type: TypeDescriptor, index: Int, value: Char)

    /**
     * isSet asks by descriptor alone, without an index.
     */
    fun isSet(type: TypeDescriptor): Boolean

    /**
     * SerializationStrategy<in T> accepts a serializer for T or any supertype of T.
     */
    fun <T> writeObject(type: TypeDescriptor, index: Int, serializer: SerializationStrategy<in T>, value: T)

    /**
     * writeValue takes exactly the arguments of writeObject, so the choice between them rests on
     * the implementation, not the signature.
     */
    fun <T> writeValue(type: TypeDescriptor, index: Int, serializer: SerializationStrategy<in T>, value: T)
}
