/*
 * Wraps a list of ContactEntity under the data key, and equality and hash are delegated to that
 * list.
 */
package com.dorvofen.ninetofiveapp.models.network.message

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@StabilityInferred(parameters = 0)
data class SearchContactResponse(
        @SerializedName("data")
        var data: ArrayList<ContactEntity>
) {
    /**
     * List equality is element-wise and order-sensitive, and elements compare by id, so ids [1,2]
     * and [2,1] differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SearchContactResponse) return false

        return (this.data == other.data)
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
}
