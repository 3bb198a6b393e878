/*
 * Contract with one no-argument call that opens account management.
 */
package planday.domain.general.usecases

interface GoToManageAccountsUseCase {
    fun execute()
}
