package planday.feature.more.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.feature.more.survey.view.SurveyBottomSheetFragment

/**
 * Opens the survey sheet for the user with this first name, without an animation.
 */
fun GoToSurveyBottomSheetUseCase.execute(userName: String) {
    navigator.navigateTo(
        SurveyBottomSheetFragment().apply { this.userName = userName },
        Navigator.AnimType.None,
    )
}
