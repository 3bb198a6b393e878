package planday.shared.shared.serialization

import kotlin.time.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializable that reads/writes time string representations as Duration.
 *
 * Example:
 * - Accepts timespan strings like "00:00:20", "01:23:50" or "1.02:03:04.500"
 * - Serialized back into strings.
 *
 * Handles time strings in the following formats when deserializing:
 * - HH:mm:ss (e.g., "08:45:00")
 * - d.HH:mm:ss (e.g., "8.00:00:00" for days)
 * - HH:mm:ss.SSS (e.g., "08:45:00.000")
 * - d.HH:mm:ss.SSS (e.g., "8.00:00:00.000")
 *
 * When serializing, time values are always output using the following formats based on values:
 * - when hours:minutes:seconds are > 0: HH:mm:ss
 * - when intervals include days: d.HH:mm:ss
 * - when intervals include non-zero milliseconds: HH:mm:ss.SSS
 * - when intervals include days AND non-zero milliseconds: d.HH:mm:ss.SSS
 */
object TimeSpanSerializer : KSerializer<Duration> {
  /**
   * A Duration is written as a timespan string such as "1.02:03:04.500".
   */
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("TimeSpan", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): Duration {
    val timeString = decoder.decodeString()
    return try {
      parseTimeSpan(timeString)
    } catch (e: IllegalArgumentException) {
      throw SerializationException(
        "Invalid time format. \"${timeString}\" does not match supported formats: \"HH:mm:ss\", \"d.HH:mm:ss\", \"HH:mm:ss.SSS\", or \"d.HH:mm:ss.SSS\"",
        e,
      )
    }
  }

  override fun serialize(encoder: Encoder, value: Duration) {
    // For non-negative values, this output reads back through parseTimeSpan to the same whole
    // milliseconds. Anything finer is dropped.
    encoder.encodeString(value.formatTimeSpan())
  }
}
