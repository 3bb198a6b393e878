package planday.domain.mobilemessagingapp.usecases

import planday.domain.mobilemessagingapp.RecipientSelectorRepository

class UpdateSelectedRecipientsListenerUseCase(val messagingRepository: RecipientSelectorRepository) {
}
