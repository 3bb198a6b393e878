/*
 * Holds the settings telemetry starts with and splits the semicolon-separated connection string
 * into an instrumentation key and a track endpoint.
 */
package planday.shared.shared.general.telemetry.config

data class TelemetryInitConfig(
    val cloudRole: String,
    val appVersion: String,
    val serviceName: String,
    // Application Insights connection string: "<instrumentation key>;<ingestion endpoint>"
    val connectionString: String = "INSTRUMENTATION_KEY_PLACEHOLDER;https://westeurope-5.in.applicationinsights.azure.com/",
    val samplingConfig: TelemetrySamplingConfig,
) {
    /**
     * Takes the text before the first semicolon, trimmed; with no semicolon it is the whole
     * string.
     */
    val instrumentationKey = connectionString.split(";").firstOrNull()?.trim().orEmpty()
    val trackEndpoint =
        connectionString.split(";").getOrNull(1)?.trim().orEmpty().let { urlEndpoint ->
            when {
                // An empty second part gives an empty endpoint; otherwise v2/track is appended
                // with exactly one slash between them.
                urlEndpoint.isEmpty() -> ""
                urlEndpoint.endsWith("/") -> "${urlEndpoint}v2/track"
                else -> "$urlEndpoint/v2/track"
            }
        }
}
