/*
 * Holds publish and save button loading, error and section visibility flags for the shift screen.
 */
package planday.feature.schedule.fullcreate.state

/**
 * The last three flags default to false, false and true, so callers may omit them.
 */
data class PublishingViewState(
    val isPublishOrSaveButtonLoading: Boolean,
    val showPublishShiftConnectionError: Boolean,
    val showPublishErrorDialog: Boolean,
    val showEvaluationError: Boolean,
    val isShowingAnyErrors: Boolean,
    val hasValidationErrors: Boolean = false,
    val isWarningsDialogVisible: Boolean = false,
    val isSectionVisible: Boolean = true,
)
