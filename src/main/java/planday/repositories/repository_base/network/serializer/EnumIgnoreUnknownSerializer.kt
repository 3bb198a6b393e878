/*
 * Base serializer that encodes enum constants as strings and decodes any unknown name to
 * defaultValue instead of failing. Names come from each constant's @SerialName when present, else
 * its Kotlin name, read once by reflection at construction.
 */
package planday.repositories.repository_base.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class EnumIgnoreUnknownSerializer<T : Enum<T>>(
    values: Array<T>,
    private val defaultValue: T
) : KSerializer<T> {

    /**
     * values.first() throws NoSuchElementException for an empty array.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        values.first()::class.qualifiedName!!,
        PrimitiveKind.STRING
    )

    private val enumToName: Map<T, String> = values.associateWith {
        it.javaClass.getField(it.name).getAnnotation(SerialName::class.java)?.value ?: it.name
    }

    /**
     * If two constants share a serial name, associateBy keeps only the last one.
     */
    private val nameToEnum: Map<String, T> = values.associateBy {
        it.javaClass.getField(it.name).getAnnotation(SerialName::class.java)?.value ?: it.name
    }

    override fun deserialize(decoder: Decoder): T {
        return nameToEnum[decoder.decodeString()] ?: defaultValue
    }

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(enumToName.getValue(value))
    }
}
