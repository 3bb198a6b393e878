/*
 * Shows the documents hub: the payslip and company document entries are shown or hidden, and an
 * unsigned count badge is animated, from the view model's data. Taps on the four containers are
 * handed to the view model as click flows. The view model replies with events that either show a
 * confirm-user dialog or launch the confirm-user flow through an activity result launcher. A
 * successful result is reported back to the view model. On each resume, a pending filter selection
 * is turned into navigation to payslips or contracts, cleared, and the data is refreshed.
 */
package planday.features.documents.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.openid.ConfirmUserActivity
import com.dorvofen.ui.base.BaseFragmentViewModel
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.setVisible
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import planday.domain.general.usecases.GoToConfirmUserUseCase
import planday.features.documents.R
import planday.features.documents.databinding.FragmentDocumentsBinding
import planday.features.documents.viewmodel.DocumentsViewModel
import planday.features.documents.viewmodel.DocumentsViewModel.AllDocumentEvents
import reactivecircus.flowbinding.android.view.clicks

/**
 * The Documents view will show a list of Payslips and documents depending on
 * what the user has access to.
 *
 * It also serves as an entry point to the contracts view.
 */
class DocumentsFragment : BaseFragmentViewModel<FragmentDocumentsBinding, DocumentsViewModel>(R.layout.fragment_documents) {

    companion object {
        /**
         * Filter index meaning "no pending navigation"; onResume acts only on indexes 1 and 2 and
         * then resets to this value.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Koin's inject is lazy, so this block runs on first access only; launcher must already be
     * assigned by then, or the lateinit read throws.
     */
    private val confirmUserUseCase: GoToConfirmUserUseCase by inject { parametersOf(requireContext(), launcher) }
    /**
     * Assigned in onAttach and used for the dialog and animation, so those must only run while the
     * fragment is attached.
     */
    private lateinit var mContext: Context
    /**
     * Set in bindViewModel and passed into the confirm-user use case, which starts the activity
     * whose result reaches onActivityResult.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override val toolbarConfiguration: ToolbarConfiguration get() =
        ToolbarConfiguration(
            title = PDString(R.string.Documents)
        )

    override fun initView(view: View) {
        viewBinding.apply {
            // The view model receives the click flows of all four entries in one input object and
            // decides what each tap does.
            viewModel.observeInputs(
                DocumentsViewModel.AllDocumentInput(
                    payslipContainer.clicks(),
                    companyDocumentContainer.clicks(),
                    signedContainer.clicks(),
                    unsignedContainer.clicks()
                )
            )
        }
    }

    override fun bindViewModel() {
        // AndroidX requires result registration before the fragment is started, so this call must
        // stay in a callback that runs before onStart.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onActivityResult)
        viewModel.apply {
            dataLiveData.observe(viewLifecycleOwner) { data ->
                viewBinding.apply {
                    payslipContainer.setVisible(data.showPayslips)
                    companyDocumentContainer.setVisible(data.showDocuments)
                    unsignedCount.setVisible(data.showBadge)

                    // show the scale animation when we have unsigned document count.
                    if (data.showBadge) {
                        // Each data emission with showBadge true sets the count and replays the
                        // grow animation, even if the count is unchanged.
                        val growAnimation = AnimationUtils.loadAnimation(mContext, R.anim.scale_grown)
                        unsignedCount.text = data.badgeCount.toString()
                        unsignedCount.startAnimation(growAnimation)
                    }
                }
            }

            // Each when below reacts to one event type and ignores the others, so an event
            // triggers at most one of the two actions.
            event.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is AllDocumentEvents.StartConfirmUserActivity -> confirmUserUseCase.openConfirmUser(
                        event.openIdUrl,
                        event.portalUrl,
                        event.locale
                    )
                }

                when (event) {
                    is AllDocumentEvents.ShowDialogConfirmUser -> {
                        MaterialAlertDialogBuilder(mContext)
                            .setTitle(R.string.SecureDocumentPasswordHeader)
                            .setMessage(R.string.SecureDocumentPasswordBody)
                            .setPositiveButton(R.string.SecureDocumentPasswordConfirmation) { _, _ ->
                                // The confirm step: StartConfirmUserActivity carries the OpenID address, portal and
                                // locale to ConfirmUserActivity, whose result comes back to the launcher.
                                viewModel.startConfirmUser()
                            }
                            .setNegativeButton(R.string.Cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Only RESULT_OK reaches the view model; a cancelled or failed confirmation is dropped
     * silently.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onConfirmResults()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onResume() {
        // For example, Pair(2, status) navigates to contracts with that status, Pair(2, null) does
        // nothing, and Pair(1, _) opens payslips.
        when (viewModel.selectedFilter.first) {
            1 -> viewModel.goToPayslipsUseCase.execute()
            2 -> {
                viewModel.selectedFilter.second?.let { status ->
                    viewModel.goToContractsUseCase.navigate(status)
                }
            }
        }

        // Without this reset, every later resume would repeat the same navigation.
        viewModel.selectedFilter = Pair(DEFAULT_INDEX, null)
        viewModel.refreshViewData()
        super.onResume()
    }
}
