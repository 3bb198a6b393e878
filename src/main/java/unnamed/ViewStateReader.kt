package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry

import planday.feature.onboarding.viewmodel.viewstate.OnboardingViewState

/**
 * The value of kind picks how the state's value is read. A value of a different type throws
 * ClassCastException.
 */
class ViewStateReader(val state: State<*>, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (state.value as List<*>).size
            // Only entries shown by the compose navigator.
            1 -> (state.value as List<*>).filter {
                (it as NavBackStackEntry).destination.navigatorName == "composable"
            }
            // The onboarding pager's page count.
            2 -> (state.value as OnboardingViewState).bottomSheetContent.pages.size
            3 -> (state.value as Number).toFloat()
            4, 5 -> state.value as Offset
            // Kind 6 (the survey top bar's state read) is SurveyTopBarStateReader.
            else -> (state.value as Number).toFloat() > 0.0f
        }
    }
}
