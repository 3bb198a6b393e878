package planday.shared.shared.serialization

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializable that reads/writes time string representations as seconds (long).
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
object TimeSpanSecondsSerializer : KSerializer<Long> {
  /**
   * The wire form is a string, even though the value is a Long count of seconds.
   */
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("TimeSpanSeconds", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): Long {
    val timeString = decoder.decodeString()
    return try {
      parseSeconds(timeString)
    } catch (e: IllegalArgumentException) {
      throw SerializationException(
        "Invalid time format. \"$timeString\" does not match supported formats: \"HH:mm:ss\", \"d.HH:mm:ss\", \"HH:mm:ss.SSS\", or \"d.HH:mm:ss.SSS\"",
        e,
      )
    }
  }

  override fun serialize(encoder: Encoder, value: Long) {
    // Only whole seconds are passed in, so no ".SSS" part is ever written. For example, 90061
    // becomes "1.01:01:01".
    encoder.encodeString(value.toDuration(DurationUnit.SECONDS).formatTimeSpan())
  }
}
