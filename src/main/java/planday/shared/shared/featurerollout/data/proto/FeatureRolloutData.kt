/*
 * A proto3 message holding a portal ID, a list of active keys and a cached-at timestamp, with a
 * Wire adapter that turns it to and from bytes. Decoding reads tags one at a time and collects any
 * unrecognised fields, then passes them to the constructor so that encoding writes them back out
 * unchanged. Equality and hashing both include those unknown bytes, and the hash is computed once
 * and then stored in the base message. Builders are not offered, so instances come only from the
 * constructor.
 */
package planday.shared.shared.featurerollout.data.proto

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

public class FeatureRolloutData(
    public val portal_id: Int = 0,
    active_keys: List<String> = emptyList(),
    public val cached_at: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<FeatureRolloutData, Nothing>(ADAPTER, unknownFields) {
    // Generated messages carry no builder.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")
    /**
     * Stores an immutable copy, so later changes to the caller's list cannot alter the message,
     * including the mutable list built in decode.
     */
    public val active_keys: List<String> = immutableCopyOf("active_keys", active_keys)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FeatureRolloutData) return false
        // Two messages that differ only in their preserved unknown fields are unequal.
        if (unknownFields != other.unknownFields) return false
        if (portal_id != other.portal_id) return false
        if (active_keys != other.active_keys) return false
        if (cached_at != other.cached_at) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        // Zero means the hash has not been computed yet, so a hash that really comes out as zero
        // is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + portal_id.hashCode()
            result = result * 37 + active_keys.hashCode()
            result = result * 37 + cached_at.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """portal_id=$portal_id"""
        // An empty key list is left out of the text, while portal_id and cached_at are always
        // printed, even when they are zero.
        if (active_keys.isNotEmpty()) result +=
            """active_keys=${sanitize(active_keys)}"""
        result += """cached_at=$cached_at"""
        return result.joinToString(prefix = "FeatureRolloutData{", separator = ", ", postfix = "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<FeatureRolloutData> = object :
            ProtoAdapter<FeatureRolloutData>(
                FieldEncoding.LENGTH_DELIMITED, 
                FeatureRolloutData::class, 
                null, 
                Syntax.PROTO_3, 
                null
            ) {
            public override fun encodedSize(`value`: FeatureRolloutData): Int {
                var size = value.unknownFields.size
                // Proto3 skips default scalars, so a portal_id of 0 adds no bytes and decodes back
                // as the default 0; encode applies the same guard.
                if (value.portal_id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.portal_id)
                // Repeated strings need no guard because an empty list adds zero size, and each
                // key counts as its own tag 2 entry.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.active_keys)
                if (value.cached_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3,
                        value.cached_at)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: FeatureRolloutData) {
                if (value.portal_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.portal_id)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.active_keys)
                if (value.cached_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.cached_at)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills the buffer from the end, so writing fields in reverse gives
            // tags 1, 2, 3 and then the unknown fields, the same layout as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: FeatureRolloutData) {
                writer.writeBytes(value.unknownFields)
                if (value.cached_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.cached_at)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.active_keys)
                if (value.portal_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.portal_id)
            }

            public override fun decode(reader: ProtoReader): FeatureRolloutData {
                var portal_id: Int = 0
                val active_keys = mutableListOf<String>()
                var cached_at: Long = 0L
                // forEachTag loops until the message ends and returns the bytes of every tag that
                // was handed to readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> portal_id = ProtoAdapter.INT32.decode(reader)
                  // Each tag 2 occurrence appends one key, so keys keep their wire order; a later
                  // tag 1 or 3 replaces any earlier value.
                  2 -> active_keys.add(ProtoAdapter.STRING.decode(reader))
                  3 -> cached_at = ProtoAdapter.INT64.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
                }
                return FeatureRolloutData(
                  portal_id = portal_id,
                  active_keys = active_keys,
                  cached_at = cached_at,
                  unknownFields = unknownFields
                )
            }

            // Keeps all three declared fields as they are and drops only the unknown bytes.
            public override fun redact(`value`: FeatureRolloutData): FeatureRolloutData = FeatureRolloutData(
              portal_id = value.portal_id,
              active_keys = value.active_keys,
              cached_at = value.cached_at,
              unknownFields = ByteString.EMPTY
            )
        }
    }
}
