/*
 * Decodes one sign-up form language from JSON with capitalised keys, passing only UICultureName,
 * as localCode, to the domain type.
 */
package planday.repository.signup.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.signup.model.SignUpFormLanguageEntity

@Serializable
data class SignUpFormLanguageResponse(
    @SerialName("Id")
    val id: Long,
    @SerialName("Name")
    val name: String,
    @SerialName("UICultureName")
    override val localCode: String
) : SignUpFormLanguageEntity
