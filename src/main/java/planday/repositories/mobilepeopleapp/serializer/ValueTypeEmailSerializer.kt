/*
 * Converts between a JSON string or null and ValueType.Email, and decodes a null into a null
 * value.
 */
package planday.repositories.mobilepeopleapp.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import planday.repositories.mobilepeopleapp.network.model.ValueType

object ValueTypeEmailSerializer : KSerializer<ValueType.Email> {

	override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
		"Email",
		PrimitiveKind.STRING
	)

	/**
	 * The null mark is read before decodeString, so a JSON null never reaches the string decoder.
	 */
	override fun deserialize(decoder: Decoder): ValueType.Email {
		return ValueType
			.Email(
				value = if (decoder.decodeNotNullMark()) decoder.decodeString() else null
			)
	}

	override fun serialize(encoder: Encoder, value: ValueType.Email) {
		// A null email is written as the empty string rather than JSON null, so it decodes back as
		// "".
		return encoder.encodeString(value.value ?: "")
	}
}
