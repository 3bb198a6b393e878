/*
 * Serializable error payload with a message and a numeric code, which domain code sees as an
 * ErrorEntity.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable

import planday.domain.mobile_schedule.entities.ErrorEntity

@Serializable
data class Error(
    val errorMessage: String,
    val errorCode: Int
) : ErrorEntity
