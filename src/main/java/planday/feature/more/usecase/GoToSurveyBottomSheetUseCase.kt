package planday.feature.more.usecase

import com.dorvofen.ui.navigation.Navigator

/**
 * Holds only the navigator; the opening itself is in SurveyBottomSheetNavigation.kt, so this class
 * builds even while the sheet does not.
 */
class GoToSurveyBottomSheetUseCase(val navigator: Navigator)
