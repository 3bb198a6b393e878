/*
 * Holds one business type option decoded from sign-up form JSON, reading the translationKey field
 * into translation for the domain interface.
 */
package planday.repository.signup.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.signup.model.SignUpFormBusinessType

@Serializable
data class SignUpFormBusinessTypeResponse(
    override val category: String,
    override val value: String,
    @SerialName("translationKey")
    override val translation: String
) : SignUpFormBusinessType
