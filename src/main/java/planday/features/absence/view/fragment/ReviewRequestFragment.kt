/*
 * Shows an absence request for review before it is sent: the days requested, the cost for each
 * account, the draft registrations and a comment field. The view model is built from the account
 * id, selected time and legacy-navigation flag, which are all read from the fragment arguments.
 * The send menu item is hidden when the toolbar is set up and becomes visible after a successful
 * load, or whenever a SendRequestItemVisibility event sets it. Tapping send calls the view model,
 * whose events then show the send error dialog or hand control back to the hosting activity.
 */
package planday.features.absence.view.fragment

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.planday.calendarpicker.models.SelectTimeResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.absence.R
import com.dorvofen.absence.databinding.FragmentReviewRequestBinding
import com.dorvofen.ui.base.fragment.BaseFragmentLegacy
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.viewbinding.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.features.absence.model.RequestViewData
import planday.features.absence.view.ReviewRequestFragmentListener
import planday.features.absence.view.item.AccountBalanceDetailsItem
import planday.features.absence.view.item.DaysRequestedItem
import planday.features.absence.view.item.RequestCommentItem
import planday.features.absence.view.item.RequestRegistrationItem
import planday.features.absence.viewmodel.ReviewRequestViewModel

class ReviewRequestFragment : BaseFragmentLegacy(R.layout.fragment_review_request), Toolbar.OnMenuItemClickListener {

    companion object {
        /**
         * All three values go into the fragment arguments, so they survive recreation and are
         * present when the view model is first built.
         */
        fun newInstance(accountId: Long, selectedTime: SelectTimeResult, wasNavigatedToFromLegacyViews: Boolean) =
            ReviewRequestFragment().apply {
                this.accountId = accountId
                this.selectedTime = selectedTime
                this.wasNavigatedToFromLegacyViews = wasNavigatedToFromLegacyViews
            }

        /**
         * Builds the dialog without showing it; because it cannot be cancelled, only its single
         * button closes it.
         */
        private fun createErrorDialog(context: Context, @StringRes titleRes: Int, @StringRes messageRes: Int, @StringRes closeButtonRes: Int): AlertDialog =
            MaterialAlertDialogBuilder(context)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveButton(closeButtonRes) { dialog, _ -> dialog.dismiss() }
                .setCancelable(false)
                .create()
    }

    private val binding by viewBinding(FragmentReviewRequestBinding::bind)

    /**
     * Created on first access with the three argument values, so the arguments must already be set
     * by then.
     */
    private val viewModel: ReviewRequestViewModel by viewModel { parametersOf(accountId, selectedTime, wasNavigatedToFromLegacyViews) }

    private val genericErrorDialog by lazy {
        createErrorDialog(requireContext(), R.string.GenericErrorTitle, R.string.GenericErrorBody, R.string.GenericErrorConfirm)
    }

    /**
     * Built on first use and then reused, so repeated send errors show the same dialog; first use
     * needs an attached context because of requireContext.
     */
    private val sendRequestErrorDialog by lazy {
        createErrorDialog(requireContext(), R.string.GenericErrorTitle, R.string.SendAbsenceRequestError, R.string.GenericErrorConfirm)
    }

    override val title get() = getString(com.dorvofen.ui.base.R.string.AbsenceRequestReviewScreenTitle)

    private var accountId by FragmentArgumentDelegate<Long>()
    private var selectedTime by FragmentArgumentDelegate<SelectTimeResult>()
    private var wasNavigatedToFromLegacyViews by FragmentArgumentDelegate<Boolean>()

    private lateinit var recyclerViewAdapter: GroupAdapter<GroupieViewHolder>

    private lateinit var listener: ReviewRequestFragmentListener

    override fun loadData() {
        viewModel.fetchData()
    }

    override fun setupViews(view: View) {
        recyclerViewAdapter = GroupAdapter()
        binding.reviewRecyclerView.apply {
            adapter = recyclerViewAdapter
            layoutManager = LinearLayoutManager(view.context)
        }
        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.blue_50)
            // A pull-to-refresh just runs loadData again, which fetches the data anew.
            setOnRefreshListener {
                loadData()
            }
        }
    }

    override fun observeViewModel() {
        viewModel.requestData.observe(viewLifecycleOwner) { data ->
            binding.swipeRefreshLayout.isRefreshing = false
            // Groupie works out the diff asynchronously, so the list may change slightly after
            // this call returns.
            recyclerViewAdapter.updateAsync(data.toModelList())
            val sendRequestMenuItemId = R.id.menu_send_request
            // On failure the send item keeps its current visibility and the send error dialog is
            // shown in its place.
            if (data.isSuccess) {
                toolbar?.menu?.findItem(sendRequestMenuItemId)?.isVisible = true
            } else {
                sendRequestErrorDialog.show()
            }
        }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ReviewRequestViewModel.Events.SendRequestItemVisibility ->
                    toolbar?.menu?.findItem(R.id.menu_send_request)?.isVisible = event.isVisible
                // These two events are received, but they change nothing on this screen.
                ReviewRequestViewModel.Events.OnNegativeBalance, ReviewRequestViewModel.Events.OnFetchDraftError -> Unit
                ReviewRequestViewModel.Events.OnSendRequestError -> sendRequestErrorDialog.show()
                // The legacy flow returns to the overview through the hosting activity.
                ReviewRequestViewModel.Events.GoToOverviewFragment -> (activity as? ReviewRequestFragmentListener)?.onReviewConfirmed()
            }
        }
    }

    /**
     * The review rows: the requested days, each account's cost, each registration (only when there
     * are several), then the comment field.
     */
    private fun RequestViewData.toModelList(): List<Group> =
        listOf<Group>(DaysRequestedItem(requestDays)) +
            accounts.orEmpty().map { AccountBalanceDetailsItem(it) } +
            draftRegistrations.orEmpty().map { RequestRegistrationItem(it) } +
            RequestCommentItem(viewModel)

    override fun setupToolbar(view: View) {
        with(binding.toolbar) {
            // Stored in the base toolbar property, so the later toolbar?.menu lookups reach this
            // toolbar.
            toolbar = this

            findViewById<TextView>(R.id.toolbarTitle).text = title
            setNavigationIcon(R.drawable.ic_back_blue)
            setNavigationOnClickListener { parentFragmentManager.popBackStack() }
            inflateMenu(R.menu.fragment_review_request)
            setOnMenuItemClickListener(this@ReviewRequestFragment)
            // Hidden until a load succeeds, so a request cannot be sent before its data is shown.
            toolbar?.menu?.findItem(R.id.menu_send_request)?.isVisible = false
        }
    }

    /**
     * Returns true only for the send item, so every other item falls through to default handling.
     */
    override fun onMenuItemClick(item: MenuItem?) =
        when (item?.itemId) {
            R.id.menu_send_request -> {
                viewModel.onSendRequestClicked()
                true
            }

            else -> false
        }
}
