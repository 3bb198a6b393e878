/*
 * Holds a module's name and group strings plus the inUse and availableToCurrentUser flags as an
 * immutable proto3 message, with a companion ADAPTER for protobuf wire format. The fields use tags
 * 1 to 4 in declaration order. Encoding leaves out any field still at its proto3 default ("" or
 * false), and decoding starts every field from that default, so a missing field and a default one
 * decode the same. Unrecognised tags are kept in unknownFields and re-emitted after the known
 * fields.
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

class ModuleData(
    @field:JvmField
    val name: String,
    @field:JvmField
    val group: String,
    @field:JvmField
    val inUse: Boolean,
    @field:JvmField
    val availableToCurrentUser: Boolean,
    unknownFields: ByteString,
) : Message<ModuleData, Nothing>(ADAPTER, unknownFields) {
    // No builder exists for this message.
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * unknownFields are compared as well, so equal field values with different preserved unknown
     * bytes still make the messages unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ModuleData) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (group != other.group) return false
        if (inUse != other.inUse) return false
        if (availableToCurrentUser != other.availableToCurrentUser) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class's hashCode field, with 0 meaning not yet computed,
        // so a genuine hash of 0 is recomputed every time.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + group.hashCode()
            result = result * 37 + inUse.hashCode()
            result = result * 37 + availableToCurrentUser.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The strings pass through sanitize and the two booleans print as true or false; all four
        // fields are printed even when they hold defaults.
        result += """name=${sanitize(name)}"""
        result += """group=${sanitize(group)}"""
        result += "inUse=$inUse"
        result += "availableToCurrentUser=$availableToCurrentUser"
        return result.joinToString(prefix = "ModuleData{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ModuleData> = object : ProtoAdapter<ModuleData>(
            FieldEncoding.LENGTH_DELIMITED,
            ModuleData::class,
            null,
            Syntax.PROTO_3,
            null,
        ) {
            override fun encodedSize(value: ModuleData): Int {
                var size = value.unknownFields.size
                // This must match the bytes both encode overloads write. Example: name "x", group
                // "", inUse=true, availableToCurrentUser=false gives 3 bytes for tag 1 (key,
                // length and one char), 0 for tag 2, 2 for tag 3 and 0 for tag 4, which is 5 in
                // total.
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                if (value.group != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.group)
                if (value.inUse != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.inUse)
                if (value.availableToCurrentUser != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
                    value.availableToCurrentUser)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ModuleData) {
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                if (value.group != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group)
                if (value.inUse != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.inUse)
                if (value.availableToCurrentUser != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
                    value.availableToCurrentUser)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ModuleData) {
                // The reverse writer fills from the end, so the order here is unknown fields, then
                // tags 4, 3, 2, 1, which produces the same bytes as encode(ProtoWriter).
                writer.writeBytes(value.unknownFields)
                if (value.availableToCurrentUser != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
                    value.availableToCurrentUser)
                if (value.inUse != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.inUse)
                if (value.group != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            override fun decode(reader: ProtoReader): ModuleData {
                var name: String = ""
                var group: String = ""
                var inUse: Boolean = false
                var availableToCurrentUser: Boolean = false
                val unknownFields = reader.beginMessage()
                while (true) {
                    // -1 marks the end of the message. When a tag repeats, the last value wins,
                    // and any tag outside 1 to 4 is kept as an unknown field.
                    when (val tag = reader.nextTag()) {
                      -1 -> break
                      1 -> name = ProtoAdapter.STRING.decode(reader)
                      2 -> group = ProtoAdapter.STRING.decode(reader)
                      3 -> inUse = ProtoAdapter.BOOL.decode(reader)
                      4 -> availableToCurrentUser = ProtoAdapter.BOOL.decode(reader)
                      else -> reader.readUnknownField(tag)
                    }
                }
                return ModuleData(
                    name = name,
                    group = group,
                    inUse = inUse,
                    availableToCurrentUser = availableToCurrentUser,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields),
                )
            }

            // All four fields are kept; only unknownFields are dropped.
            override fun redact(value: ModuleData): ModuleData = ModuleData(
                name = value.name,
                group = value.group,
                inUse = value.inUse,
                availableToCurrentUser = value.availableToCurrentUser,
                unknownFields = ByteString.EMPTY,
            )
        }
    }
}
