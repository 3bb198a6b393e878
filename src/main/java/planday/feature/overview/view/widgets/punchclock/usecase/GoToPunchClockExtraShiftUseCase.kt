package planday.feature.overview.view.widgets.punchclock.usecase

import com.dorvofen.ui.navigation.Navigator

/**
 * Only stores the Navigator it is given and declares no members.
 */
class GoToPunchClockExtraShiftUseCase(
    private val navigator: Navigator
)
