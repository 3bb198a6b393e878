package planday.domain.mobilemessagingapp.usecases

import planday.domain.mobilemessagingapp.RecipientSelectorRepository

class RecipientsSelectedListenerUseCase(val messagingRepository: RecipientSelectorRepository) {
}
