/*
 * Reads and writes ValueType.Phone as the single PhoneValueItem object it wraps, using that item's
 * serializer in both directions.
 */
package planday.repositories.mobilepeopleapp.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import planday.repositories.mobilepeopleapp.network.model.PhoneValueItem
import planday.repositories.mobilepeopleapp.network.model.ValueType

object ValueTypePhoneSerializer : KSerializer<ValueType.Phone> {

	val phoneItemSerializer = PhoneValueItem.serializer()

	/**
	 * Renames the item's descriptor to "Phone" without changing its structure, so no wrapper
	 * object appears in JSON.
	 */
	override val descriptor = SerialDescriptor("Phone", phoneItemSerializer.descriptor)

	override fun deserialize(decoder: Decoder): ValueType.Phone {
		// No null mark is checked, so the JSON value must be a phone object.
		return ValueType
			.Phone(
				value = decoder.decodeSerializableValue(phoneItemSerializer)
			)
	}

	override fun serialize(encoder: Encoder, value: ValueType.Phone) {
		return encoder.encodeSerializableValue(phoneItemSerializer, value.value)
	}
}
