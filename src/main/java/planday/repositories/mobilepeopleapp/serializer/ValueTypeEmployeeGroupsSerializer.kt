/*
 * Reads and writes ValueType.EmployeeGroups as a bare JSON array of TagsValueItem objects, using
 * one list serializer in both directions.
 */
package planday.repositories.mobilepeopleapp.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import planday.repositories.mobilepeopleapp.network.model.TagsValueItem
import planday.repositories.mobilepeopleapp.network.model.ValueType

object ValueTypeEmployeeGroupsSerializer : KSerializer<ValueType.EmployeeGroups> {

	val tagsListSerializer = ListSerializer(TagsValueItem.serializer())

	/**
	 * Reuses the list descriptor under the name "EmployeeGroups", so no extra object wraps the
	 * array.
	 */
	override val descriptor =
		SerialDescriptor("EmployeeGroups", tagsListSerializer.descriptor)

	override fun deserialize(decoder: Decoder): ValueType.EmployeeGroups {
		return ValueType
			.EmployeeGroups(
				value = decoder.decodeSerializableValue(
					deserializer = tagsListSerializer,
				)
			)
	}

	override fun serialize(encoder: Encoder, value: ValueType.EmployeeGroups) {
		return encoder.encodeSerializableValue(tagsListSerializer, value.value)
	}
}
