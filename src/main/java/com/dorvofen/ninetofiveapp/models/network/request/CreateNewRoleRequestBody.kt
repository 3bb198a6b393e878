/*
 * Request body that carries a role under employee_group and its pay rates under pay_rates; both
 * stay null until a caller assigns them.
 */
package com.dorvofen.ninetofiveapp.models.network.request

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.dorvofen.ninetofiveapp.models.data.RPayRate
import com.dorvofen.ninetofiveapp.models.data.RRole

@StabilityInferred(parameters = 0)
class CreateNewRoleRequestBody {
    @SerializedName("employee_group")
    var role: RRole? = null

    @SerializedName("pay_rates")
    var payRates: List<RPayRate>? = null
}
