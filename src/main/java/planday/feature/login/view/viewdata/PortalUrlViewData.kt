/*
 * Immutable state for the portal URL entry step: the entered text, an error value, and flags for
 * the continue button, info dialog, validation error, progress indicators and field enablement.
 */
package planday.feature.login.view.viewdata

import com.dorvofen.ui.utils.PDString

data class PortalUrlViewData(
    val isContinueButtonEnabled: Boolean,
    val isPortalInfoDialogVisible: Boolean,
    val isPortalValidationErrorVisible: Boolean,
    val showToolbarProgressIndicator: Boolean,
    val isDiscoveryPortalUrlTextFieldEnabled: Boolean,
    val isPortalHelpDetailsEnabled: Boolean = true,
    val portalUrlText: CharSequence,
    val error: PDString,
    val visibleProgress: Boolean = false,
)
