/*
 * Wraps an ExceptionBaseData with a baseType tag that defaults to ExceptionData.
 */
package planday.shared.shared.general.telemetry.data

import kotlinx.serialization.Serializable

@Serializable
internal data class ExceptionData(
    val baseType: String = "ExceptionData",
    val baseData: ExceptionBaseData,
)
