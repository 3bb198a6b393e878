/*
 * Shows the SMS version of the message composer. It reuses the base compose screen and binds an
 * SMS view model that Koin builds from the fragment's navigation path and compose mode. When the
 * view is set up, it also pins a rate warning snackbar. Instances come from newInstance, which
 * sets those fields before the view model is first read.
 */
package planday.features.messages.composesms

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.features.messages.R
import planday.features.messages.composemessage.ComposeMessageFragment
import planday.domain.messages.OnNavigateBackToMessageListListener
import planday.features.messages.utils.ComposeMode
import planday.features.messages.viewmodel.ComposeSmsViewModel

class ComposeSmsFragment : ComposeMessageFragment() {

    /**
     * Resolved lazily on first access, so navigationPath and composeMode must already hold values,
     * as newInstance ensures.
     */
    override val viewModel: ComposeSmsViewModel by viewModel { parametersOf(navigationPath, composeMode) }

    override fun setupViews(view: View) {
        super.setupViews(view)
        // Runs only when the fragment's view exists; that view's context supplies the action text
        // color.
        this.view?.let {
            // Indefinite warning about SMS rates, dismissed through its action
            val snackBar = Snackbar.make(
                binding.snackBarContainer,
                getString(R.string.MessagingSmsRateWarning),
                Snackbar.LENGTH_INDEFINITE
            )
            val snackBarView = snackBar.view as ViewGroup
            snackBarView.setBackgroundColor(snackBar.context.getColor(R.color.grey_70))
            val textColor = it.context.getColor(R.color.blue_50)
            (snackBarView.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(
                textColor
            )
            (snackBarView.getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(Color.WHITE)
            // An empty listener still makes the action button show, and tapping the action
            // dismisses the snackbar, so no handler code is needed.
            snackBar.setAction(
                getString(R.string.MessagingSmsDismissRateWarning).uppercase(),
            ) { }
            snackBar.show()
        }
    }

    companion object {
        fun newInstance(
            navigationPath: List<Any>,
            composeMode: ComposeMode,
            onNavigateBackToMessagesListener: OnNavigateBackToMessageListListener?
        ): ComposeSmsFragment {
            val fragment = ComposeSmsFragment()
            // These fields feed the Koin parameters of viewModel, so they are set before the
            // fragment is returned.
            fragment.composeMode = composeMode
            fragment.navigationPath = navigationPath
            fragment.navigationListener = onNavigateBackToMessagesListener
            return fragment
        }
    }
}
