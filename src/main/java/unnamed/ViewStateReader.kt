package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry

import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt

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
            2 -> (state.value as OnboardingViewState).content.value
            3 -> (state.value as Number).toFloat()
            4, 5 -> state.value as Offset
            6 -> SurveyTopBarComponentKt.b(state)
            else -> (state.value as Number).toFloat() > 0.0f
        }
    }
}
