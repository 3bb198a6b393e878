/*
 * Holds two lists of strings, security and legacySecurity, as an immutable proto3 message, with an
 * ADAPTER that reads and writes it in protobuf wire format. Each list is a repeated string field,
 * under tags 1 and 2. The constructor copies the lists it is passed with immutableCopyOf, so later
 * changes to the caller's lists do not reach the message. Decoding appends one element for each
 * occurrence of a tag, so the order on the wire becomes the list order, and unrecognised tags are
 * kept in unknownFields to be written back on encode.
 */
package planday.shared.shared.portal.data.proto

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

class EmployeeSecurityData(
  security: List<String>,
  legacySecurity: List<String>,
  unknownFields: ByteString,
) : Message<EmployeeSecurityData, Nothing>(ADAPTER, unknownFields) {
  /**
   * This is the copy made at construction, not the caller's list, and it is what equals, hashCode
   * and encoding use.
   */
  @field:JvmField
  val security: List<String> = immutableCopyOf("security", security)

  @field:JvmField
  val legacySecurity: List<String> = immutableCopyOf("legacySecurity", legacySecurity)

  // No builder exists for this message.
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmployeeSecurityData) return false
    if (unknownFields != other.unknownFields) return false
    if (security != other.security) return false
    if (legacySecurity != other.legacySecurity) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class's hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + security.hashCode()
      result = result * 37 + legacySecurity.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out, so an instance with both lists empty prints as
    // EmployeeSecurityData{}.
    if (security.isNotEmpty()) result += """security=${sanitize(security)}"""
    if (legacySecurity.isNotEmpty()) result += """legacySecurity=${sanitize(legacySecurity)}"""
    return result.joinToString(prefix = "EmployeeSecurityData{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<EmployeeSecurityData> = object : ProtoAdapter<EmployeeSecurityData>(
      FieldEncoding.LENGTH_DELIMITED,
      EmployeeSecurityData::class,
      null,
      Syntax.PROTO_3,
      null,
    ) {
      override fun encodedSize(value: EmployeeSecurityData): Int {
        var size = value.unknownFields.size
        // Each string is written as its own tag-length-value record, so ["a","bc"] under tag 1
        // costs (1+1+1)+(1+1+2) = 7 bytes. An empty list costs 0 bytes, so no default check is
        // needed here.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.security)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.legacySecurity)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EmployeeSecurityData) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.security)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.legacySecurity)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: EmployeeSecurityData) {
        // The reverse writer builds from the end, so tag 2 is written before tag 1 and unknown
        // fields go first, giving the same byte order as encode(ProtoWriter).
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.legacySecurity)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.security)
      }

      override fun decode(reader: ProtoReader): EmployeeSecurityData {
        val security = mutableListOf<String>()
        val legacySecurity = mutableListOf<String>()
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // Each occurrence of tag 1 adds one element; the mutable list is copied into an
            // immutable one by the constructor.
            1 -> security.add(ProtoAdapter.STRING.decode(reader))
            2 -> legacySecurity.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return EmployeeSecurityData(
          security = security,
          legacySecurity = legacySecurity,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields),
        )
      }

      // Both lists are kept; only unknownFields are dropped.
      override fun redact(value: EmployeeSecurityData): EmployeeSecurityData = EmployeeSecurityData(
        security = value.security,
        legacySecurity = value.legacySecurity,
        unknownFields = ByteString.EMPTY,
      )
    }
  }
}
