/*
 * Serializes java.time.LocalDate as an ISO date string in both directions; a string the formatter
 * cannot parse makes deserialize throw DateTimeParseException.
 */
package planday.repositories.repository_base.network.serializer

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object JavaTimeLocalDateSerializer : KSerializer<LocalDate> {
    /**
     * ISO_DATE also accepts a trailing offset such as +01:00 on input, which LocalDate drops;
     * output never carries one.
     */
    private val formatter = DateTimeFormatter.ISO_DATE
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDate =
        LocalDate.parse(decoder.decodeString(), formatter)

    override fun serialize(encoder: Encoder, value: LocalDate) =
        encoder.encodeString(value.format(formatter))
}
