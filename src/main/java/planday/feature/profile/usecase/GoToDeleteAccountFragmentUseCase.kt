package planday.feature.profile.usecase

import com.dorvofen.ui.navigation.Navigator
import javax.inject.Inject

/**
 * Injected by constructor; the navigator is its only dependency and its only state. The opening
 * itself is in DeleteAccountNavigation.kt, so this class builds even while the screen does not.
 */
class GoToDeleteAccountFragmentUseCase @Inject constructor(
    val navigator: Navigator
)
