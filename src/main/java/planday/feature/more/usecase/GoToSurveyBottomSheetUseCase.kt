package planday.feature.more.usecase

import com.dorvofen.ui.navigation.Navigator

/**
 * Holds only the navigator and declares no methods of its own.
 */
class GoToSurveyBottomSheetUseCase(private val navigator: Navigator)
