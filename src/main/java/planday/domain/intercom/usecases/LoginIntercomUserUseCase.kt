/*
 * Keeps the IntercomSdkRepository for user login, and no methods are declared.
 */
package planday.domain.intercom.usecases

import planday.domain.intercom.repositories.IntercomSdkRepository

class LoginIntercomUserUseCase(@JvmField
val intercomSdkRepository: IntercomSdkRepository) {
}
