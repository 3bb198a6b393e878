/*
 * Exposes a single language code offered by the signup form.
 */
package planday.domain.signup.model

interface SignUpFormLanguageEntity {
    val localCode: String
}
