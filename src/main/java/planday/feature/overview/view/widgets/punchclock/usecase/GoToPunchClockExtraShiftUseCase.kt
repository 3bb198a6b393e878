package planday.feature.overview.view.widgets.punchclock.usecase

import com.dorvofen.ui.navigation.Navigator

/**
 * Only holds the Navigator it is given; the widget's view model opens the extra-shift sheet with it.
 */
class GoToPunchClockExtraShiftUseCase(
    val navigator: Navigator
)
