/*
 * Holds the JSON employees array as a list of Employee records, and is Parcelable like its items.
 */
package com.dorvofen.ninetofiveapp.models.network.response.scheduling

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Employees(
    @SerializedName("employees") val employees: List<Employee>
) : Parcelable
