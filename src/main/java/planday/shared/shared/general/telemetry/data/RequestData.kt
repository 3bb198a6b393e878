/*
 * Wraps RequestBaseData with a baseType string that defaults to RequestData.
 */
package planday.shared.shared.general.telemetry.data

import kotlinx.serialization.Serializable

@Serializable
data class RequestData(
    val baseType: String = "RequestData",
    val baseData: RequestBaseData
)
