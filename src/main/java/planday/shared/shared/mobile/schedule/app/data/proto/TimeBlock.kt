/*
 * Defines an immutable proto3 message for a time span made of four int32 values (start hour, start
 * minute, end hour, end minute), plus the Wire adapter that reads and writes it. The companion
 * ADAPTER is handed to the Message superclass and does all serialization. Its size and encode
 * steps skip any field equal to zero, because proto3 treats zero as the default. Decode puts zero
 * back for any field that is absent. Bytes for fields the adapter does not know are kept in
 * unknownFields, written back on encode, and counted in equality and hashing.
 */
package planday.shared.shared.mobile.schedule.app.data.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Each value is stored as given, with no range check, and the constructor is the only way to build
 * an instance.
 */
class TimeBlock(
    @JvmField
    public val startHour: Int,
    @JvmField
    public val startMinute: Int,
    @JvmField
    public val endHour: Int,
    @JvmField
    public val endMinute: Int,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TimeBlock, Nothing>(ADAPTER, unknownFields) {

    /**
     * Hidden from Kotlin and throws AssertionError, since this message has no builder; make a
     * changed copy by calling the constructor.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Two blocks with equal times but different retained unknown bytes are not equal, because
     * unknownFields is compared before the four ints.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TimeBlock) return false
        if (unknownFields != other.unknownFields) return false
        if (startHour != other.startHour) return false
        if (startMinute != other.startMinute) return false
        if (endHour != other.endHour) return false
        if (endMinute != other.endMinute) return false
        return true
    }

    /**
     * Each step multiplies by 37 and adds the next field, and Int.hashCode is the value itself.
     * For example, 9:00 to 17:30 with hash h of unknownFields gives (((h*37+9)*37+0)*37+17)*37+30.
     * If the result happens to be 0, it is recomputed on every call, because 0 marks "not cached".
     */
    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not computed yet.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + startHour.hashCode()
            result = result * 37 + startMinute.hashCode()
            result = result * 37 + endHour.hashCode()
            result = result * 37 + endMinute.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * All four fields are printed, zeros included, for example TimeBlock{start_hour=9,
     * start_minute=0, end_hour=17, end_minute=30}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """start_hour=$startHour"""
        result += """start_minute=$startMinute"""
        result += """end_hour=$endHour"""
        result += """end_minute=$endMinute"""
        return result.joinToString(prefix = "TimeBlock{", separator = ", ", postfix = "}")
    }

    public companion object {
        /**
         * LENGTH_DELIMITED encoding lets this message nest as a field of another message, as
         * TimeBlockList does.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<TimeBlock> = object : ProtoAdapter<TimeBlock>(
            FieldEncoding.LENGTH_DELIMITED,
            TimeBlock::class,
            null,
            Syntax.PROTO_3,
            null
        ) {
            // No field is marked redacted, so the four values are copied unchanged and only the
            // unknown bytes are dropped.
            public override fun redact(`value`: TimeBlock): TimeBlock = TimeBlock(
                value.startHour,
                value.startMinute,
                value.endHour,
                value.endMinute,
                ByteString.EMPTY,
            )

            // Must use the same zero-skip conditions as encode so the reported size matches the
            // bytes written. For example, startHour 9 costs 1 tag byte plus 1 varint byte, which
            // is 2 bytes. A negative int32 is sign-extended to a 10-byte varint, which is 11 bytes
            // with its tag.
            public override fun encodedSize(`value`: TimeBlock): Int {
                var size = value.unknownFields.size
                if (value.startHour != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.startHour)
                if (value.startMinute != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.startMinute)
                if (value.endHour != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.endHour)
                if (value.endMinute != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.endMinute)
                return size
            }

            // The forward writer emits the fields in ascending tag order and then appends the
            // preserved unknown bytes.
            public override fun encode(writer: ProtoWriter, `value`: TimeBlock): Unit {
                if (value.startHour != 0)
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.startHour)
                if (value.startMinute != 0)
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.startMinute)
                if (value.endHour != 0)
                    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.endHour)
                if (value.endMinute != 0)
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.endMinute)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the back, so the steps run mirrored:
            // unknown bytes first and tag 1 last. The resulting bytes read in the same order as
            // the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: TimeBlock): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.endMinute != 0)
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.endMinute)
                if (value.endHour != 0)
                    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.endHour)
                if (value.startMinute != 0)
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.startMinute)
                if (value.startHour != 0)
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.startHour)
            }

            // Every field starts at zero, so a field missing on the wire decodes as 0. If a tag
            // appears more than once, the last value read wins.
            public override fun decode(reader: ProtoReader): TimeBlock {
                var startHour: Int = 0
                var startMinute: Int = 0
                var endHour: Int = 0
                var endMinute: Int = 0
                // The token returned here must be passed to endMessageAndGetUnknownFields once the
                // loop ends, so that the skipped fields are collected.
                val unknownFields = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. Any tag other than 1 to 4 is
                    // read into the unknown-field buffer rather than dropped.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> startHour = ProtoAdapter.INT32.decode(reader)
                        2 -> startMinute = ProtoAdapter.INT32.decode(reader)
                        3 -> endHour = ProtoAdapter.INT32.decode(reader)
                        4 -> endMinute = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TimeBlock(
                    startHour = startHour,
                    startMinute = startMinute,
                    endHour = endHour,
                    endMinute = endMinute,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
