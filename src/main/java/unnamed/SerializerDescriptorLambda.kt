/*
 * Fills ClassSerialDescriptorBuilder instances for a SealedClassSerializer, with classId choosing
 * the level. Case 0 lays out the outer shape and builds a nested contextual descriptor whose
 * builder is a new instance with classId 1. That instance, like any nonzero classId, adds one
 * element per entry of the serializer's map.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class SerializerDescriptorLambda(
    val serializer: SealedClassSerializer<*>,
    val classId: Int
) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (classId) {
            // Outer descriptor: a "type" element followed by a contextual "value" element
            0 -> {
                val descriptor: SerialDescriptor = String.serializer().descriptor
                val emptyList = emptyList<Annotation>()
                // Elements are indexed in insertion order, so "type" gets index 0 and "value" gets
                // index 1.
                builder.element("type", descriptor, emptyList, false)
                // For a base class with simple name Shape, the name is
                // kotlinx.serialization.Sealed<Shape>; a null simpleName yields Sealed<null>.
                val valueDescriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Sealed<" + serializer.baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL,
                    *emptyArray<SerialDescriptor>(),
                    builder = SerializerDescriptorLambda(serializer, 1)
                )
                builder.element("value", valueDescriptor, emptyList, false)
                @Suppress("UNCHECKED_CAST")
                builder.annotations = serializer.b as List<Annotation>
            }
            // Inner descriptor: one element per registered subclass serial name
            else -> {
                // Elements follow the map's iteration order. Keys must be Strings and values must
                // be KSerializers, or the casts throw.
                for ((name, elementSerializer) in serializer.e as Map<*, *>) {
                    builder.element(name as String, (elementSerializer as KSerializer<*>).descriptor, emptyList(), false)
                }
            }
        }
    }
}
