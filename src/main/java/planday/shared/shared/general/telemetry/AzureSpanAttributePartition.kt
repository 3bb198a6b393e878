/*
 * Holds a span's leftover properties and its derived Azure context tags.
 */
package planday.shared.shared.general.telemetry

internal data class AzureSpanAttributePartition(
    val baseDataProperties: LinkedHashMap<String, String>,
    val contextTags: Map<String, String>
)
