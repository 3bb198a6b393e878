/*
 * Nested singleton ConversionEvent values grouped by flow; each returns a fixed snake_case name,
 * and as objects they compare by identity.
 */
package planday.domain.analytics.entities

object ConversionEvents {
    object TrialSignup {
        object AgreeAndContinueCompleted : ConversionEvent {
            override fun getEventName(): String = "agree_and_continue_completed"
        }

        object FinishSignupCompleted : ConversionEvent {
            override fun getEventName(): String = "finish_signup_completed"
        }
    }
}
