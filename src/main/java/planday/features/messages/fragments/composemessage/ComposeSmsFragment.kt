/*
 * The SMS variant of the compose screen. It supplies a ComposeSmsViewModel built from the fragment
 * arguments and, after the base setup, shows an indefinite snackbar warning about SMS rates,
 * restyled by hand.
 */
package planday.features.messages.fragments.composemessage

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.features.messages.R
import planday.features.messages.viewmodel.ComposeMessageViewModel
import planday.features.messages.viewmodel.ComposeSmsViewModel

class ComposeSmsFragment : ComposeMessageFragment() {

    /**
     * requireArguments throws if the fragment was created without arguments, so the view model is
     * never built without them.
     */
    private val viewModel by viewModel<ComposeSmsViewModel> { parametersOf(requireArguments()) }
    override fun getViewModel(): ComposeMessageViewModel = viewModel

    override fun setupViews(view: android.view.View) {
        super.setupViews(view)
        // The snackbar is only shown once the fragment's view exists.
        this.view?.let {
            Snackbar.make(
                binding.coordinatorLayout, getString(R.string.MessagingSmsRateWarning), Snackbar.LENGTH_INDEFINITE
            ).apply {
                // The casts assume the snackbar view is a ViewGroup whose first child is a
                // SnackbarContentLayout; if that layout changes, these casts throw.
                val snackbarLayout = this.view as ViewGroup
                snackbarLayout.setBackgroundColor(context.getColor(R.color.grey_70))
                (snackbarLayout.getChildAt(0) as SnackbarContentLayout).actionView
                    .setTextColor(it.context.getColor(R.color.blue_50))
                (snackbarLayout.getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(Color.WHITE)
                // The action has an empty handler; tapping a Material snackbar action dismisses
                // it, so the button only hides the warning.
                setAction(getString(R.string.MessagingSmsDismissRateWarning).uppercase(Locale.ROOT)) {}
                show()
            }
        }
    }

    companion object
}
