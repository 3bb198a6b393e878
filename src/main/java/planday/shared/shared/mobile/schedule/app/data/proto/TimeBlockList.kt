/*
 * Defines a proto3 message that wraps one repeated TimeBlock field at tag 1, with a Wire adapter
 * that delegates each element to TimeBlock.ADAPTER. The constructor stores a copy of the caller's
 * list, so later changes to that list do not reach the message. Encoding writes each block as its
 * own length-delimited tag-1 field and then the preserved unknown bytes. Decoding collects every
 * tag-1 occurrence in wire order. Unknown fields at this level are kept and take part in equality
 * and hashing.
 */
package planday.shared.shared.mobile.schedule.app.data.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class TimeBlockList(
    blocks: List<TimeBlock> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TimeBlockList, Nothing>(ADAPTER, unknownFields) {

    /**
     * An empty list is the default, and it is also what decode yields when no tag-1 field arrives.
     */
    @JvmField
    public val blocks: List<TimeBlock> = immutableCopyOf("blocks", blocks)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * The lists are compared element by element with TimeBlock.equals, so the same blocks in a
     * different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TimeBlockList) return false
        if (unknownFields != other.unknownFields) return false
        if (blocks != other.blocks) return false
        return true
    }

    /**
     * The hash is unknownFields.hashCode() * 37 + blocks.hashCode(), and the list hash depends on
     * element order. A computed value of 0 is never cached.
     */
    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not computed yet.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + blocks.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * An empty list prints as TimeBlockList{}, because the blocks entry is added only when the
     * list is non-empty.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (blocks.isNotEmpty()) result += """blocks=$blocks"""
        return result.joinToString(prefix = "TimeBlockList{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TimeBlockList> = object : ProtoAdapter<TimeBlockList>(
            FieldEncoding.LENGTH_DELIMITED,
            TimeBlockList::class,
            null,
            Syntax.PROTO_3,
            null
        ) {
            // Each element goes through TimeBlock.ADAPTER.redact, so the unknown bytes are removed
            // from every nested block as well as from the list itself.
            public override fun redact(`value`: TimeBlockList): TimeBlockList = TimeBlockList(
                value.blocks.redactElements(TimeBlock.ADAPTER),
                ByteString.EMPTY,
            )

            // The repeated adapter sums a tag, a length prefix and a body for each element, and an
            // empty list adds 0. For example, one block holding only startHour 9 has a 2-byte
            // body, so it costs 1 + 1 + 2 = 4 bytes.
            public override fun encodedSize(`value`: TimeBlockList): Int {
                var size = value.unknownFields.size
                size += TimeBlock.ADAPTER.asRepeated().encodedSizeWithTag(1, value.blocks)
                return size
            }

            // Message elements are never packed, so each block becomes a separate tag-1 entry in
            // list order.
            public override fun encode(writer: ProtoWriter, `value`: TimeBlockList): Unit {
                TimeBlock.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.blocks)
                writer.writeBytes(value.unknownFields)
            }

            // The steps are mirrored for the back-to-front writer, so the blocks still appear
            // before the unknown bytes in the output.
            public override fun encode(writer: ReverseProtoWriter, `value`: TimeBlockList): Unit {
                writer.writeBytes(value.unknownFields)
                TimeBlock.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.blocks)
            }

            // Each tag-1 entry decodes one block and appends it. As a result, two encoded lists
            // joined byte for byte decode to one list holding both sets of blocks in order.
            public override fun decode(reader: ProtoReader): TimeBlockList {
                val blocks = mutableListOf<TimeBlock>()
                val unknownFields = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> blocks.add(TimeBlock.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TimeBlockList(
                    blocks = blocks,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
