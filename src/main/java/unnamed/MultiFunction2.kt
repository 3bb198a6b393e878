/*
 * Acts as a one-argument function whose work is picked by kind: forwarding text-field text to a
 * callback, XOR-masking bytes from a Source into a new Buffer, placing each Placeable of a list,
 * inserting a collection into the input list, or, for any other kind, logging an audio error and
 * acting on a StreamAudioPlayer. Each branch casts target and input to its own types, so kind must
 * match them or the cast throws.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.TextFieldValue

import io.getstream.chat.android.client.audio.StreamAudioPlayer
import io.getstream.log.IsLoggableValidator
import io.getstream.log.Priority
import io.getstream.log.TaggedLogger
import io.ktor.utils.io.core.b

import kotlinx.io.Buffer
import kotlinx.io.Source

class MultiFunction2(
    @JvmField val number: Int,
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Takes the same values in target-first order and passes them on unchanged.
     */
    constructor(target: Any?, number: Int, kind: Int) : this(number, target, kind)

    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> {
                val onValueChange = target as (Any?) -> Unit
                val textFieldValue = input as TextFieldValue
                // Only forward the text while it fits the maximum length
                if (textFieldValue.text.length <= number) {
                    onValueChange(textFieldValue.text)
                }
                Unit
            }

            1 -> {
                val source = target as Source
                // Overwrites the input array in place, so it needs at least four elements; number
                // 0x01020304 gives [1, 2, 3, 4], and output byte i uses mask[i % 4], so byte 4
                // reuses mask[0].
                val mask = input as ByteArray
                val key = this.number
                mask[0] = (key shr 24).toByte()
                mask[1] = (key shr 16).toByte()
                mask[2] = (key shr 8).toByte()
                mask[3] = key.toByte()
                val outputBuffer = Buffer()
                val count = b(source).toInt()
                // XOR every byte of the source with the 4-byte mask
                for (i in 0 until count) {
                    val byte = source.readByte()
                    outputBuffer.writeByte((byte.toInt() xor mask[i % 4].toInt()).toByte())
                }
                outputBuffer
            }

            2 -> {
                val scope = input as Placeable.PlacementScope
                for (placeable in (target as ArrayList<Placeable>)) {
                    // The last argument is half of number minus the placeable's b; number 100 and
                    // b 40 give 30.
                    Placeable.PlacementScope.q(
                        scope,
                        placeable,
                        0,
                        (number - placeable.b) / 2
                    )
                }
                Unit
            }

            // Inserts at index number, so number must lie between 0 and the list size; the branch
            // returns the addAll result.
            3 -> {
                (input as MutableList<Any?>).addAll(number, target as Collection<Any?>)
            }

            else -> {
                val player = target as StreamAudioPlayer
                val errorCode = input as Int
                val logger: TaggedLogger = player.o()
                val validator: IsLoggableValidator = logger.c
                val priority = Priority.ERROR
                val tag = logger.a
                if (validator.a(priority, tag)) {
                    logger.b.a(
                        priority,
                        tag,
                        StringConcat.ofTwoInts(number, errorCode, "[onError] audioHash: ", ", errorCode: "),
                        null,
                    )
                }
                // These calls run whether or not the log line was written, and the branch always
                // returns true.
                player.m(number)
                player.s()
                player.a.d()
                true
            }
        }
}
