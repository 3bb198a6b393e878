/*
 * Serializable phone prefix entry with an id, a short name and the prefix, mapped from snake_case
 * JSON keys.
 */
package com.dorvofen.repositories.hr.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhonePrefix(
    val id: Long,
    @SerialName("short_name") val shortName: String,
    @SerialName("phone_prefix") val phonePrefix: String,
)
