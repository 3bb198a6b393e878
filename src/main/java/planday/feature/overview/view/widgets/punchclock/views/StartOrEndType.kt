package planday.feature.overview.view.widgets.punchclock.views

sealed class StartOrEndType {
    abstract val confirmationHandler: (ConfirmationType) -> Unit
    /**
     * Data-class equality compares the handler lambda by reference.
     */
    data class Start(override val confirmationHandler: (ConfirmationType) -> Unit): StartOrEndType()
    data class End(override val confirmationHandler: (ConfirmationType) -> Unit, val comment: String?): StartOrEndType()
}
