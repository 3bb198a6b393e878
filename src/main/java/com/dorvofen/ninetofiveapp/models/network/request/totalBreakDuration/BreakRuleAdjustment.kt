/*
 * A Parcelable request item, mapped by Gson, that pairs a break rule id with a type string; both
 * default to null.
 */
package com.dorvofen.ninetofiveapp.models.network.request.totalBreakDuration

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BreakRuleAdjustment(
    @SerializedName("break_rule_id")
    var breakRuleId: Int? = null,
    @SerializedName("type")
    var type: String? = null
) : Parcelable
