/*
 * Carries one span's name, IDs, start and end times in epoch nanoseconds, status, events and
 * attributes, with all attributes held as string maps.
 */
package planday.shared.shared.general.telemetry.data

internal data class AzureSpanData(
    val name: String,
    val spanId: String,
    val traceId: String,
    val endEpochNanos: Long,
    val startEpochNanos: Long,
    val parentSpanId: String,
    val statusMessage: String?,
    val statusCode: Status,
    val events: List<Event>,
    val attributes: Map<String, String>,
    val resourceAttributes: Map<String, String>
) {
    enum class Status { UNSET, OK, ERROR }
    /**
     * Each event keeps only a name and string attributes, with no timestamp.
     */
    data class Event(
        val name: String,
        val attributes: Map<String, String>
    )
}
