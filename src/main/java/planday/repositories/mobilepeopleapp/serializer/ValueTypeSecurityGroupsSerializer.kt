/*
 * Encodes ValueType.SecurityGroups as the bare list of TagsValueItem it holds. Both directions
 * hand the whole list to one shared list serializer, so each item's format comes from
 * TagsValueItem's own serializer.
 */
package planday.repositories.mobilepeopleapp.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import planday.repositories.mobilepeopleapp.network.model.TagsValueItem
import planday.repositories.mobilepeopleapp.network.model.ValueType

object ValueTypeSecurityGroupsSerializer : KSerializer<ValueType.SecurityGroups> {
    /**
     * Built once and reused by the descriptor, serialize and deserialize, so all three always
     * agree on the list format.
     */
    private val itemsSerializer = ListSerializer(TagsValueItem.serializer())
    /**
     * Keeps the list's structure but gives it its own serial name, so the descriptor is told apart
     * from other list descriptors.
     */
    override val descriptor: SerialDescriptor = SerialDescriptor("SecurityGroups", itemsSerializer.descriptor)

    override fun serialize(encoder: Encoder, value: ValueType.SecurityGroups) {
        encoder.encodeSerializableValue(itemsSerializer, value.value)
    }

    override fun deserialize(decoder: Decoder): ValueType.SecurityGroups {
        // No null check is made here, so the token must be a list.
        return ValueType.SecurityGroups(decoder.decodeSerializableValue(itemsSerializer))
    }
}
