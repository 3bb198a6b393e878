/*
 * Decodes one sign-up form country from JSON with capitalised keys and exposes it as a
 * SignUpFormCountryEntity.
 */
package planday.repository.signup.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.signup.model.SignUpFormCountryEntity

/**
 * Id and Name carry no override, so only this type exposes them; CultureName is read into code.
 */
@Serializable
data class SignUpFormCountriesResponse(
    @SerialName("Id")
    val id: Long,
    @SerialName("Name")
    val name: String,
    @SerialName("LocalisedName")
    override val localisedName: String,
    @SerialName("CultureName")
    override val code: String,
    @SerialName("ShortName")
    override val shortName: String,
    @SerialName("PhonePrefix")
    override val phonePrefix: String
) : SignUpFormCountryEntity
