/*
 * Gson maps each field from the JSON key named in its SerializedName annotation. Only avatarUrl
 * and hiredFrom may be null.
 */
package com.dorvofen.ninetofiveapp.models.network.response.scheduling

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the Parcelable write and read code from the constructor properties, so
 * instances can travel in Android bundles.
 */
@Parcelize
data class Employee(
    @SerializedName("id") val id: Long,
    @SerializedName("category_id") val categoryId: Long,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("name") val name: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("sort_order") val sortOrder: Int,
    @SerializedName("is_deleted") val isDeleted: Boolean,
    @SerializedName("is_department_membership_deleted") val isDepartmentMembershipDeleted: Boolean,
    @SerializedName("avatar_url") val avatarUrl: String?,
    @SerializedName("permissions") val permissions: List<String>,
    @SerializedName("hired_from") val hiredFrom: String?,
) : Parcelable
