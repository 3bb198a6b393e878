/*
 * Receives the onboarding get-started and skip button clicks.
 */
package planday.feature.onboarding

import java.io.Serializable

interface OnboardingCTACallback : Serializable {
    fun onGetStartedClicked()

    fun onSkipClicked()
}
