/*
 * Contract for fetching the user's configuration; it suspends, so callers must run it inside a
 * coroutine.
 */
package planday.domain.accounts.usecases

interface FetchUserConfigurationUseCase {
    suspend fun fetchUserConfiguration()
}
