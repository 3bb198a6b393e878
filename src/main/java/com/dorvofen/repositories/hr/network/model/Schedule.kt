/*
 * Carries schedule display options, mapping snake_case JSON keys to camelCase properties.
 */
package com.dorvofen.repositories.hr.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the four fields has a default, so decoding fails if any key is missing.
 */
@Serializable
data class Schedule(
    @SerialName("first_day_of_week")
    val firstDayOfWeek: Int,
    @SerialName("template_max_weeks")
    val templateMaxWeeks: Int,
    @SerialName("time_format")
    val timeFormat: String,
    @SerialName("week_display_style")
    val weekDisplayStyle: String
)
