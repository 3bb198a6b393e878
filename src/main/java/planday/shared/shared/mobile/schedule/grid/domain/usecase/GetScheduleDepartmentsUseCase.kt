/*
 * Exposes a MobileScheduleGridRepository and an AccountRepository as public fields, each resolved
 * lazily from Koin on first read. loadScheduleDepartments takes exactly these two as its
 * arguments.
 */
package planday.shared.shared.mobile.schedule.grid.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.account.domain.repository.AccountRepository
import planday.shared.shared.mobile.schedule.grid.domain.MobileScheduleGridRepository

class GetScheduleDepartmentsUseCase : KoinComponent {
    val repository: MobileScheduleGridRepository by inject()
    val accountRepository: AccountRepository by inject()
}
