/*
 * Wraps the earnings repository as a callable use case: invoking it passes both dates unchanged to
 * fetchEarnings and returns that result as is.
 */
package planday.shared.shared.hoursandpay.domain.usecase

import kotlinx.datetime.LocalDate
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import planday.shared.shared.hoursandpay.domain.repository.EmployeeEarningsRepository

class GetMyEarningsUseCase : KoinComponent {

    /**
     * Resolved lazily on first access, so the repository binding must exist before the first
     * invoke.
     */
    private val repository: EmployeeEarningsRepository by inject()

    suspend operator fun invoke(startDate: LocalDate?, endDate: LocalDate?): Any? =
        repository.fetchEarnings(startDate, endDate)

    /**
     * Ties injection to the global Koin context, which must already be started.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
