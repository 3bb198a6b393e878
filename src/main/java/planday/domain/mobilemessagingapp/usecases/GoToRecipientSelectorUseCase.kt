/*
 * Contract for opening the recipient selector with recipients and a search-results flag.
 */
package planday.domain.mobilemessagingapp.usecases

interface GoToRecipientSelectorUseCase {
    fun navigate(recipients: List<Any>, shouldBeSearchResults: Boolean)
}
