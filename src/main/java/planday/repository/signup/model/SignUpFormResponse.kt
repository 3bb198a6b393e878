/*
 * Decodes the whole sign-up form payload from the JSON keys languages, businessTypes and
 * countries, typing each list by its concrete response model.
 */
package planday.repository.signup.model

import kotlinx.serialization.Serializable
import planday.domain.signup.model.SignUpFormEntity

@Serializable
data class SignUpFormResponse(
    override val languages: List<SignUpFormLanguageResponse>,
    override val businessTypes: List<SignUpFormBusinessTypeResponse>,
    override val countries: List<SignUpFormCountriesResponse>,
) : SignUpFormEntity
