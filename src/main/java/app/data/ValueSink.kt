/*
 * Write-side sink whose put methods carry no descriptor or index, so the implementation keeps the
 * position; descriptor-indexed writing is handed off to ValueWriter through getWriter or
 * getColumnWriter.
 */
package app.data

import android.support.v4.media.b_2
import kotlinx.serialization.SerializationStrategy
import typeinfo.TypeDescriptor

interface ValueSink {
    fun putBoolean(value: Boolean)
    fun putDouble(value: Double)
    fun putShort(value: Short)
    fun putByte(value: Byte)
    fun putInt(value: Int)
    fun putLong(value: Long)
    fun putFloat(value: Float)
    fun putString(value: String)
    fun putChar(value: Char)

    /**
     * SerializationStrategy<in T> accepts serializers for supertypes of T.
     */
    fun <T> putValue(serializer: SerializationStrategy<in T>, value: T)

    /**
     * getChild and getWriter may return null, while getColumnWriter always returns a writer.
     */
    fun getChild(type: TypeDescriptor): ValueSink?

    fun getWriter(type: TypeDescriptor): ValueWriter?

    fun getColumnWriter(type: TypeDescriptor): ValueWriter

    fun skip(type: TypeDescriptor, index: Int)

    fun clear()

    fun finish()

    fun getSession(): b_2
}
