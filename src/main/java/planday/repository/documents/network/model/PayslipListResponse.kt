/*
 * Decodes the "payslips" JSON array; when the key is absent, the list starts empty and mutable.
 */
package planday.repository.documents.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayslipListResponse(
    @SerialName(value = "payslips")
    var paySlips: MutableList<PayslipResponse> = mutableListOf()
)
