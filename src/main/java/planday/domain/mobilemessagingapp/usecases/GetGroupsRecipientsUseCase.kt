/*
 * Holds the messaging repository for group recipients and declares no operations.
 */
package planday.domain.mobilemessagingapp.usecases

import planday.domain.mobilemessagingapp.MobileMessagingAppRepository

class GetGroupsRecipientsUseCase(val mobileMessagingAppRepository: MobileMessagingAppRepository) {
}
