/*
 * Maps a JSON boolean or null to ValueType.ValueTypeBoolean and back, keeping null as null in both
 * directions.
 */
package planday.repositories.mobilepeopleapp.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import planday.repositories.mobilepeopleapp.network.model.ValueType

object ValueTypeBooleanSerializer : KSerializer<ValueType.ValueTypeBoolean> {

	/**
	 * Declared as a BOOLEAN primitive so that formats see a single boolean, not an object wrapping
	 * one.
	 */
	override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
		"ValueTypeBoolean",
		PrimitiveKind.BOOLEAN
	)

	override fun deserialize(decoder: Decoder): ValueType.ValueTypeBoolean {
		// The null mark is checked first, so a JSON null becomes a value of null instead of
		// reaching decodeBoolean.
		return ValueType
			.ValueTypeBoolean(
				value = if (decoder.decodeNotNullMark()) decoder.decodeBoolean() else null
			)
	}

	/**
	 * A non-null value is encoded as a boolean; a null value is encoded as an explicit null.
	 */
	override fun serialize(encoder: Encoder, value: ValueType.ValueTypeBoolean) {
		value.value?.let { encoder.encodeBoolean(it) } ?: encoder.encodeNull()
	}
}
