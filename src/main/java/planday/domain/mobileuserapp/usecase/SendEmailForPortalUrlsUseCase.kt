/*
 * Forwards the email to UserAppRepository.sendEmailForPortalUrls and returns its Any? result
 * unchanged, so callers must run inside a coroutine.
 */
package planday.domain.mobileuserapp.usecase

import planday.domain.mobileuserapp.UserAppRepository

class SendEmailForPortalUrlsUseCase(private val repository: UserAppRepository) {
    suspend fun execute(email: String) = repository.sendEmailForPortalUrls(email)
}
