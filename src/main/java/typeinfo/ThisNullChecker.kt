/*
 * Being an object, one shared instance serves wherever a builder function is expected.
 */
package typeinfo

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// No-op builder action.
object ThisNullChecker : ((ClassSerialDescriptorBuilder) -> Unit) {
    override fun invoke(p1: ClassSerialDescriptorBuilder) = Unit
}
