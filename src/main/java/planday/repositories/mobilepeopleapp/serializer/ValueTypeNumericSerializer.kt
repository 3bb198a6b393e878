/*
 * Converts between a JSON number or null and a ValueType.Numeric holding a Double, keeping null as
 * null in both directions.
 */
package planday.repositories.mobilepeopleapp.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import planday.repositories.mobilepeopleapp.network.model.ValueType

object ValueTypeNumericSerializer : KSerializer<ValueType.Numeric> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "Numeric",
        PrimitiveKind.DOUBLE
    )

    override fun deserialize(decoder: Decoder): ValueType.Numeric {
        // Every number is read as a Double, so an integer input of 5 decodes to 5.0.
        return ValueType.Numeric(
            value = if (decoder.decodeNotNullMark()) decoder.decodeDouble() else null
        )
    }

    override fun serialize(encoder: Encoder, value: ValueType.Numeric) {
        // A non-null value is encoded as a double, and a null value as an explicit null.
        value.value?.let { encoder.encodeDouble(it) } ?: encoder.encodeNull()
    }
}
