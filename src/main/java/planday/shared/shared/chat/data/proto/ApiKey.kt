/*
 * Stores the chat API key as a one-field proto3 message and converts it to and from protobuf
 * bytes. ADAPTER does all the byte work: encodedSize predicts the length, the two encode overloads
 * write the fields, and decode rebuilds an ApiKey. Tags it does not know are kept in
 * unknownFields, written back on encode, and counted in equals and hashCode.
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
 * Proto3 message holding the chat API key; an empty key (the default) means none is stored.
 */
class ApiKey(
    val apiKey: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiKey, Nothing>(ADAPTER, unknownFields) {
    // Generated messages carry no builder.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ApiKey> = object : ProtoAdapter<ApiKey>(
            FieldEncoding.LENGTH_DELIMITED,
            ApiKey::class,
            null,
            Syntax.PROTO_3,
            null,
        ) {
            override fun encodedSize(value: ApiKey): Int {
                var size = value.unknownFields.size
                // An empty key adds nothing. The key "abc" adds 5 bytes: key byte 0x0A (field 1,
                // length-delimited), one length byte and three UTF-8 bytes.
                if (value.apiKey != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.apiKey)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ApiKey) {
                if (value.apiKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.apiKey)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ApiKey) {
                // The reverse writer fills its buffer from the end. Writing the unknown bytes
                // first here places them after field 1 in the output, which matches the forward
                // overload byte for byte.
                writer.writeBytes(value.unknownFields)
                if (value.apiKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.apiKey)
            }

            override fun decode(reader: ProtoReader): ApiKey {
                var apiKey: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 repeats, only its last value is kept.
                        1 -> apiKey = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ApiKey(
                    apiKey = apiKey,
                    unknownFields = unknownFields,
                )
            }

            override fun redact(value: ApiKey): ApiKey = ApiKey(
                apiKey = value.apiKey,
                unknownFields = ByteString.EMPTY,
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApiKey) return false
        if (unknownFields != other.unknownFields) return false
        if (apiKey != other.apiKey) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero means "not computed yet", so a hash that really is 0 is recomputed on every call.
        // Any other result is cached in the base class field.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + apiKey.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """apiKey=$apiKey"""
        return result.joinToString(prefix = "ApiKey{", separator = ", ", postfix = "}")
    }
}
