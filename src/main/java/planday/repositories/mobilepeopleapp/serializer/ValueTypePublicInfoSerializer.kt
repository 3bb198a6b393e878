/*
 * Converts ValueType.PublicInfo to and from a bare boolean, so the wrapper never appears in the
 * payload. Serialize and deserialize mirror each other, and both carry null through the null
 * marker.
 */
package planday.repositories.mobilepeopleapp.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import planday.repositories.mobilepeopleapp.network.model.ValueType

object ValueTypePublicInfoSerializer : KSerializer<ValueType.PublicInfo> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PublicInfo", PrimitiveKind.BOOLEAN)

    override fun serialize(encoder: Encoder, value: ValueType.PublicInfo) {
        // A null value writes an explicit null instead of a default boolean, so it reads back as
        // PublicInfo(null).
        value.value?.let { encoder.encodeBoolean(it) } ?: encoder.encodeNull()
    }

    override fun deserialize(decoder: Decoder): ValueType.PublicInfo {
        // decodeNotNullMark is checked before decodeBoolean; on a null token it returns false and
        // the wrapper holds null.
        return ValueType.PublicInfo(if (decoder.decodeNotNullMark()) decoder.decodeBoolean() else null)
    }
}
