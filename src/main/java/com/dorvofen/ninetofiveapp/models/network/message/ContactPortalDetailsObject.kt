/*
 * Groups the employee group, skill and department lists, each made of ContactEntity elements, with
 * a primary-department flag. Equality and hashing use only that flag.
 */
package com.dorvofen.ninetofiveapp.models.network.message

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@StabilityInferred(parameters = 0)
data class ContactPortalDetailsObject (
        @SerializedName("isPrimaryDepartmentEnabled")
        var isPrimaryDepartmentEnable: Boolean
        ) {

    @SerializedName("employeeGroups")
    var employeeGroups: ArrayList<ContactEntity>? = null

    @SerializedName("skills")
    var skills: ArrayList<ContactEntity>? = null

    @SerializedName("departments")
    var departments: ArrayList<ContactEntity>? = null

    /**
     * Two instances with the same flag are equal even when their three lists differ, and hashCode
     * agrees because it hashes that flag too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ContactPortalDetailsObject) return false

        return (this.isPrimaryDepartmentEnable == other.isPrimaryDepartmentEnable)
    }

    override fun hashCode(): Int {
        return isPrimaryDepartmentEnable.hashCode()
    }
}
