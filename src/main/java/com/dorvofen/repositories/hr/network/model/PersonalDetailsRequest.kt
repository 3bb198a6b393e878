/*
 * Serializable request body for a person's name, email, address, phone and personal data; id,
 * email and both names are required, while the rest may be null.
 */
package com.dorvofen.repositories.hr.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property birthday is sent under the JSON key birth_date.
 */
@Serializable
data class PersonalDetailsRequest(
    val id: Long,
    val email: String,
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
    val zip: String?,
    val street: String?,
    val city: String?,
    @SerialName("cell_phone_prefix") val cellPhonePrefix: String?,
    @SerialName("cell_phone") val cellPhone: String?,
    @SerialName("birth_date") val birthday: String?,
    val gender: String?,
    val ssn: String?
)
