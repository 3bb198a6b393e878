/*
 * Wraps the shift publisher for shift evaluation.
 */
package planday.shared.shared.mobile.schedule.app.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.app.MobileScheduleShiftPublisher

class EvaluateShiftUseCase : KoinComponent {

    /**
     * Lazy; Koin supplies the publisher at the first .value access.
     */
    internal val shiftPublisher = inject<MobileScheduleShiftPublisher>()
}
