/*
 * Records that the new-shift sheet was opened. Then, only if the view model has a listener, it
 * builds an extra shift bottom sheet from the view model's restrictions and extra shifts and shows
 * it through the navigator held by goToExtraShiftUseCase.
 */
package planday.feature.overview.view.widgets.punchclock

import com.dorvofen.ui.navigation.Navigator
import planday.feature.overview.view.widgets.punchclock.component.PunchClockExtraShiftBottomSheet
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewModel
import planday.shared.shared.tracking.domain.entity.PunchClockEvents

private class GoToExtraShiftAction33 (
    private val receiver: PunchClockWidgetViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.tracker.track(PunchClockEvents.StartNewShiftOpened)
        val listener = receiver.listener
        // With no listener the tracking event is still sent, but no sheet is shown.
        if (listener != null) {
            val goToExtraShiftUseCase = receiver.goToExtraShiftUseCase
            val restrictions = receiver.restrictions
            val extraShifts = receiver.extraShifts
            val navigator = goToExtraShiftUseCase.navigator
            // Opens the extra shift bottom sheet without animation
            val sheet = PunchClockExtraShiftBottomSheet()
            sheet.listener = listener
            sheet.restrictions = restrictions
            sheet.shifts = extraShifts
            navigator.navigate(sheet, Navigator.AnimType.None)
        }
    }
}
