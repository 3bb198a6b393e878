/*
 * Holds a trial flag and a trial expiry value as an immutable proto3 message, and converts it to
 * and from the protobuf wire format through the ADAPTER in its companion object. Encoding skips a
 * field while it has its proto3 default (false or 0L), and decoding starts from those same
 * defaults, so an absent field and a default field read back the same. Bytes under unrecognised
 * tags are kept in unknownFields and written back out, so a decode-then-encode round trip keeps
 * them.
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

class ConstraintsData(
    @field:JvmField
    val trial: Boolean,
    @field:JvmField
    val trialExpireDate: Long,
    unknownFields: ByteString,
) : Message<ConstraintsData, Nothing>(ADAPTER, unknownFields) {
    // No builder exists for this message.
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConstraintsData) return false
        // unknownFields take part in equality, so two messages with the same trial values but
        // different preserved unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (trial != other.trial) return false
        if (trialExpireDate != other.trialExpireDate) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class's hashCode field, where 0 means not yet computed; a
        // message whose hash really comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + trial.hashCode()
            result = result * 37 + trialExpireDate.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "trial=$trial"
        result += "trialExpireDate=$trialExpireDate"
        return result.joinToString(prefix = "ConstraintsData{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ConstraintsData> = object : ProtoAdapter<ConstraintsData>(
            FieldEncoding.LENGTH_DELIMITED,
            ConstraintsData::class,
            null,
            Syntax.PROTO_3,
            null,
        ) {
            override fun encodedSize(value: ConstraintsData): Int {
                var size = value.unknownFields.size
                // This must agree with what both encode overloads write. Example: trial=true adds
                // 2 bytes (one key byte for tag 1 plus one value byte); trialExpireDate=1000 adds
                // one key byte plus a two-byte varint, giving 5 bytes before unknown fields. A
                // negative value takes the full ten-byte varint.
                if (value.trial != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.trial)
                if (value.trialExpireDate != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
                    value.trialExpireDate)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ConstraintsData) {
                if (value.trial != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.trial)
                if (value.trialExpireDate != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
                    value.trialExpireDate)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ConstraintsData) {
                // The reverse writer fills its buffer from the end, so fields are written in the
                // opposite order to encode(ProtoWriter) to produce the same bytes: tag 1 first on
                // the wire and unknown fields last.
                writer.writeBytes(value.unknownFields)
                if (value.trialExpireDate != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
                    value.trialExpireDate)
                if (value.trial != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.trial)
            }

            override fun decode(reader: ProtoReader): ConstraintsData {
                var trial: Boolean = false
                var trialExpireDate: Long = 0L
                val unknownFields = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message; if a tag appears more than
                    // once, the last value read wins.
                    when (val tag = reader.nextTag()) {
                      -1 -> break
                      1 -> trial = ProtoAdapter.BOOL.decode(reader)
                      2 -> trialExpireDate = ProtoAdapter.INT64.decode(reader)
                      else -> reader.readUnknownField(tag)
                    }
                }
                return ConstraintsData(
                    trial = trial,
                    trialExpireDate = trialExpireDate,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields),
                )
            }

            // Only unknownFields are dropped; both known fields are kept as they are.
            override fun redact(value: ConstraintsData): ConstraintsData = ConstraintsData(
                trial = value.trial,
                trialExpireDate = value.trialExpireDate,
                unknownFields = ByteString.EMPTY,
            )
        }
    }
}
