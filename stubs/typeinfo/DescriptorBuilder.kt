// Bridge: typeinfo.DescriptorBuilder is kotlinx-serialization's ClassSerialDescriptorBuilder.
package typeinfo

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

typealias DescriptorBuilder = ClassSerialDescriptorBuilder
