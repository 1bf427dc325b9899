// Bridge: codec.Codec is kotlinx-serialization's DeserializationStrategy.
package codec

import kotlinx.serialization.DeserializationStrategy

typealias Codec<T> = DeserializationStrategy<T>
