// Bridge: kotlin.random.Random under its short name: b is Random.Default, and its b() the
// nextBytes call with the size R8 folded in (16, an AES block: the attest flow's IV).
package jk

import kotlin.random.Random

object c_2 {
    object b {
        fun b(): ByteArray = Random.Default.nextBytes(16)
    }
}
