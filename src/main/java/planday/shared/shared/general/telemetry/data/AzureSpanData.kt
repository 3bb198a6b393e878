package planday.shared.shared.general.telemetry.data

internal data class AzureSpanData(
    val name: String,
    val spanId: String,
    val traceId: String,
    val endEpochNanos: Long,
    val startEpochNanos: Long,
    val parentSpanId: String?,
    val statusMessage: String?,
    val statusCode: Status,
    val events: List<Event>,
    val attributes: Map<String, String>,
    val resourceAttributes: Map<String, String>
) {
    enum class Status { UNSET, OK, ERROR }
    /**
     * Event attributes use LinkedHashMap, which keeps insertion order, unlike the plain Map used
     * for span attributes.
     */
    data class Event(
        val name: String,
        val attributes: LinkedHashMap<String, String>
    )
}
