/*
 * Serializes java.time.LocalTime as an ISO time string in both directions; unparseable input makes
 * deserialize throw DateTimeParseException.
 */
package planday.repositories.repository_base.network.serializer

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object JavaTimeLocalTimeSerializer : KSerializer<LocalTime> {
    /**
     * ISO_TIME also accepts a trailing offset such as +01:00 on input, which LocalTime drops;
     * output never carries one.
     */
    private val formatter = DateTimeFormatter.ISO_TIME
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LocalTime", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalTime =
        LocalTime.parse(decoder.decodeString(), formatter)

    override fun serialize(encoder: Encoder, value: LocalTime) =
        encoder.encodeString(value.format(formatter))
}
