/*
 * Holds the configuration cached for one portal and employee, and turns it into protobuf bytes and
 * back through ADAPTER, which the Message base class receives at construction. Encoding writes
 * tags 1 to 6 in order and then the unknown bytes. It leaves out strings equal to their default, a
 * zero cachedAt and absent nested messages. Nested plan, security and setting messages go through
 * their own adapters. Decoding starts each field at that same default, so a left-out field comes
 * back with the value it had.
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
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * portalAlias, employeeId and cachedAt have no defaults and must always be passed; the two nested
 * messages default to null and the settings to an empty list.
 */
class PortalConfigData(
    val portalAlias: String,
    val employeeId: String,
    val subscriptionPlan: SubscriptionPlanData? = null,
    val employeeSecurity: EmployeeSecurityData? = null,
    portalSettings: List<PortalSettingData> = emptyList(),
    val cachedAt: Long,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PortalConfigData, Nothing>(ADAPTER, unknownFields) {
    /**
     * The caller's list is passed through immutableCopyOf, so the message does not hold on to the
     * mutable list that decode builds.
     */
    val portalSettings: List<PortalSettingData> = immutableCopyOf("portalSettings", portalSettings)

    // Generated messages carry no builder.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    companion object {
        // @JvmField lets Java code read the adapter as a plain static field, and LENGTH_DELIMITED
        // lets this message sit inside others behind a length prefix.
        @JvmField
        val ADAPTER: ProtoAdapter<PortalConfigData> = object : ProtoAdapter<PortalConfigData>(
            FieldEncoding.LENGTH_DELIMITED,
            PortalConfigData::class,
            null,
            Syntax.PROTO_3,
            null,
        ) {
            override fun encodedSize(value: PortalConfigData): Int {
                var size = value.unknownFields.size
                // Each present string costs its key, a length prefix and its bytes, so an alias of
                // "ab" adds 1 + 1 + 2 = 4 bytes; a skipped field adds nothing here and is skipped
                // in encode alike.
                if (value.portalAlias != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.portalAlias)
                if (value.employeeId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.employeeId)
                if (value.subscriptionPlan != null) size += SubscriptionPlanData.ADAPTER.encodedSizeWithTag(3, value.subscriptionPlan)
                if (value.employeeSecurity != null) size += EmployeeSecurityData.ADAPTER.encodedSizeWithTag(4, value.employeeSecurity)
                // The repeated adapter sizes every setting with its own tag-5 key, so an empty
                // list adds 0 and needs no check first.
                size += PortalSettingData.ADAPTER.asRepeated().encodedSizeWithTag(5, value.portalSettings)
                // cachedAt is a varint: 300 takes one key byte and two value bytes, and any
                // negative value takes ten value bytes.
                if (value.cachedAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.cachedAt)
                return size
            }

            // The checks must match encodedSize step for step, because the length prefix written
            // when this message is nested comes from that size.
            override fun encode(writer: ProtoWriter, value: PortalConfigData) {
                if (value.portalAlias != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.portalAlias)
                if (value.employeeId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.employeeId)
                if (value.subscriptionPlan != null) SubscriptionPlanData.ADAPTER.encodeWithTag(writer, 3, value.subscriptionPlan)
                if (value.employeeSecurity != null) EmployeeSecurityData.ADAPTER.encodeWithTag(writer, 4, value.employeeSecurity)
                PortalSettingData.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.portalSettings)
                if (value.cachedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.cachedAt)
                // Unknown fields go after the known ones, so bytes decode could not read are
                // passed on unchanged when the message is written again.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backwards, so the steps run
            // opposite to the forward encode to give the same bytes: unknown fields first, tag 1
            // last.
            override fun encode(
                writer: ReverseProtoWriter,
                value: PortalConfigData
            ) {
                writer.writeBytes(value.unknownFields)
                if (value.cachedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.cachedAt)
                PortalSettingData.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.portalSettings)
                if (value.employeeSecurity != null) EmployeeSecurityData.ADAPTER.encodeWithTag(writer, 4, value.employeeSecurity)
                if (value.subscriptionPlan != null) SubscriptionPlanData.ADAPTER.encodeWithTag(writer, 3, value.subscriptionPlan)
                if (value.employeeId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.employeeId)
                if (value.portalAlias != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.portalAlias)
            }

            override fun decode(reader: ProtoReader): PortalConfigData {
                var portalAlias = ""
                var employeeId = ""
                var subscriptionPlan: SubscriptionPlanData? = null
                var employeeSecurity: EmployeeSecurityData? = null
                val portalSettings = mutableListOf<PortalSettingData>()
                var cachedAt = 0L
                // forEachTag runs the block once per tag read and returns the bytes gathered by
                // readUnknownField for tags other than 1 to 6.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag repeats, the later value replaces the earlier one; for tags 3
                        // and 4 the later nested message replaces the first instead of merging
                        // with it.
                        1 -> portalAlias = ProtoAdapter.STRING.decode(reader)
                        2 -> employeeId = ProtoAdapter.STRING.decode(reader)
                        3 -> subscriptionPlan = SubscriptionPlanData.ADAPTER.decode(reader)
                        4 -> employeeSecurity = EmployeeSecurityData.ADAPTER.decode(reader)
                        // Each tag-5 record appends one setting, so settings keep their input
                        // order.
                        5 -> portalSettings.add(PortalSettingData.ADAPTER.decode(reader))
                        6 -> cachedAt = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PortalConfigData(
                    portalAlias = portalAlias,
                    employeeId = employeeId,
                    subscriptionPlan = subscriptionPlan,
                    employeeSecurity = employeeSecurity,
                    portalSettings = portalSettings,
                    cachedAt = cachedAt,
                    unknownFields = unknownFields,
                )
            }

            // Strings and cachedAt are copied as they are, nested messages and each setting go
            // through their own adapters' redact, and unknown fields are dropped.
            override fun redact(value: PortalConfigData): PortalConfigData = PortalConfigData(
                portalAlias = value.portalAlias,
                employeeId = value.employeeId,
                subscriptionPlan = value.subscriptionPlan?.let { SubscriptionPlanData.ADAPTER.redact(it) },
                employeeSecurity = value.employeeSecurity?.let { EmployeeSecurityData.ADAPTER.redact(it) },
                portalSettings = value.portalSettings.redactElements(PortalSettingData.ADAPTER),
                cachedAt = value.cachedAt,
                unknownFields = ByteString.EMPTY
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PortalConfigData) return false
        // Unknown bytes take part, so two messages with matching known fields but different extra
        // bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (portalAlias != other.portalAlias) return false
        if (employeeId != other.employeeId) return false
        if (subscriptionPlan != other.subscriptionPlan) return false
        if (employeeSecurity != other.employeeSecurity) return false
        if (portalSettings != other.portalSettings) return false
        if (cachedAt != other.cachedAt) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result with 0 meaning not yet computed, so a
        // hash that works out to 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + portalAlias.hashCode()
            result = result * 37 + employeeId.hashCode()
            result = result * 37 + (subscriptionPlan?.hashCode() ?: 0)
            result = result * 37 + (employeeSecurity?.hashCode() ?: 0)
            result = result * 37 + portalSettings.hashCode()
            result = result * 37 + cachedAt.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Null nested messages and an empty settings list are left out, while the strings and cachedAt
     * always appear, printed without quotes; unknown fields never appear.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """portalAlias=$portalAlias"""
        result += """employeeId=$employeeId"""
        if (subscriptionPlan != null) result += """subscriptionPlan=$subscriptionPlan"""
        if (employeeSecurity != null) result += """employeeSecurity=$employeeSecurity"""
        if (portalSettings.isNotEmpty()) result += """portalSettings=$portalSettings"""
        result += """cachedAt=$cachedAt"""
        return result.joinToString(prefix = "PortalConfigData{", separator = ", ", postfix = "}")
    }
}
