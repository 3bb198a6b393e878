/*
 * Keeps an IntercomRepository as its only state and declares no operations.
 */
package planday.domain.intercom.usecases

import planday.domain.intercom.repositories.IntercomRepository

class GetIntercomConfigurationUseCase(private val repository: IntercomRepository) {
}
