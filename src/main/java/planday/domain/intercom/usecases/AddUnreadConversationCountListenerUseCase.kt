/*
 * Use case that passes an SDK unread-count listener straight to the repository and adds no logic
 * of its own.
 */
package planday.domain.intercom.usecases

import io.intercom.android.sdk.UnreadConversationCountListener

import planday.domain.intercom.repositories.IntercomSdkRepository

class AddUnreadConversationCountListenerUseCase(@JvmField
val intercomSdkRepository: IntercomSdkRepository) {
    operator fun invoke(listener: UnreadConversationCountListener) {
        intercomSdkRepository.addUnreadConversationCountListener(listener)
    }
}
