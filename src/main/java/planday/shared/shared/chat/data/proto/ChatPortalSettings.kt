/*
 * Stores whether chat is enabled for the portal as a one-field proto3 message and converts it to
 * and from protobuf bytes through ADAPTER. Sizing and both encode paths skip field 1 when it is
 * false. So a default instance with no unknown fields encodes to zero bytes, and decoding zero
 * bytes gives false again. Tags other than 1 are kept as unknownFields, written back on encode,
 * and compared in equals and hashCode.
 */
package planday.shared.shared.chat.data.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 message holding the portal's chat setting; false (the default) is never written.
 */
class ChatPortalSettings(
    val isChatEnabled: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ChatPortalSettings, Nothing>(ADAPTER, unknownFields) {
    // Generated messages carry no builder.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ChatPortalSettings> = object : ProtoAdapter<ChatPortalSettings>(
            FieldEncoding.LENGTH_DELIMITED,
            ChatPortalSettings::class,
            null,
            Syntax.PROTO_3,
            null,
        ) {
            override fun encodedSize(value: ChatPortalSettings): Int {
                var size = value.unknownFields.size
                // A true value costs 2 bytes: key byte 0x08 (field 1, varint wire type) and a
                // one-byte varint 1.
                if (value.isChatEnabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isChatEnabled)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ChatPortalSettings) {
                // Known fields come before the unknown bytes. The reverse overload below gets the
                // same order by writing them last to first.
                if (value.isChatEnabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isChatEnabled)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ChatPortalSettings) {
                writer.writeBytes(value.unknownFields)
                if (value.isChatEnabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isChatEnabled)
            }

            override fun decode(reader: ProtoReader): ChatPortalSettings {
                var isChatEnabled: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 repeats, each value overwrites the one before, so the last one
                        // in the bytes decides.
                        1 -> isChatEnabled = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ChatPortalSettings(
                    isChatEnabled = isChatEnabled,
                    unknownFields = unknownFields,
                )
            }

            // Builds a copy that keeps the flag and drops only the stored unknown bytes.
            override fun redact(value: ChatPortalSettings): ChatPortalSettings = ChatPortalSettings(
                isChatEnabled = value.isChatEnabled,
                unknownFields = ByteString.EMPTY,
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChatPortalSettings) return false
        // Unknown bytes are compared before the flag. Two settings with the same flag but
        // different retained tags are therefore not equal.
        if (unknownFields != other.unknownFields) return false
        if (isChatEnabled != other.isChatEnabled) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + isChatEnabled.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """isChatEnabled=$isChatEnabled"""
        return result.joinToString(prefix = "ChatPortalSettings{", separator = ", ", postfix = "}")
    }
}
