/*
 * Converts ValueType.ValueTypeString to and from a plain string in the payload. Writing replaces
 * null with an empty string, while reading keeps null, so the two directions do not mirror each
 * other.
 */
package planday.repositories.mobilepeopleapp.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import planday.repositories.mobilepeopleapp.network.model.ValueType

object ValueTypeStringSerializer : KSerializer<ValueType.ValueTypeString> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ValueTypeString", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ValueType.ValueTypeString) {
        // For example, ValueTypeString(null) is sent as "" and comes back as ValueTypeString("").
        encoder.encodeString(value.value ?: "")
    }

    override fun deserialize(decoder: Decoder): ValueType.ValueTypeString {
        // A null token gives ValueTypeString(null); otherwise the decoded string is wrapped
        // unchanged.
        return ValueType.ValueTypeString(if (decoder.decodeNotNullMark()) decoder.decodeString() else null)
    }
}
