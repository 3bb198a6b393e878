/*
 * Holds one contact-style item whose fields Gson fills by the serialized names; only the
 * constructor id is required and every other field starts null or zero. Identity rests on id
 * alone, so sets and maps treat entries that share an id as one.
 */
package com.dorvofen.ninetofiveapp.models.network.message

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonIgnore
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

@StabilityInferred(parameters = 0)
data class ContactEntity(
        @SerializedName("id")
        val id: Long): Serializable {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("avatarUrl")
    var avatarUrl: String? = null

    @SerializedName("skillIds")
    var skillIds: ArrayList<Long>? = null

    @SerializedName("employeeGroupIds")
    var employeeGroupIds: ArrayList<Long>? = null

    @SerializedName("departmentIds")
    var departmentIds: ArrayList<Long>? = null

    @SerializedName("contactsCount")
    var contactsCount: Int = 0

    @SerializedName("primaryDepartmentId")
    var primaryDepartmentId: Long? = null

    @JsonIgnore
    var extraData: Int = 0;

    /**
     * Only id is compared, so two entities with id 7 but different names or extraData are equal;
     * hashCode uses the same id, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ContactEntity) return false

        return (this.id == other.id)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
