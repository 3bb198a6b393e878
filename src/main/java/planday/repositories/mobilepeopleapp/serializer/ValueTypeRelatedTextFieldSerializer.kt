/*
 * Converts ValueType.RelatedTextField to and from a plain string in the payload. Reading and
 * writing treat null differently, so a null value does not survive a round trip.
 */
package planday.repositories.mobilepeopleapp.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import planday.repositories.mobilepeopleapp.network.model.ValueType

object ValueTypeRelatedTextFieldSerializer : KSerializer<ValueType.RelatedTextField> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("RelatedTextField", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ValueType.RelatedTextField) {
        // Null is written as an empty string, so RelatedTextField(null) is read back as
        // RelatedTextField("") rather than null.
        encoder.encodeString(value.value ?: "")
    }

    override fun deserialize(decoder: Decoder): ValueType.RelatedTextField {
        // A null token yields a wrapper holding null, and any string is kept as read.
        return ValueType.RelatedTextField(if (decoder.decodeNotNullMark()) decoder.decodeString() else null)
    }
}
