package planday.feature.profile.usecase

import com.dorvofen.ui.navigation.Navigator
import javax.inject.Inject

/**
 * Injected by constructor; the navigator is its only dependency and its only state.
 */
class GoToDeleteAccountFragmentUseCase @Inject constructor(
    private val navigator: Navigator
)
