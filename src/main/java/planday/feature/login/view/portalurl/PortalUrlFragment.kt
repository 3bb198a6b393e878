/*
 * Runs the screen where the user types their portal url. initView turns the text field, the
 * keyboard done action, the continue button, the help link, the info sheet's buttons, its
 * dismissal and back presses into flows. It hands all of them to the view model in one bindInputs
 * call. The view model answers in two ways. dataLiveData sends PortalUrlViewData, which sets
 * enabled states, the error text, whether the sheet is shown and the field text. event sends
 * one-off events, which either go to resultListener or show a snackbar. onResume and onPause
 * switch the soft keyboard between shown and hidden.
 */
package planday.feature.login.view.portalurl

import android.view.View
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.BaseFragmentViewModelArguments
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.utils.extensions.dismissFlow
import com.dorvofen.ui.utils.extensions.editorActionDoneEvents
import com.dorvofen.ui.utils.extensions.makeSnackbar
import com.dorvofen.ui.utils.extensions.onBackPressedFlow
import com.dorvofen.ui.utils.extensions.setVisible
import com.dorvofen.ui.utils.extensions.toggleKeyboard
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import planday.domain.discovery.PortalUrlFragmentResult
import planday.domain.discovery.PortalUrlFragmentResultListener
import planday.feature.login.R
import planday.feature.login.databinding.DialogPortalUrlInfoBinding
import planday.feature.login.databinding.FragmentDiscoveryBinding
import planday.feature.login.view.viewdata.PortalUrlViewData
import planday.feature.login.viewmodel.portalurl.PortalUrlViewModel
import planday.feature.login.viewmodel.portalurl.PortalUrlViewModel.LoginEvent.DiscoveryDataEvent
import planday.feature.login.viewmodel.portalurl.PortalUrlViewModel.LoginEvent.ErrorInternetConnection
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.widget.textChanges

/**
 * Fragment for finding a employer login.
 * The user has to enter their portal url in order to login
 */
class PortalUrlFragment :
    BaseFragmentViewModelArguments<FragmentDiscoveryBinding, PortalUrlViewModel>(
        R.layout.fragment_discovery
    ) {
    /**
     * Lazy initialized [PortalURLInfoDialog] so it can be reused
     */
    val dialog: PortalURLInfoDialog by lazy {
        // The binding is inflated with the fragment's layoutInflater and stored on the dialog, so
        // initView can reach learnMore and gotIt through dialog.binding. The first access calls
        // requireContext, so it needs the fragment to be attached.
        PortalURLInfoDialog(requireContext()).also { bottomSheetDialog ->
            DialogPortalUrlInfoBinding.inflate(layoutInflater)
                .also {
                    bottomSheetDialog.setContentView(it.root)
                    bottomSheetDialog.binding = it
                }
        }
    }

    /**
     * While this is null, handleEvents drops DiscoveryDataEvent results, because it calls the
     * listener with a safe call.
     */
    var resultListener: PortalUrlFragmentResultListener? = null
        set(resultListener) {
            field = resultListener
        }

    /**
     * Argument delegate to pass the number of times to go back
     */
    var numberOfTimesToGoBack by FragmentArgumentDelegate<Int>()

    override val toolbarConfiguration: ToolbarConfiguration? = null

    /**
     * The view model receives numberOfTimesToGoBack, which is read from the fragment arguments
     * each time parameters is read.
     */
    override val parameters: ParametersHolder get() = parametersOf(numberOfTimesToGoBack)

    override fun initView(view: View) {
        with(viewBinding) {
            portalUrlField.requestFocus()

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            // drop(1) skips the first value textChanges gives for the field's current text, so
            // only the user's edits reach the view model.
            val portalUrlInputFlow = portalUrlField.textChanges().drop(1)

            val portalUrlInputEditorActionFlow = portalUrlField.editorActionDoneEvents()

            // Each click is mapped to the field's text at the moment of the click, so the view
            // model receives the url to submit.
            val portalUrlInputContinueButtonFlow = continueButton.clicks()
                .map { viewBinding.portalUrlField.text.toString() }

            root.setOnClickListener {
                // do nothing when clicking on the main layout, only the edittext listen yo
            }

            val portalHelpDetailsClickFlow = portalHelpDetails.clicks()

            // Reading dialog here forces the lazy creation, so the sheet and its binding exist
            // before handleViewData shows or dismisses it. The !! holds because the lazy block
            // always sets binding.
            val learnMoreFlow = dialog.binding!!.learnMore.clicks()

            val gotItFlow = dialog.binding!!.gotIt.clicks()

            val onDismissFlow = dialog.dismissFlow()

            viewModel.bindInputs(
                PortalUrlViewModel.DiscoveryInput(
                    portalInputText = portalUrlInputFlow,
                    portalInputActions = portalUrlInputEditorActionFlow,
                    clickContinueBtn = portalUrlInputContinueButtonFlow,
                    clickPortalHelpDetails = portalHelpDetailsClickFlow,
                    clickPortalUrlDialogLearnMore = learnMoreFlow,
                    clickPortalUrlDialogDismiss = gotItFlow,
                    clickPortalHelpDismissFlow = onDismissFlow,
                    backListener = onBackPressedFlow()
                )
            )
        }
    }

    override fun bindViewModel() {
        // Both observers use the fragment as lifecycle owner, so updates arrive only while it is
        // active.
        viewModel.dataLiveData.observe(this, ::handleViewData)
        viewModel.event.observe(this, ::handleEvents)
    }

    private fun handleViewData(data: PortalUrlViewData) {
        with(viewBinding) {
            progressIndicator.setVisible(data.showToolbarProgressIndicator)
            portalUrlField.isEnabled = data.isDiscoveryPortalUrlTextFieldEnabled
            portalUrlField.isClickable = data.isDiscoveryPortalUrlTextFieldEnabled
            portalHelpDetails.isEnabled = data.isPortalHelpDetailsEnabled
            portalHelpDetails.isClickable = data.isPortalHelpDetailsEnabled
            continueButton.isEnabled = data.isContinueButtonEnabled
            continueButton.isClickable = data.isContinueButtonEnabled
            portalUrlLayout.error = data.error.resolveIn(context)
            // The sheet is shown or hidden by state on every emission. When the user closes it,
            // that has to reach the view model through onDismissFlow; otherwise a later emission
            // would still say visible and show it again.
            if (data.isPortalInfoDialogVisible) {
                dialog.show()
            } else {
                dialog.dismiss()
            }
            data.portalUrlText.also {
                // The text is set only when it differs. setText would produce a new textChanges
                // value and feed the same text back into the view model.
                if (it.toString() != portalUrlField.text.toString()) {
                    portalUrlField.setText(it)
                }
            }
        }
    }

    /**
     * Passes a [PortalUrlFragmentResult] to the [resultListener] and shows connection errors
     */
    private fun handleEvents(event: BaseEvent) {
        // Events other than these two are ignored.
        when (event) {
            is DiscoveryDataEvent -> resultListener?.onResult(
                PortalUrlFragmentResult(
                    discoverData = event.data,
                    portalUrl = event.portalUrl
                )
            )

            is ErrorInternetConnection -> viewBinding.root.makeSnackbar(
                text = viewBinding.root.context.getString(R.string.ErrorNoInternetBody),
                duration = Snackbar.LENGTH_SHORT
            ).show()

            else -> Unit
        }
    }

    override fun onPause() {
        super.onPause()
        // Hide the keyboard when leaving the screen
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onResume() {
        super.onResume()
        // Forces the keyboard visible on return and opens it on the url field, which initView also
        // focuses.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        viewBinding.portalUrlField.toggleKeyboard(true)
    }

    companion object
}
