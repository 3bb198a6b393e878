/*
 * Holds the decoded profile payload as plain serializable data: preferences, personal details,
 * portal, security and named settings.
 */
package com.dorvofen.repositories.hr.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each settings value is decoded through the ProfileSettings custom serializer.
 */
@Serializable
data class ProfileResponse(
    val preferences: Preferences,
    @SerialName("personal_details")
    val personalDetails: PersonalDetails,
    val portal: Portal,
    val security: Security,
    val settings: Map<String, ProfileSettings>
)
