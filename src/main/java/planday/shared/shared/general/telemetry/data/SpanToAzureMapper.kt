package planday.shared.shared.general.telemetry.data

import kotlinx.serialization.json.Json
import kotlin.math.roundToInt
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Mapper for converting OpenTelemetry spans to Azure Application Insights request items.
 *
 * The mapper performs several key transformations:
 * - Formats timestamps to ISO 8601 format
 * - Converts nanosecond durations to [d.]HH:mm:ss.fffffff format
 * - Maps OpenTelemetry span status to HTTP success/failure codes
 * - Preserves trace context (operation ID, parent ID)
 *
 * @property cloudRoleName The cloud role name for the application
 * @property instanceName The specific instance or device identifier
 */
internal class SpanToAzureMapper(
    private val cloudRoleName: String,
    private val instanceName: String,
) {
    internal val json = Json {
        encodeDefaults = true
    }

    /**
     * Builds the Application Insights tags for [data]. Entries of [externalTags]
     * are only added for keys that are not already set.
     */
    internal fun buildTags(data: AzureSpanData, operationName: String, externalTags: Map<String, String>): LinkedHashMap<String, String> {
        // A blank or all-zero parent span ID means the span has no parent, so the parentId tag is
        // left out rather than sent empty or zeroed.
        val parentSpanIdentifier = data.parentSpanId.let { parentId ->
            if (parentId.isBlank() || parentId == "0000000000000000") null
            else parentId
        }

        return LinkedHashMap<String, String>().apply{
            put("ai.operation.id", data.traceId)
            if (parentSpanIdentifier != null && parentSpanIdentifier.isNotBlank()) {
                put("ai.operation.parentId", parentSpanIdentifier)
            }
            put("ai.operation.name", operationName)
            put("ai.cloud.role", cloudRoleName)
            //TODO: Set the version name via build config?
            put("ai.internal.sdkVersion", "otel")

            // External tags never override the built-in keys set above. The LinkedHashMap keeps
            // built-in tags first, in insertion order.
            externalTags.forEach { (key, value) ->
                if (get(key) == null) put(key, value)
            }
        }
    }

    companion object {
        /**
         * Determines if the span represents a successful operation.
         *
         * Maps OpenTelemetry span status codes to a simple boolean:
         * - UNSET and OK → true (successful)
         * - any other status → false (failed)
         *
         * @param data Azure span data
         * @return true if span represents successful operation
         */
        fun isSuccessful(data: AzureSpanData): Boolean {
            // UNSET counts as success, so spans that never set a status are reported as
            // successful.
            return data.statusCode == AzureSpanData.Status.UNSET || data.statusCode == AzureSpanData.Status.OK
        }


        /**
         * Extracts the HTTP status code from span attributes.
         *
         * @param data Azure span data
         * @return HTTP status code as String (e.g., "200", "404", "500")
         */
        fun getHttpStatusCode(data: AzureSpanData): String {
            // When the attribute is absent, the code falls back to the span status: 200 for
            // success, 500 otherwise. A present value must be a String.
            return data.attributes["http.status_code"]
                ?: if (isSuccessful(data)) "200" else "500"
        }

        /**
         * Converts span duration from nanoseconds to [d.]HH:mm:ss.fffffff format.
         *
         * @param data Azure span data
         * @return Formatted duration string (e.g., "00:00:00.1234560")
         */
        fun formatDuration(data: AzureSpanData): String {
            val durationNanos = data.endEpochNanos - data.startEpochNanos
            val totalSeconds = durationNanos / 1_000_000_000.0

            // Extract days, hours, minutes, seconds, and 100-nanosecond ticks
            val totalTicks = (durationNanos + 50) / 100
            val totalSecondsLong = totalTicks / 10_000_000
            // Example: 90061.5 seconds gives 1 day, 1 hour, 1 minute and 1 second, formatted as
            // "1.01:01:01.5000000".
            val days = totalSecondsLong / 86400
            val hours = (totalSecondsLong % 86400) / 3600
            val minutes = (totalSecondsLong % 3600) / 60
            val seconds = totalSecondsLong % 60
            // Despite the name, this holds 100-nanosecond ticks, seven digits per second. Example:
            // 123_456_000 ns gives 0.123456 s, which becomes 1234560 ticks.
            val microseconds = (totalTicks % 10_000_000).toInt()

            // Format with leading zeros
            val formattedHours = hours.toString().padStart(2, '0')
            val formattedMinutes = minutes.toString().padStart(2, '0')
            val formattedSeconds = seconds.toString().padStart(2, '0')
            val formattedMicroseconds = microseconds.toString().padStart(7, '0')

            val timeString = "$formattedHours:$formattedMinutes:$formattedSeconds.$formattedMicroseconds"
            // The day prefix appears only for durations of at least one day.
            return if (days > 0) "$days.$timeString" else timeString
        }

        /**
         * Converts span start time from nanoseconds to ISO 8601 timestamp.
         *
         * @param data Azure span data
         * @return ISO 8601 formatted timestamp (e.g., "2024-06-07T12:34:56.789Z")
         */
        @OptIn(ExperimentalTime::class)
        fun toTimestamp(data: AzureSpanData): String {
            // Integer division drops any sub-millisecond part, so 1_500_999 ns becomes 1 ms.
            val startTimeMillis = data.startEpochNanos / 1_000_000 // Convert nanos to millis
            return Instant.fromEpochMilliseconds(startTimeMillis).toString()
        }

    }
}
