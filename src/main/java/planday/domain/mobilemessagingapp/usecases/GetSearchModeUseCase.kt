package planday.domain.mobilemessagingapp.usecases

import planday.domain.mobilemessagingapp.RecipientSelectorRepository

class GetSearchModeUseCase(val recipientSelectorRepository: RecipientSelectorRepository) {
}
