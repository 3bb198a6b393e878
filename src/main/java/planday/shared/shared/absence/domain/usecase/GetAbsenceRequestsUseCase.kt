/*
 * Exposes an AbsenceRequestsPager from Koin, resolved lazily the first time pager is read.
 */
package planday.shared.shared.absence.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.absence.data.pager.AbsenceRequestsPager

class GetAbsenceRequestsUseCase: KoinComponent {

    val pager by inject<AbsenceRequestsPager>()

}
