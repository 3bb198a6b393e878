/*
 * Contract for starting a call to the given phone number string.
 */
package planday.domain.general.usecases

interface GoToCallNumberUseCase {
    fun callNumber(phoneNumber: String)
}
