package planday.domain.intercom.usecases

import planday.domain.intercom.repositories.IntercomSdkRepository

class AddUnreadConversationCountListenerUseCase(@JvmField
val intercomSdkRepository: IntercomSdkRepository) {
}
