/*
 * Encodes ValueType.State as its nested StateValueItem object, or as null when the wrapper is
 * empty. The item's own generated serializer handles the fields in both directions.
 */
package planday.repositories.mobilepeopleapp.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import planday.repositories.mobilepeopleapp.network.model.StateValueItem
import planday.repositories.mobilepeopleapp.network.model.ValueType

object ValueTypeStateSerializer : KSerializer<ValueType.State> {
    private val stateSerializer = StateValueItem.serializer()
    /**
     * Copies the item's structure under the name "State", so the descriptor matches what serialize
     * actually writes.
     */
    override val descriptor: SerialDescriptor = SerialDescriptor("State", stateSerializer.descriptor)

    override fun serialize(encoder: Encoder, value: ValueType.State) {
        // An empty wrapper writes an explicit null, which deserialize reads back as State(null).
        value.value?.let { encoder.encodeSerializableValue(stateSerializer, it) } ?: encoder.encodeNull()
    }

    override fun deserialize(decoder: Decoder): ValueType.State {
        // The null marker is read first; only a non-null token is passed to the item serializer.
        return ValueType
            .State(if (decoder.decodeNotNullMark()) decoder.decodeSerializableValue(stateSerializer) else null)
    }
}
