/*
 * Holds a subscription plan as lists of features and modules plus optional constraints, and
 * converts it to and from protobuf bytes through ADAPTER. Each feature and module is written as
 * its own tag-1 or tag-2 record by that element type's adapter, and decode appends them back in
 * input order. Constraints use tag 3 and are left out when null. Unknown tags are kept as raw
 * bytes, written after the known fields and included by equals and hashCode.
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
 * No parameter has a default, so callers must pass both lists, constraints (possibly null) and
 * unknownFields explicitly.
 */
class SubscriptionPlanData(
    features: List<FeatureData>,
    modules: List<ModuleData>,
    val constraints: ConstraintsData?,
    unknownFields: ByteString,
) : Message<SubscriptionPlanData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Both lists go through immutableCopyOf, so the message does not share the mutable lists that
     * decode fills.
     */
    val features: List<FeatureData> = immutableCopyOf("features", features)
    val modules: List<ModuleData> = immutableCopyOf("modules", modules)

    // Generated messages carry no builder.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SubscriptionPlanData> = object : ProtoAdapter<SubscriptionPlanData>(
            FieldEncoding.LENGTH_DELIMITED,
            SubscriptionPlanData::class,
            null,
            Syntax.PROTO_3,
            null,
        ) {
            override fun encodedSize(value: SubscriptionPlanData): Int {
                var size = value.unknownFields.size
                // Lists need no emptiness check: an empty list adds 0, and each element costs its
                // own key, length prefix and body, so two features add two keys.
                size += FeatureData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.features)
                size += ModuleData.ADAPTER.asRepeated().encodedSizeWithTag(2, value.modules)
                if (value.constraints != null) size += ConstraintsData.ADAPTER.encodedSizeWithTag(3, value.constraints)
                return size
            }

            // Elements go out in list order, all features before all modules, following the same
            // steps as encodedSize so nested length prefixes stay correct.
            override fun encode(writer: ProtoWriter, value: SubscriptionPlanData) {
                FeatureData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.features)
                ModuleData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.modules)
                if (value.constraints != null) ConstraintsData.ADAPTER.encodeWithTag(writer, 3, value.constraints)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(
                writer: ReverseProtoWriter,
                value: SubscriptionPlanData
            ) {
                // The steps run opposite to the forward encode because ReverseProtoWriter fills
                // its output from the end, which gives the same final byte order.
                writer.writeBytes(value.unknownFields)
                if (value.constraints != null) ConstraintsData.ADAPTER.encodeWithTag(writer, 3, value.constraints)
                ModuleData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.modules)
                FeatureData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.features)
            }

            override fun decode(reader: ProtoReader): SubscriptionPlanData {
                var constraints: ConstraintsData? = null
                val features = mutableListOf<FeatureData>()
                val modules = mutableListOf<ModuleData>()
                // Features and modules may arrive interleaved; each list still keeps the order of
                // its own records.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> features.add(FeatureData.ADAPTER.decode(reader))
                        2 -> modules.add(ModuleData.ADAPTER.decode(reader))
                        // A second tag-3 record replaces the first constraints instead of merging
                        // with them.
                        3 -> constraints = ConstraintsData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SubscriptionPlanData(
                    features = features,
                    modules = modules,
                    constraints = constraints,
                    unknownFields = unknownFields
                )
            }

            // Each feature and module is redacted by its own adapter, constraints by
            // ConstraintsData's adapter when present, and unknown fields are cleared.
            override fun redact(value: SubscriptionPlanData): SubscriptionPlanData = SubscriptionPlanData(
                features = value.features.redactElements(FeatureData.ADAPTER),
                modules = value.modules.redactElements(ModuleData.ADAPTER),
                constraints = value.constraints?.let { ConstraintsData.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubscriptionPlanData) return false
        // Unknown bytes count here, and list comparison follows element order, so the same
        // features in another order make the messages unequal.
        if (unknownFields != other.unknownFields) return false
        if (features != other.features) return false
        if (modules != other.modules) return false
        if (constraints != other.constraints) return false
        return true
    }

    /**
     * Cached like the other messages, with list hashes that depend on element order.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + features.hashCode()
            result = result * 37 + modules.hashCode()
            result = result * 37 + (constraints?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Empty lists and null constraints are left out, so a plan with nothing set prints as
     * SubscriptionPlanData{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (features.isNotEmpty()) result += """features=$features"""
        if (modules.isNotEmpty()) result += """modules=$modules"""
        if (constraints != null) result += """constraints=$constraints"""
        return result.joinToString(prefix = "SubscriptionPlanData{", separator = ", ", postfix = "}")
    }
}
