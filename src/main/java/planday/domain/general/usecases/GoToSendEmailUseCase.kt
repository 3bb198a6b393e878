/*
 * Contract for sending an email to the given address string.
 */
package planday.domain.general.usecases

interface GoToSendEmailUseCase {
    fun sendEmail(email: String)
}
