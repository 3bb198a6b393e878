/*
 * Shows one overview widget inside a box with padding on three sides and a shadow, and picks which
 * widget composable to draw from the input's widget type. The input is cast to the matching
 * subtype of OverviewWidgetInput, so the widget type and the input's concrete class must agree, or
 * the cast throws ClassCastException. An UNKNOWN type still produces the padded, shadowed box,
 * with nothing drawn inside it.
 */
package planday.feature.overview.view.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import planday.domain.dashboard.model.OverviewAvailableWidgets
import planday.feature.overview.view.widgets.attendance.OverviewAttendanceWidget
import planday.feature.overview.view.widgets.events.OverviewEventsWidget
import planday.feature.overview.view.widgets.news.OverviewNewsWidget
import planday.feature.overview.view.widgets.onboarding.OverviewOnboardingWidget
import planday.feature.overview.view.widgets.openshift.OverviewOpenShiftWidget
import planday.feature.overview.view.widgets.punchclock.OverviewPunchClockWidget
import planday.feature.overview.view.widgets.request.OverviewRequestWidget
import planday.feature.overview.view.widgets.yourschedule.OverviewYourScheduleWidget
import planday.feature.overview.viewmodel.OverviewWidgetInput
import planday.feature.overview.viewmodel.OverviewWidgetInput.OverviewAttendanceInput
import planday.feature.overview.viewmodel.OverviewWidgetInput.OverviewEventsInput
import planday.feature.overview.viewmodel.OverviewWidgetInput.OverviewNewsInput
import planday.feature.overview.viewmodel.OverviewWidgetInput.OverviewOnboardingInput
import planday.feature.overview.viewmodel.OverviewWidgetInput.OverviewOpenShiftInput
import planday.feature.overview.viewmodel.OverviewWidgetInput.OverviewPunchClockInput
import planday.feature.overview.viewmodel.OverviewWidgetInput.OverviewRequestInput
import planday.feature.overview.viewmodel.OverviewWidgetInput.OverviewYourScheduleWidgetInput
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing

@Composable
fun OverviewWidgetContainer(
    overviewWidgetInput: OverviewWidgetInput,
) {
    // Spacing and shapes come from composition locals, so the padding and corner radius follow
    // whichever theme provides them higher in the tree.
    val spacing = LocalSpacing.current
    val shapes = LocalShapes.current

    // Padding is applied before the shadow, so the shadow is drawn around the inset content and
    // not at the outer edge. No bottom padding is set.
    Box(
        modifier = Modifier
            .padding(start = spacing.m, end = spacing.m, top = spacing.m)
            .shadow(elevation = 8.dp, shape = shapes.cornerRadiusM)
    ) {
        // This when branches over an enum, so adding a value to OverviewAvailableWidgets needs a
        // new branch here.
        when (overviewWidgetInput.widgetType) {
            // Every widget except onboarding takes its view model from Koin by default.
            OverviewAvailableWidgets.ATTENDANCE -> OverviewAttendanceWidget(overviewWidgetInput as OverviewAttendanceInput)
            OverviewAvailableWidgets.ONBOARDING -> OverviewOnboardingWidget(overviewWidgetInput as OverviewOnboardingInput)
            OverviewAvailableWidgets.PUNCH_CLOCK -> OverviewPunchClockWidget(overviewWidgetInput as OverviewPunchClockInput)
            OverviewAvailableWidgets.NEWS -> OverviewNewsWidget(overviewWidgetInput as OverviewNewsInput)
            OverviewAvailableWidgets.REQUESTS -> OverviewRequestWidget(overviewWidgetInput as OverviewRequestInput)
            OverviewAvailableWidgets.EVENTS -> OverviewEventsWidget(overviewWidgetInput as OverviewEventsInput)
            OverviewAvailableWidgets.OPEN_SHIFTS -> OverviewOpenShiftWidget(overviewWidgetInput as OverviewOpenShiftInput)
            OverviewAvailableWidgets.YOUR_SHIFTS -> OverviewYourScheduleWidget(overviewWidgetInput as OverviewYourScheduleWidgetInput)
            // No widget is drawn for UNKNOWN, but the box keeps its padding and shadow.
            OverviewAvailableWidgets.UNKNOWN -> {}
        }
    }
}
