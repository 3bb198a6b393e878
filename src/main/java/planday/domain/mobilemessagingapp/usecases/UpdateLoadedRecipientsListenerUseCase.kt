package planday.domain.mobilemessagingapp.usecases

import planday.domain.mobilemessagingapp.RecipientSelectorRepository

class UpdateLoadedRecipientsListenerUseCase(val messagingRepository: RecipientSelectorRepository) {
}
