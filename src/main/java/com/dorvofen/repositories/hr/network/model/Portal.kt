/*
 * Portal data decoded from JSON by kotlinx.serialization; SerialName maps snake_case keys, and
 * other properties use their own names.
 */
package com.dorvofen.repositories.hr.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so a missing key fails decoding.
 */
@Serializable
data class Portal(
    @SerialName("country_id") val countryId: Long,
    @SerialName("country_iso_code") val countryIsoCode: String,
    val currency: Currency,
    @SerialName("employee_overview_properties") val employeeProperties: List<String>,
    val guid: String,
    val id: Long,
    val name: String,
    val schedule: Schedule,
    @SerialName("sms_sender_name") val smsSenderName: String,
    @SerialName("use_user_name_range") val useUserNameRange: Boolean
)
