package planday.domain.intercom.usecases

import planday.domain.intercom.repositories.IntercomSdkRepository

/**
 * Holds the SDK repository privately; nothing outside this class touches it directly.
 */
class RegisterIntercomUserUseCase(private val repository: IntercomSdkRepository) {
}
