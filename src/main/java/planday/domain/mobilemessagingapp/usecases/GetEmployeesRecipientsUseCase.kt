/*
 * Holds the messaging repository for employee recipients and declares no operations.
 */
package planday.domain.mobilemessagingapp.usecases

import planday.domain.mobilemessagingapp.MobileMessagingAppRepository

class GetEmployeesRecipientsUseCase(
    val mobileMessagingAppRepository: MobileMessagingAppRepository
) {
}
