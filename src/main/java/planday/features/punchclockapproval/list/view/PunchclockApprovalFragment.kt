/*
 * Shows the list of punch clock entries waiting for approval, grouped under sticky date headers,
 * and lets the user approve an entry or open its details. The view model is created from two
 * fragment arguments and starts loading in onCreate. In onViewCreated the fragment observes the
 * view model's viewData, loading, events and dataEvents LiveData: they fill the adapter, drive the
 * pull-to-refresh spinner, route navigation and show error snackbars. Rows call back into the
 * fragment through ApproveShiftClickListener, which checks connectivity and passes approve and
 * edit actions to the view model. A navigation result that carries an entry returns through
 * setResult and goes to the view model's approvedSuccessful.
 */
package planday.features.punchclockapproval.list.view

import android.os.Bundle
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jay.widget.StickyHeadersLinearLayoutManager
import com.dorvofen.biz.modularisation.BottomMenuCallbacks
import com.dorvofen.ui.base.fragment.BaseFragmentLegacy
import com.dorvofen.ui.base.fragment.EventResult
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.viewbinding.viewBinding
import com.dorvofen.ui.custom.CustomOutline
import com.dorvofen.ui.custom.stickyheader.StickyAdapter
import com.dorvofen.ui.navigation.NavigationResult
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.isOnline
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import java.net.UnknownHostException
import jp.wasabeef.recyclerview.animators.FadeInAnimator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import planday.features.punchclockapproval.PunchClockApprovalNavigation
import planday.features.punchclockapproval.R
import planday.features.punchclockapproval.databinding.FragmentPunchclockApprovalBinding
import planday.features.punchclockapproval.list.viewmodel.PunchclockApprovalViewModel
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData

internal class PunchclockApprovalFragment :
    BaseFragmentLegacy(R.layout.fragment_punchclock_approval),
    ApproveShiftClickListener,
    NavigationResult
{

    private val binding by viewBinding(FragmentPunchclockApprovalBinding::bind)
    // Resolved lazily with the navigation and navigationPath as its parameters, so both must be set
    // before the first access in onCreate.
    private val viewModel: PunchclockApprovalViewModel by viewModel { parametersOf(punchClockApprovalNavigation, navigationPath) }
    private val bottomMenuCallbacks by inject<BottomMenuCallbacks>()
    // The adapter is created in setupListeners, and the viewData observer in onViewCreated uses
    // it, so setupListeners must have run before any view data arrives.
    private lateinit var adapter: StickyAdapter
    internal var punchClockApprovalNavigation: PunchClockApprovalNavigation by FragmentArgumentDelegate()
    var navigationPath: List<*> by FragmentArgumentDelegate()

    override fun getSubtitle(): String? = null

    fun onEditorCancelled() {}

    fun onEditorDismissed() {}

    override fun setupListeners(view: View) {
        binding.apply {
            list.layoutManager = StickyHeadersLinearLayoutManager<StickyAdapter>(context)
            adapter = StickyAdapter()
            list.setHasFixedSize(true)
            list.adapter = adapter
            list.itemAnimator = FadeInAnimator().apply { addDuration = 400L }
            // Hides the bottom menu while this list is shown.
            bottomMenuCallbacks.onBottomMenuVisibilityChanged(false)
            swipeRefresh.setColorSchemeResources(R.color.blue_50)
            // Pulling to refresh reloads the entries; the loading observer or the error handler
            // later turns the spinner off.
            swipeRefresh.setOnRefreshListener(viewModel::loadEntries)
        }
    }

    override fun setupToolbar(view: View) {
        binding.apply {
            toolbar.outlineProvider = CustomOutline()
            toolbar.setNavigationOnClickListener {
                // Back navigation goes through the view model's events instead of leaving
                // directly, so the events observer performs the actual back step.
                viewModel.events.value = PunchclockApprovalViewModel.Routing.Cancel
            }
        }
    }

    override fun setResult(result: Any?) {
        // Only an entry result is forwarded; any other result, including null, is ignored.
        when (result) {
            is PunchClockApprovalAwaitingData -> viewModel.approvedSuccessful(result)
            else -> {}
        }
    }

    override fun showApproveDialog(item: PunchClockApprovalAwaitingData) {
        // With no context attached, nothing is shown.
        context?.let {
            // When offline, no dialog is shown and a no-internet error snackbar appears instead.
            if (it.isOnline()) {
                MaterialAlertDialogBuilder(it, 0).setTitle(R.string.PunchClockEntries_ApproveShiftDialogueTitel)
                    .setMessage(R.string.PunchClockEntries_ApproveShiftBody)
                    .setPositiveButton(R.string.PunchClockEntries_ApproveShiftDialogueApproveBtn) { _, _ ->
                        viewModel.onItemApproveClicked(item)
                    }
                    .setNegativeButton(R.string.PunchClockEntries_ApproveShiftDialogueCancelBtn) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            } else {
                ViewUtils.showActivitySnackBarRes(requireActivity(), R.string.ErrorNoInternetBody, SnackBarMessageType.ERROR)
            }
        }
    }

    override fun openEditDetails(item: PunchClockApprovalAwaitingData) {
        // With a null context the method returns without calling the view model; otherwise it
        // passes the current online state, and the view model decides what to do when offline.
        viewModel.editDetails(item, context?.isOnline() ?: return)
    }

    companion object {}

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel here creates it, so both arguments must already be set; loading starts
        // before the view exists, and the observers in onViewCreated pick up the results.
        viewModel.loadEntries()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewData.observe(viewLifecycleOwner) {
            // Headers and entries keep the order of the view data items.
            adapter.update(it.items.map { itemData ->
                when (itemData) {
                    is PunchclockApprovalItemHeaderViewData -> PunchclockApprovalHeaderItem(itemData)
                    is PunchclockApprovalItemContentViewData -> PunchclockApprovalItem(itemData, this)
                }
            })
        }
     
        // The spinner state is applied 200 ms later, and a null value counts as not refreshing.
        viewModel.loading.observe(viewLifecycleOwner) { data: Boolean? ->
            binding.swipeRefresh.postDelayed({
                binding.swipeRefresh.isRefreshing = data == true
            }, 200)
        }

        viewModel.events.observe(viewLifecycleOwner) { action: PunchclockApprovalViewModel.Routing? ->
            when (action) {
                // Cancel leaves the screen through the activity's back press.
                PunchclockApprovalViewModel.Routing.Cancel -> {
                    requireActivity().onBackPressed()
                }
                is PunchclockApprovalViewModel.Routing.EditDetails ->
                    viewModel.navigation.navigateToPunchClockApproval(this, action.item, navigationPath)
                // Null events are ignored.
                null -> {}
            }
        }

        // A null result from getContentIfNotHandled skips the event, and only ERROR results are
        // acted on.
        viewModel.dataEvents().observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it.result == EventResult.ERROR) {
                    // The spinner is stopped for every error, even when data is null and no
                    // message follows.
                    binding.swipeRefresh.postDelayed({ binding.swipeRefresh.isRefreshing = false }, 200)
                    // A PDString is resolved to text, an UnknownHostException shows the
                    // no-internet message, and any other non-null data shows the general error.
                    when (val data = it.data) {
                        null -> {}
                        is PDString -> ViewUtils.showActivitySnackBar(requireActivity(), data.resolveIn(context), SnackBarMessageType.ERROR)
                        is UnknownHostException -> ViewUtils.showActivitySnackBarRes(
                            requireActivity(), R.string.ErrorNoInternetBody, SnackBarMessageType.ERROR
                        )
                        else -> ViewUtils.showActivitySnackBarRes(requireActivity(), R.string.GeneralErrorDetails, SnackBarMessageType.ERROR)
                    }
                }
            }
        }
    }
}
