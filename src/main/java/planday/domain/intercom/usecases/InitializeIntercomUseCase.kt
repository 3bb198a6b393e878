/*
 * Wraps IntercomSdkRepository for initialization, and the class body declares no methods.
 */
package planday.domain.intercom.usecases

import planday.domain.intercom.repositories.IntercomSdkRepository

class InitializeIntercomUseCase(@JvmField
val repository: IntercomSdkRepository) {
}
