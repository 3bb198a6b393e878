/*
 * Wraps one ContactPortalDetailsObject under the data key; equality and hash pass straight to it,
 * so two responses match whenever their inner flags match.
 */
package com.dorvofen.ninetofiveapp.models.network.message

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ContactPortalDetailsResponse(
        @SerializedName("data")
        var data: ContactPortalDetailsObject
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ContactPortalDetailsResponse) return false

        return (this.data == other.data)
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
}
