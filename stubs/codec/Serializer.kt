// Bridge: codec.Serializer is kotlinx-serialization's SerializationStrategy.
package codec

import kotlinx.serialization.SerializationStrategy

typealias Serializer<T> = SerializationStrategy<T>
