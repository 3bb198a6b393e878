/*
 * Holds one named setting as a pair of strings and converts it to and from protobuf bytes through
 * ADAPTER. Tags 1 and 2 carry name and settingValue. A string equal to its default is left out on
 * encode and restored by decode. Any other tag is kept as raw unknown bytes and written back after
 * the known ones.
 */
package planday.shared.shared.portal.data.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Both strings are required arguments; only unknownFields has a default.
 */
class PortalSettingData(
    val name: String,
    val settingValue: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PortalSettingData, Nothing>(ADAPTER, unknownFields) {
    // Generated messages carry no builder.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PortalSettingData> = object : ProtoAdapter<PortalSettingData>(
            FieldEncoding.LENGTH_DELIMITED,
            PortalSettingData::class,
            null,
            Syntax.PROTO_3,
            null,
        ) {
            // This is the body size without the message's own key and length, which the enclosing
            // message adds: name "ab" and value "xyz" give (1 + 1 + 2) + (1 + 1 + 3) = 9 bytes.
            override fun encodedSize(value: PortalSettingData): Int {
                var size = value.unknownFields.size
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                if (value.settingValue != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.settingValue)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PortalSettingData) {
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                if (value.settingValue != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.settingValue)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(
                writer: ReverseProtoWriter,
                value: PortalSettingData
            ) {
                // Because reverse writing produces the last output bytes first, unknown fields
                // come before settingValue, and name comes last.
                writer.writeBytes(value.unknownFields)
                if (value.settingValue != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.settingValue)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            override fun decode(reader: ProtoReader): PortalSettingData {
                var name = ""
                var settingValue = ""
                // A repeated tag 1 or 2 keeps only its last value, and unread tags end up in
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> settingValue = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PortalSettingData(
                    name = name,
                    settingValue = settingValue,
                    unknownFields = unknownFields
                )
            }

            // With only string fields, redact keeps both values unchanged and drops just the
            // unknown fields.
            override fun redact(value: PortalSettingData): PortalSettingData = PortalSettingData(
                name = value.name,
                settingValue = value.settingValue,
                unknownFields = ByteString.EMPTY
            )
        }
    }

    /**
     * Unknown bytes count toward equality, matching what hashCode folds in.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PortalSettingData) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (settingValue != other.settingValue) return false
        return true
    }

    /**
     * Cached in the inherited hashCode field, where 0 means not yet computed.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + settingValue.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Both strings always appear, even when empty, and unknown fields are not shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """name=$name"""
        result += """settingValue=$settingValue"""
        return result.joinToString(prefix = "PortalSettingData{", separator = ", ", postfix = "}")
    }
}
