/*
 * On invoke, this records a YourSchedulePageOpened event with the view model's navigation path and
 * then opens the user's shifts list for the currently selected period.
 */
package planday.feature.hoursandpay.view

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewModel
import planday.shared.shared.tracking.domain.entity.PayTransparencyEvents

@Suppress("detekt.UnusedPrivateMember")
private class YourShiftsClick(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke(): Unit =
        with(receiver as HoursAndPayViewModel) {
            // The event is sent before navigation, and unlike the pay-range event it is sent
            // without the picker added to the path.
            trackActivityEventUseCase.trackEvent(PayTransparencyEvents.YourSchedulePageOpened(navigationPath))
            goToYourShiftsListUseCase.openYourShiftsList(selectedPeriod())
        }
}
