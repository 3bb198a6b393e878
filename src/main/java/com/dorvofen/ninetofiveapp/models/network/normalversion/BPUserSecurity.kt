/*
 * Holds a user's access priority, department ids and name as decoded by Gson; the private setters
 * make them read-only to Kotlin callers, while Gson writes the fields by reflection.
 */
package com.dorvofen.ninetofiveapp.models.network.normalversion

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class BPUserSecurity {
    @SerializedName("AccessPriority")
    var accessPriority
            = 0
        private set

    @SerializedName("Departments")
    var departments: List<Int>? = null
        private set

    @SerializedName("Name")
    var name: String? = null
        private set
}
