package planday.features.absence.view.fragment

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.absence.R
import com.dorvofen.absence.databinding.FragmentOverviewBinding
import com.dorvofen.ui.base.BaseFragmentViewModelArguments
import com.dorvofen.ui.base.PDViewModel
import com.dorvofen.ui.base.ToolbarConfiguration
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.utils.PDString
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import planday.features.absence.model.Account
import planday.features.absence.view.OverviewFragmentListener
import planday.features.absence.view.item.AbsenceBalanceItem
import planday.features.absence.viewmodel.OverviewViewModelLegacy
import planday.features.absence.viewmodel.OverviewViewModelLegacy.Event
import reactivecircus.flowbinding.android.view.clicks

class OverviewFragmentLegacy :
    BaseFragmentViewModelArguments<FragmentOverviewBinding, OverviewViewModelLegacy>(
        R.layout.fragment_overview
    ) {

    companion object {}

    lateinit var listener: OverviewFragmentListener

    private val employeeId by FragmentArgumentDelegate<Long>()

    lateinit var recyclerViewAdapter: GroupAdapter<GroupieViewHolder>

    override val toolbarConfiguration
        get() = ToolbarConfiguration(
            toolbarTitle = PDString(R.string.TimeOff),
            menuResource = R.menu.fragment_overview
        )

    override fun initView(view: View) {

        recyclerViewAdapter = GroupAdapter()

        // The click flow is taken from the menu item before the item is hidden, and it is passed
        // to the view model below. Request clicks therefore reach the view model, not a listener
        // in this fragment.
        val requestAbsenceFlow = baseBinding!!.toolbar.menu.findItem(R.id.menu_request_absence).clicks()
        // The request item starts hidden.
        baseBinding!!.toolbar.menu?.findItem(R.id.menu_request_absence)?.isVisible = false

        vb.absenceRecyclerView.apply {
            adapter = recyclerViewAdapter
            layoutManager = LinearLayoutManager(view.context)
            addItemDecoration(
                DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL).apply {
                    view.context.getDrawable(R.drawable.recycler_view_divider)
                        ?.let { setDrawable(it) }
                }
            )
        }

        vb.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.blue_50)
            setOnRefreshListener { viewModel.fetchData(true) }
        }

        MaterialAlertDialogBuilder(view.context)
            .setTitle(R.string.GenericErrorTitle)
            .setMessage(R.string.GenericErrorBody)
            .setPositiveButton(R.string.GenericErrorConfirm) { d, _ -> d.dismiss() }
            .setCancelable(false)

        // Input is registered before the first fetch, so the click flow is already in place when
        // data starts loading.
        viewModel.initViewModelInput(
            OverviewViewModelLegacy.OverviewInput(
                requestAbsenceClicks = requestAbsenceFlow
            )
        )
        // The first load passes false. Only pull-to-refresh passes true.
        viewModel.fetchData(false)
    }

    override fun bindViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // never touch an old binding.
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::handleState)
        viewModel.event.observe(viewLifecycleOwner, ::handleEvent)
        viewModel.dataLiveData.observe(viewLifecycleOwner, ::handleData)
    }

    /**
     * employeeId is read from the fragment arguments and handed to Koin as the view model's
     * constructor parameter.
     */
    override val parameters: ParametersHolder get() = parametersOf(employeeId)

    private fun handleState(state: PDViewModel.ViewModelState?) {
        // Only Loading and Idle drive the refresh spinner. Error leaves it as it was.
        when (state) {
            is PDViewModel.ViewModelState.Loading -> vb.swipeRefreshLayout.isRefreshing = true
            is PDViewModel.ViewModelState.Idle -> vb.swipeRefreshLayout.isRefreshing = false
            is PDViewModel.ViewModelState.Error -> {}
        }
    }

    private fun handleEvent(event: Event?) {
        when (event) {
            // The Account is rebuilt from the item's fields, in the order of the Account
            // constructor.
            Event.NavigateToRequestAbsence -> listener.navigateToSelectAccount(employeeId)
            Event.NavigateBack -> requireActivity().onBackPressed()
            is Event.NavigateToAccountInfo -> listener.navigateToAccountInfo(
                employeeId,
                Account(
                    event.item.accountTypeId,
                    event.item.isRequestable,
                    event.item.accountTypeName,
                    event.item.accountTypeIcon,
                    event.item.adjustedAmount,
                    event.item.payRemainingAbsence,
                    event.item.remainingAbsence,
                    event.item.totalAllowedAbsence,
                    event.item.usedAmount,
                    event.item.unitType
                )
            )
        }
    }

    private fun handleData(data: List<AbsenceBalanceItem>?) {
        // A null list is ignored. updateAsync computes the diff asynchronously before applying it.
        data?.let {
            recyclerViewAdapter.updateAsync(data)
        }
    }

}
