/*
 * Holds a protobuf (proto3) message with a boolean `initialized` (tag 1), a repeated string list
 * `disabled_type_keys` (tag 2) and a boolean `chat_enabled` (tag 3), built on Wire's `Message`
 * base class. The companion `ADAPTER` does the actual work: it measures, writes and reads the wire
 * format, and it carries unrecognised tags through in `unknownFields`. `equals`, `hashCode` and
 * `toString` are all defined over the three fields plus those unknown bytes. Instances are
 * immutable and are created through the constructor only.
 */
package planday.shared.shared.notificationpreferences.data.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class DesiredSubscriptionData(
    @JvmField
    val initialized: Boolean,
    disabledTypeKeys: List<String>,
    @JvmField
    val chatEnabled: Boolean,
    unknownFields: okio.ByteString = okio.ByteString.EMPTY
) : Message<DesiredSubscriptionData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Stored through Wire's `immutableCopyOf`, so `decode` can pass in the mutable list it builds
     * while reading.
     */
    @JvmField
    val disabledTypeKeys: List<String> = immutableCopyOf("disabled_type_keys", disabledTypeKeys)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * The `Nothing` builder type means there is no builder, so this always throws. Construct
     * instances directly instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DesiredSubscriptionData) return false
        // Preserved unknown bytes take part in equality, so two messages with identical known
        // fields can still be unequal.
        if (unknownFields != other.unknownFields) return false
        if (initialized != other.initialized) return false
        if (disabledTypeKeys != other.disabledTypeKeys) return false
        if (chatEnabled != other.chatEnabled) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, with 0 meaning "not yet computed". A value
        // whose real hash is 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + initialized.hashCode()
            result = result * 37 + disabledTypeKeys.hashCode()
            result = result * 37 + chatEnabled.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "initialized=$initialized"
        // An empty key list is left out of the text, while both booleans are always shown.
        if (disabledTypeKeys.isNotEmpty()) result += "disabled_type_keys=${sanitize(disabledTypeKeys)}"
        result += "chat_enabled=$chatEnabled"
        return result.joinToString(prefix = "DesiredSubscriptionData{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DesiredSubscriptionData> = object : ProtoAdapter<DesiredSubscriptionData>(
            FieldEncoding.LENGTH_DELIMITED,
            DesiredSubscriptionData::class,
            null,
            Syntax.PROTO_3,
            null
        ) {
            // This must equal the exact byte count that `encode` produces. False booleans are
            // skipped as proto3 defaults, and `initialized = true` adds 2 bytes: a one-byte key
            // for tag 1 plus a one-byte value.
            override fun encodedSize(value: DesiredSubscriptionData): Int {
                var size = value.unknownFields.size
                if (value.initialized != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.initialized)
                // Each list element is written under its own tag 2, so an empty list adds nothing.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.disabledTypeKeys)
                if (value.chatEnabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.chatEnabled)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DesiredSubscriptionData) {
                if (value.initialized != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.initialized)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.disabledTypeKeys)
                if (value.chatEnabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.chatEnabled)
                // Unknown fields are re-emitted after the known ones, so they survive a round
                // trip.
                writer.writeBytes(value.unknownFields)
            }

            // This writer fills its buffer from the end, so the steps run in reverse to give the
            // same byte order as the forward `encode`.
            override fun encode(writer: ReverseProtoWriter, value: DesiredSubscriptionData) {
                writer.writeBytes(value.unknownFields)
                if (value.chatEnabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.chatEnabled)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.disabledTypeKeys)
                if (value.initialized != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.initialized)
            }

            override fun decode(reader: ProtoReader): DesiredSubscriptionData {
                var initialized: Boolean = false
                val disabledTypeKeys = mutableListOf<String>()
                var chatEnabled: Boolean = false
                // The token returned here must be passed to `endMessageAndGetUnknownFields` to
                // close the message.
                val unknownFields = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> initialized = ProtoAdapter.BOOL.decode(reader)
                        // Every tag-2 occurrence appends one string, keeping wire order.
                        2 -> disabledTypeKeys.add(ProtoAdapter.STRING.decode(reader))
                        3 -> chatEnabled = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields missing from the input keep `false` or an empty list, so an absent field
                // and a false one decode identically.
                return DesiredSubscriptionData(
                    initialized = initialized,
                    disabledTypeKeys = disabledTypeKeys,
                    chatEnabled = chatEnabled,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // No field is treated as sensitive, so redaction keeps all known values and drops only
            // the unknown bytes.
            override fun redact(value: DesiredSubscriptionData): DesiredSubscriptionData =
                DesiredSubscriptionData(
                    initialized = value.initialized,
                    disabledTypeKeys = value.disabledTypeKeys,
                    chatEnabled = value.chatEnabled,
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L
    }
}
