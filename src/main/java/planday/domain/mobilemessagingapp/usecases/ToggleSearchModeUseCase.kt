package planday.domain.mobilemessagingapp.usecases

import planday.domain.mobilemessagingapp.RecipientSelectorRepository

class ToggleSearchModeUseCase(val recipientSelectorRepository: RecipientSelectorRepository) {
}
