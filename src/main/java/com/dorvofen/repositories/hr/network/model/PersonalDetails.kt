/*
 * Decodes an employee's personal data from JSON whose multi-word keys are snake_case, for example
 * birth_date feeding birthday.
 */
package com.dorvofen.repositories.hr.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, email and the two names reject null; the remaining fields accept it.
 */
@Serializable
data class PersonalDetails(
    val id: Long,
    val email: String,
    @SerialName("first_name")
    val firstName: String,
    @SerialName("last_name")
    val lastName: String,
    val zip: String?,
    val street: String?,
    val street2: String?,
    val city: String?,
    @SerialName("cell_phone_prefix")
    val cellPhonePrefix: String?,
    @SerialName("cell_phone")
    val cellPhone: String?,
    @SerialName("birth_date")
    val birthday: String?,
    val gender: String?,
    val ssn: String?,
)
