/*
 * Describes one employee record for kotlinx.serialization, mapping snake_case keys to camelCase
 * properties through @SerialName. Nullable properties accept null values, but every key must still
 * be present, because no property has a default.
 */
package com.dorvofen.repositories.hr.network.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmployeeItem(
    val id: Int,
    @SerialName("first_name")
    val firstName: String,
    @SerialName("last_name")
    val lastName: String,
    val name: String,
    val email: String?,
    @SerialName("time_zone")
    val timeZone: String?,
    @SerialName("user_name")
    val userName: String,
    @SerialName("country_id")
    val countryId: Int?,
    @SerialName("has_avatar")
    val hasAvatar: Boolean,
    val departments: List<@Contextual Any>,
    @SerialName("security_groups")
    val securityGroups: List<@Contextual Any>,
    val gender: String?,
    @SerialName("pay_rate")
    val payRate: Double,
    @SerialName("is_public")
    val isPublic: Boolean,
    @SerialName("has_been_online")
    val hasBeenOnline: Boolean,
    @SerialName("cell_phone")
    val cellPhone: String?,
    @SerialName("cell_phone_country_id")
    val cellPhoneCountryId: Int?,
    @SerialName("cell_phone_country_code")
    val cellPhoneCountryCode: String?,
    @SerialName("salary_identifier")
    val salaryIdentifier: String,
    @SerialName("date_created")
    val dateCreated: String,
    @SerialName("employee_type_id")
    val employeeTypeId: Int,
    @SerialName("employee_type")
    val employeeType: Int,
    @SerialName("max_access_priority")
    val maxAccessPriority: Int,
    @SerialName("is_deleted")
    val isDeleted: Boolean,
    @SerialName("time_zone_id")
    val timeZoneId: Int,
    val roles: List<@Contextual Any>,
)
