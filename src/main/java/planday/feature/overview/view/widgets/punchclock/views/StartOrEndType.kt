/*
 * Tells a confirmation dialog whether a shift starts or ends, and each case carries a handler that
 * takes optional text.
 */
package planday.feature.overview.view.widgets.punchclock.views

sealed class StartOrEndType {
    abstract val confirmationHandler: (String?) -> Unit
    data class Start(override val confirmationHandler: (String?) -> Unit): StartOrEndType()
    data class End(override val confirmationHandler: (String?) -> Unit, val comment: String?): StartOrEndType()
}
