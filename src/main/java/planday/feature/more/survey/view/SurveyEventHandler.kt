/*
 * Turns one-off survey events into UI. Each error case builds an AlertDialog on the ComposeView's
 * context, using strings read from the fragment. Success shows SurveyConfirmationDialogFragment
 * instead.
 */
package planday.feature.more.survey.view

import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.dorvofen.ui.utils.extensions.findFragment
import planday.feature.more.R
import planday.feature.more.survey.viewmodel.SurveyViewModel

/**
 * Translates a [SurveyEvent] from the ViewModel into the appropriate side effect:
 * showing the confirmation dialog on success, or an error dialog on failure.
 */
internal fun handleSurveyEvent(
    event: SurveyViewModel.SurveyEvent,
    composeView: ComposeView,
    fragment: Fragment
) {
    when (event) {
        is SurveyViewModel.SurveyEvent.SurveyConnectionError ->
            composeView.context?.let {
                // Nothing is shown when the view has no context, and the only button just
                // dismisses the dialog.
                AlertDialog.Builder(it)
                    .setTitle(fragment.getString(R.string.ErrorNoInternetTitle))
                    .setMessage(fragment.getString(R.string.ErrorNoInternetDescription))
                    .setPositiveButton(fragment.getString(R.string.OK)) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        is SurveyViewModel.SurveyEvent.SurveyGenericError ->
            composeView.context?.let {
                // Differs from the connection-error dialog only in its title and message strings.
                AlertDialog.Builder(it)
                    .setTitle(fragment.getString(R.string.GenericErrorTitle))
                    .setMessage(fragment.getString(R.string.CommonTerms_UnknownError))
                    .setPositiveButton(fragment.getString(R.string.OK)) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        is SurveyViewModel.SurveyEvent.SurveySuccess ->
            SurveyConfirmationDialogFragment()
                .show(composeView.findFragment().parentFragmentManager, "SurveyConfirmationDialog")
    }
}
