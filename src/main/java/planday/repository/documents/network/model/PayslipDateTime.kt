/*
 * Wraps the "value" string nested in a payslip's localStart or localEnd; a missing key decodes as
 * null.
 */
package planday.repository.documents.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayslipDateTime(
    @SerialName(value = "value")
    var value: String? = null
)
