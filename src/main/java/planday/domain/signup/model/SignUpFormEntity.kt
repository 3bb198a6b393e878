/*
 * Groups the country, business type and language lists that fill the signup form.
 */
package planday.domain.signup.model

interface SignUpFormEntity {
    val countries: List<SignUpFormCountryEntity>
    val businessTypes: List<SignUpFormBusinessType>
    val languages: List<SignUpFormLanguageEntity>
}
