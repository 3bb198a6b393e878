/*
 * Localises sign-up form texts; the title is always non-null, while description and hint may be
 * null.
 */
package planday.domain.signup.usecases

interface GetLocalisedTextFromSignupFormDataUseCase {
    fun localiseTitle(text: String): String
    fun localiseDescription(text: String?): String?
    fun localiseHint(text: String?): String?
}
