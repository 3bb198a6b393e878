package planday.feature.feature_shifts.usecase

import com.dorvofen.ui.navigation.Navigator

/**
 * Holds the navigator as a public val and declares no navigation method itself.
 */
class GoToSwapRequestedUseCase(val navigator: Navigator)
