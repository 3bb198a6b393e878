package planday.features.absence.usecase

import com.dorvofen.ui.navigation.Navigator

/**
 * Holds only the navigator and declares no navigation methods of its own.
 */
class GoToSelectAccountUseCase(
    private val navigator: Navigator,
)
