package planday.shared.shared.general.telemetry.data

import kotlinx.serialization.Serializable

/**
 * **Outer envelope**
 * @param name The name of the telemetry data type. In this case, it indicates that the item is an application insights request.
 * @param time The ISO 8601 timestamp indicating when the telemetry item occurred.
 * @param iKey Instrumentation key used to send the telemetry item.
 * @param tags The metadata key-value pairs associated with the telemetry data
 * @param data The main payload containing application insights specific data.
 *
 * **Example**:
 * ```json
 *
 *    {
 *        "name": "Microsoft.ApplicationInsights.Request",
 *        "time": "2025-06-05T21:45:33.631Z",
 *        "iKey": "<instrumentation-key>",
 *        "tags": {
 *            "ai.operation.id": "22252b25a4ed859c861ce53625fb9f9d",
 *            "ai.operation.parentId": "dd8207daee35d3fb",
 *            "ai.operation.name": "GET /api/orders",
 *            "ai.cloud.role": "mobile-app",
 *            "ai.internal.sdkVersion": "otel"
 *        },
 *        "data": {....}
 *    }
 * ```
 *
 */
@Serializable
data class RequestItem(
    val name: String = "Microsoft.ApplicationInsights.Request", // Telemetry type
    val time: String,
    val iKey: String,
    val tags: Map<String, String>,
    val data: RequestData
)
