/*
 * Converts an avatar value between a plain JSON string and ValueType.Avatar, and decodes a JSON
 * null into a null value.
 */
package planday.repositories.mobilepeopleapp.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import planday.repositories.mobilepeopleapp.network.model.ValueType

object ValueTypeAvatarSerializer : KSerializer<ValueType.Avatar> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "Avatar",
        PrimitiveKind.STRING,
    )

    /**
     * The null mark is checked before decodeString, so null input never reaches the string
     * decoder.
     */
    override fun deserialize(decoder: Decoder): ValueType.Avatar {
        return ValueType.Avatar(
            value = if (decoder.decodeNotNullMark()) decoder.decodeString() else null
        )
    }

    override fun serialize(encoder: Encoder, value: ValueType.Avatar) {
        // A null value is written as the empty string, which decodes back as "" rather than null.
        return encoder.encodeString(value.value ?: "")
    }
}
