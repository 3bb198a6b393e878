/*
 * Converts between a yyyy-MM-dd JSON string and a ValueType.ValueTypeDate holding a LocalDate,
 * with JSON null mapped to a null date.
 */
package planday.repositories.mobilepeopleapp.serializer

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import planday.repositories.mobilepeopleapp.network.model.ValueType

object ValueTypeDateSerializer : KSerializer<ValueType.ValueTypeDate> {

    /**
     * Declared as a STRING primitive because the date is sent as text, not as separate year, month
     * and day fields.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "ValueTypeDate",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): ValueType.ValueTypeDate {
        return ValueType.ValueTypeDate(
            value = if (decoder.decodeNotNullMark()) {
                // LocalDate.parse expects the ISO local date form, so the string must be exactly
                // year-month-day; any other text, such as one with a time part, throws
                // DateTimeParseException.
                LocalDate.parse(decoder.decodeString())
            } else {
                null
            }
        )
    }

    /**
     * ISO_DATE on a LocalDate adds no offset, so the output is the same yyyy-MM-dd form that
     * deserialize reads. A null value is written as null.
     */
    override fun serialize(encoder: Encoder, value: ValueType.ValueTypeDate) {
        value.value?.format(DateTimeFormatter.ISO_DATE)?.let {
            encoder.encodeString(it)
        } ?: encoder.encodeNull()
    }
}
