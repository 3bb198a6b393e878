/*
 * Request body pairing preferences with personal details, the latter serialized under the
 * personal_details key.
 */
package com.dorvofen.repositories.hr.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileRequest(
    var preferences: PreferencesRequest,
    @SerialName("personal_details") var personalDetails: PersonalDetailsRequest
)
