/*
 * One serializable exception entry given by type name and message; stack defaults to empty and
 * hasFullStack to true.
 */
package planday.shared.shared.general.telemetry.data

import kotlinx.serialization.Serializable

@Serializable
internal data class ExceptionDetail(
    val typeName: String,
    val message: String,
    val hasFullStack: Boolean = true,
    val stack: String = ""
)
