/*
 * Shows a full-screen dialog whose Compose content is always the punch-in-cancelled confirmation,
 * and closing that content dismisses the fragment. The style is set in onCreate so it is in place
 * before the dialog is built, giving a fullscreen theme with no title bar.
 */
package planday.feature.overview.view.widgets.punchclock.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment

class ConfirmationDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Each call builds a new Compose view, and the dismiss reference is bound to this fragment
        // instance.
        return ComposeView(requireContext()).apply {
            setContent {
                PunchclockFullScreenConfirmationView(
                    confirmationType = ConfirmationType.PunchInCancel,
                    onDismiss = this@ConfirmationDialogFragment::dismiss,
                )
            }
        }
    }

    companion object
}
