/*
 * Immutable snapshot of the welcome screen's two switch values.
 */
package planday.feature.login.viewmodel.welcome

data class WelcomeScreenViewState(
    val isStaging: Boolean,
    val isLeakCanaryEnabled: Boolean
)
