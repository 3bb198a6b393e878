/*
 * Holds the messaging repository for department recipients and declares no operations.
 */
package planday.domain.mobilemessagingapp.usecases

import planday.domain.mobilemessagingapp.MobileMessagingAppRepository

class GetDepartmentsRecipientsUseCase(
    val messagingRepository: MobileMessagingAppRepository
) {
}
