/*
 * Holds an IntercomSdkRepository for unread-count access but declares no operations itself.
 */
package planday.domain.intercom.usecases

import planday.domain.intercom.repositories.IntercomSdkRepository

class GetUnreadIntercomMessagesCountUseCase(@JvmField
val intercomSdkRepository: IntercomSdkRepository) {
}
