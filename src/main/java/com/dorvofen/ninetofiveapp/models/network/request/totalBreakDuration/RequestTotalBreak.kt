/*
 * Bundles one shift's date, ids, times and break choices into a Parcelable request body that Gson
 * maps to snake_case keys. The body nests lists of BreakRuleAdjustment and ManualBreak items.
 */
package com.dorvofen.ninetofiveapp.models.network.request.totalBreakDuration

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * As a plain class it compares by reference and has no generated copy or toString. useBreaks
 * defaults to false and both lists to empty.
 */
@Parcelize
class RequestTotalBreak(
    @SerializedName("date") val date: String?,
    @SerializedName("employee_group_id") val employeeGroupId: Long?,
    @SerializedName("employee_id") val employeeId: Long?,
    @SerializedName("shift_type_id") val shiftTypeId: Long?,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("use_breaks") val useBreaks: Boolean = false,
    @SerializedName("department_id") val departmentId: Long?,
    @SerializedName("break_rule_adjustments") val breakRuleAdjustments: List<BreakRuleAdjustment> = emptyList(),
    @SerializedName("manual_breaks") val manualBreaks : List<ManualBreak> = emptyList()
) : Parcelable
