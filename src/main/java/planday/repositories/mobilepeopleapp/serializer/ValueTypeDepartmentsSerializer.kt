/*
 * Reads and writes ValueType.Departments as a bare JSON array of DepartmentValueItem objects,
 * using one shared list serializer in both directions.
 */
package planday.repositories.mobilepeopleapp.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import planday.repositories.mobilepeopleapp.network.model.DepartmentValueItem
import planday.repositories.mobilepeopleapp.network.model.ValueType

object ValueTypeDepartmentsSerializer : KSerializer<ValueType.Departments> {

	val departmentListSerializer = ListSerializer(DepartmentValueItem.serializer())

	/**
	 * Reuses the list descriptor under the name "Departments", so the wrapper appears in JSON as
	 * the array itself.
	 */
	override val descriptor =
		SerialDescriptor("Departments", departmentListSerializer.descriptor)

	override fun deserialize(decoder: Decoder): ValueType.Departments {
		return ValueType
			.Departments(
				value = decoder.decodeSerializableValue(
					deserializer = departmentListSerializer,
				)
			)
	}

	override fun serialize(encoder: Encoder, value: ValueType.Departments) {
		return encoder.encodeSerializableValue(departmentListSerializer, value.value)
	}
}
