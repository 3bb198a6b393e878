/*
 * Serializable body that holds a single email address string.
 */
package planday.repository.signup.model

import kotlinx.serialization.Serializable

@Serializable
data class EmailValidationRequest(
    val email: String
)
