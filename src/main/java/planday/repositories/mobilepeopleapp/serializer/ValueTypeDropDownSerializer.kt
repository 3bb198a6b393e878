/*
 * Reads and writes ValueType.DropDown as the single DropdownValueItem object it wraps, with no
 * extra wrapping in JSON.
 */
package planday.repositories.mobilepeopleapp.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import planday.repositories.mobilepeopleapp.network.model.DropdownValueItem
import planday.repositories.mobilepeopleapp.network.model.ValueType

object ValueTypeDropDownSerializer : KSerializer<ValueType.DropDown> {

    val dropdownItemSerializer = DropdownValueItem.serializer()

    /**
     * Reuses the item's descriptor under the name "DropDown", so the wire form matches the item's
     * own.
     */
    override val descriptor =
        SerialDescriptor("DropDown", dropdownItemSerializer.descriptor)

    override fun deserialize(decoder: Decoder): ValueType.DropDown {
        // Unlike the Country serializer, this one checks no null mark, so the JSON value must be
        // an object.
        return ValueType.DropDown(
            value = decoder.decodeSerializableValue(dropdownItemSerializer)
        )
    }

    override fun serialize(encoder: Encoder, value: ValueType.DropDown) {
        return encoder.encodeSerializableValue(dropdownItemSerializer, value.value)
    }

}
