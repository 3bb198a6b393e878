/*
 * Gives absence-approval logic an AbsenceRequestsRepository, which Koin resolves lazily on first
 * use of the field.
 */
package planday.shared.shared.absence.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.absence.domain.repository.AbsenceRequestsRepository

class ApproveAbsenceRequestUseCase: KoinComponent {

    private val repository by inject<AbsenceRequestsRepository>()
}
