/*
 * Holds a group string and a name string as an immutable proto3 message, and converts it to and
 * from protobuf wire format through its companion ADAPTER. An empty string is the proto3 default,
 * so encoding leaves it out and decoding falls back to "" for any field not present. A message
 * with both strings empty encodes to its unknown fields alone. Tags the adapter does not handle
 * are collected in unknownFields and written back unchanged.
 */
package planday.shared.shared.portal.data.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class FeatureData(
    @field:JvmField
    val group: String,
    @field:JvmField
    val name: String,
    unknownFields: ByteString,
) : Message<FeatureData, Nothing>(ADAPTER, unknownFields) {
    // No builder exists for this message.
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FeatureData) return false
        if (unknownFields != other.unknownFields) return false
        if (group != other.group) return false
        if (name != other.name) return false
        return true
    }

    /**
     * The hash is cached in the base class's hashCode field, and 0 means not computed yet, so a
     * result of exactly 0 is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + group.hashCode()
            result = result * 37 + name.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both strings go through sanitize and are printed even when empty, unlike the list fields
        // in EmployeeSecurityData.
        result += """group=${sanitize(group)}"""
        result += """name=${sanitize(name)}"""
        return result.joinToString(prefix = "FeatureData{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<FeatureData> = object : ProtoAdapter<FeatureData>(
            FieldEncoding.LENGTH_DELIMITED,
            FeatureData::class,
            null,
            Syntax.PROTO_3,
            null,
        ) {
            override fun encodedSize(value: FeatureData): Int {
                var size = value.unknownFields.size
                // This must match what encode writes. Example: group "abc" costs one key byte, one
                // length byte and 3 data bytes, which is 5; an empty name adds nothing.
                if (value.group != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.group)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FeatureData) {
                if (value.group != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: FeatureData) {
                // The reverse writer fills from the end, so name (tag 2) is written before group
                // (tag 1) and unknown fields first, to match the byte order of
                // encode(ProtoWriter).
                writer.writeBytes(value.unknownFields)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.group != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group)
            }

            override fun decode(reader: ProtoReader): FeatureData {
                var group: String = ""
                var name: String = ""
                val unknownFields = reader.beginMessage()
                while (true) {
                    // -1 marks the end of this message; a repeated tag overwrites the earlier
                    // value.
                    when (val tag = reader.nextTag()) {
                      -1 -> break
                      1 -> group = ProtoAdapter.STRING.decode(reader)
                      2 -> name = ProtoAdapter.STRING.decode(reader)
                      else -> reader.readUnknownField(tag)
                    }
                }
                return FeatureData(
                    group = group,
                    name = name,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields),
                )
            }

            // Only unknownFields are dropped; group and name are kept.
            override fun redact(value: FeatureData): FeatureData = FeatureData(
                group = value.group,
                name = value.name,
                unknownFields = ByteString.EMPTY,
            )
        }
    }
}
