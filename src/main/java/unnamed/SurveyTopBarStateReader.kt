/*
 * Wraps a Compose State; each call hands it to SurveyTopBarComponentKt.b and returns that result.
 */
package unnamed

import androidx.compose.runtime.State

import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt

/**
 * Reads the survey top bar's state.
 */
class SurveyTopBarStateReader(val state: State<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        return SurveyTopBarComponentKt.b(state)
    }
}
