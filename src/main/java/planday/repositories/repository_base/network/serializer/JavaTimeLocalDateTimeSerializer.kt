/*
 * Serializes java.time.LocalDateTime as an ISO date-time string in both directions; unparseable
 * input makes deserialize throw DateTimeParseException.
 */
package planday.repositories.repository_base.network.serializer

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object JavaTimeLocalDateTimeSerializer : KSerializer<LocalDateTime> {
    /**
     * ISO_DATE_TIME accepts an optional offset and zone id on input, both discarded by
     * LocalDateTime; output holds the local date-time only.
     */
    private val formatter = DateTimeFormatter.ISO_DATE_TIME
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LocalDateTime", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDateTime =
        LocalDateTime.parse(decoder.decodeString(), formatter)

    override fun serialize(encoder: Encoder, value: LocalDateTime) =
        encoder.encodeString(value.format(formatter))
}
