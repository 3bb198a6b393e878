/*
 * Serializable envelope for one exception telemetry item, carrying time, key and tags around its
 * ExceptionData payload.
 */
package planday.shared.shared.general.telemetry.data

import kotlinx.serialization.Serializable

@Serializable
internal data class ExceptionItem(
    val name: String = "Microsoft.ApplicationInsights.Exception",
    val time: String,
    val iKey: String,
    val tags: Map<String, String>,
    val data: ExceptionData,
)
