/*
 * Keeps the IntercomSdkRepository for logout, and its body declares no methods.
 */
package planday.domain.intercom.usecases

import planday.domain.intercom.repositories.IntercomSdkRepository

class LogoutIntercomUseCase(@JvmField
val intercomSdkRepository: IntercomSdkRepository) {
}
