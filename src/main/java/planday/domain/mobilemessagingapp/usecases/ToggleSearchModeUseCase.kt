package planday.domain.mobilemessagingapp.usecases

import planday.domain.mobilemessagingapp.RecipientSelectorRepository

class ToggleSearchModeUseCase(val recipientSelectorRepository: RecipientSelectorRepository) {
    /**
     * The search mode set last; null toggles the current mode.
     */
    var searchMode: Boolean? = null
        set(value) {
            field = value
            recipientSelectorRepository.setSearchMode(value)
        }
}
