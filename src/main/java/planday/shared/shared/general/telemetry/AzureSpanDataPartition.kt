/*
 * Splits an AzureSpanData's attributes into Azure context tags and the properties left over.
 * partition merges resource and span attributes, fills tags from the fixed mappings, an OS version
 * fallback and a device type rule. It then records which source keys fed a tag, so those keys are
 * dropped from the span's own attributes. trimToNull treats blank values as absent throughout.
 */
package planday.shared.shared.general.telemetry

import planday.shared.shared.general.telemetry.data.AzureSpanData

/** Span attribute keys and the Azure context tags they are copied to. */
private val contextTagMappings = listOf(
    "device.model" to "ai.device.model",
    "device.manufacturer" to "ai.device.oemName",
    "device.id" to "ai.device.id",
    "service.version" to "ai.application.ver"
)

internal fun AzureSpanData.partition(): AzureSpanAttributePartition {
    // Span attributes win over resource attributes on equal keys, since the right-hand map of +
    // overrides the left.
    val merged = resourceAttributes + attributes
    val contextTags = buildMap<String, String> {
        contextTagMappings.forEach { (source, target) ->
            merged[source]?.trimToNull()?.let { this[target] = it }
        }

        // The label is preferred, and os.version is used only when the label is missing or blank;
        // for example, label "  " with version "14" gives osVersion "14".
        merged["os.version.label"]?.trimToNull()?.let { this["ai.device.osVersion"] = it }
            ?: merged["os.version"]?.trimToNull()?.let { this["ai.device.osVersion"] = it }

        val deviceType = merged["device.platform"]?.trimToNull()
        // An explicit platform is copied as is; without one, any non-blank model, manufacturer or
        // OS version sets the type to "Phone", and with none of them no type tag is set.
        if (deviceType != null) {
            this["ai.device.type"] = deviceType
        } else if (listOf("device.model", "device.manufacturer", "os.version", "os.version.label")
                .any { merged[it]?.trimToNull() != null }
        ) {
            this["ai.device.type"] = "Phone"
        }
    }

    val usedTagKeys = buildSet {
        contextTagMappings.forEach { (source, _) ->
            if (merged[source]?.trimToNull() != null) add(source)
        }
        when {
            // When the label feeds the tag, os.version is also dropped from the properties, even
            // though its value was not used.
            merged["os.version.label"]?.trimToNull() != null -> {
                add("os.version.label")
                add("os.version")
            }
            merged["os.version"]?.trimToNull() != null -> {
                add("os.version")
            }
        }
        if (merged["device.platform"]?.trimToNull() != null) {
            add("device.platform")
        }
    }

    val remainingProperties = LinkedHashMap<String, String>()
    // Only span attributes become properties, kept in iteration order; resource attributes reach
    // Azure only through the context tags.
    attributes.forEach { (key, value) ->
        if (key !in usedTagKeys) {
            remainingProperties[key] = value
        }
    }

    return AzureSpanAttributePartition(remainingProperties, contextTags)
}

/** Returns the trimmed string, or null when nothing is left after trimming. */
private fun String.trimToNull(): String? {
    val trimmed = trim()
    return if (trimmed.length > 0) trimmed else null
}
