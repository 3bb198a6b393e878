/*
 * Hosts the start-or-end-shift confirmation composable in a DialogFragment and passes the
 * fragment's dismiss so the composable can close it. No style is set here, so the fragment's
 * default dialog style applies.
 */
package planday.feature.overview.view.widgets.punchclock.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment

class StartOrEndShiftConfirmationDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                StartOrEndShiftConfirmationDialog(
                    onDismiss = this@StartOrEndShiftConfirmationDialogFragment::dismiss,
                )
            }
        }
    }

    companion object
}
