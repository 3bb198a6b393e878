/*
 * Shows a shift's breaks as a list and passes user actions to BreaksListViewModel, which is built
 * from the shift data argument. Each list the view model publishes is mapped to Groupie items and
 * diffed into the adapter. Its events either report the changed breaks to the caller's callback or
 * slide a break editor over this screen. Error data events show a snackbar. The listItems observer
 * uses the lateinit adapter, so setupRecyclerView must create it before the first list arrives.
 */
package planday.features.breakeditor.list.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvofen.ui.base.fragment.BaseFragmentLegacy
import com.dorvofen.ui.base.fragment.EventResult
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.fragment.observeDataEvent
import com.dorvofen.ui.base.viewbinding.viewBinding
import com.dorvofen.ui.utils.ScreenAnim
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.features.breakeditor.PunchClockEditorCallback
import planday.features.breakeditor.R
import planday.features.breakeditor.databinding.FragmentBreaksListBinding
import planday.features.breakeditor.editor.view.BreakEditorFragment
import planday.features.breakeditor.list.view.items.BreakErrorsItem
import planday.features.breakeditor.list.view.items.BreaksListShiftPeriodHeaderItem
import planday.features.breakeditor.list.view.items.BreaksListTotalTimeItem
import planday.features.breakeditor.list.view.items.ManualBreakItem
import planday.features.breakeditor.list.viewmodel.BreaksListViewModel
import planday.features.breakeditor.list.viewmodel.BreaksListViewModel.Events
import planday.features.breakeditor.list.viewmodel.data.BreakErrorsViewData
import planday.features.breakeditor.list.viewmodel.data.BreakListViewData
import planday.features.breakeditor.list.viewmodel.data.BreaksListShiftPeriodHeaderViewData
import planday.features.breakeditor.list.viewmodel.data.ManualBreakViewData
import planday.features.breakeditor.list.viewmodel.data.TotalBreakTimeViewData
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData

class BreaksListFragment : BaseFragmentLegacy(R.layout.fragment_breaks_list) {
    private val binding by viewBinding(FragmentBreaksListBinding::bind)
    /**
     * Created lazily with shiftData as its parameter, so that argument must be set before
     * viewModel is first read.
     */
    val viewModel by viewModel<BreaksListViewModel> { parametersOf(shiftData) }

    private var shiftData: PunchClockApprovalAwaitingData by FragmentArgumentDelegate()

    /**
     * Read only when a BreaksChanged event arrives, so it must be set before the view model can
     * emit one.
     */
    private var callback: PunchClockEditorCallback by FragmentArgumentDelegate()

    /**
     * Assigned only in setupRecyclerView when an activity is attached; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var breaksListAdapter: GroupAdapter<GroupieViewHolder>

    override fun initListeners() {
    }

    override fun getScreenTitle(): String? = null

    override fun initDataObserver() {
        // Each emission is a complete new list; update compares it with the current items and
        // changes only the rows that differ.
        observe(viewModel.listItems) { data ->
            breaksListAdapter.update(data.map { item ->
                item as BreakListViewData
                when (item) {
                    is BreakErrorsViewData -> BreakErrorsItem(item)
                    is TotalBreakTimeViewData -> BreaksListTotalTimeItem(item)
                    is ManualBreakViewData -> ManualBreakItem(
                        item,
                        { viewModel.onEditBreakClicked(item) },
                        { viewModel.onDeleteBreakClicked(item) }
                    )
                    is BreaksListShiftPeriodHeaderViewData -> BreaksListShiftPeriodHeaderItem(
                        item
                    )
                }
            })
        }

        observe(viewModel.breaksChangedEvents) { event ->
            when (event) {
                is Events.BreaksChanged -> {
                    // The event's hasErrors flag is passed to the callback as isEdit.
                    callback.onBreaksChanged(
                        totalMinutes = event.totalDuration,
                        punchclockBreaks = event.punchClockBreaks,
                        isEdit = event.hasErrors
                    )
                }
                is Events.BreakSelected -> {
                    // The editor is configured through properties before it is added, so it has
                    // its shift bounds, break and callback when it starts.
                    val breakEditorFragment = BreakEditorFragment()
                    breakEditorFragment.shiftStartDate = event.shiftStartDate
                    breakEditorFragment.shiftEndDate = event.shiftEndDate
                    breakEditorFragment.punchClockBreak = event.punchClockBreak
                    breakEditorFragment.callback = event.callback

                    // The editor goes into breakEditorContentContainer with a slide-in animation,
                    // on top of this list.
                    ScreenAnim.addFragment(
                        this,
                        breakEditorFragment,
                        R.id.breakEditorContentContainer,
                        ScreenAnim.AnimType.SLIDE_IN,
                        "BREAKS_LIST_FRAGMENT",
                        "BREAKS_LIST_FRAGMENT"
                    )
                }
            }
        }

        viewModel.dataEvents().observeDataEvent(viewLifecycleOwner) {
            // Only ERROR results show the generic error snackbar; all other results are ignored
            // here.
            if (it.result == EventResult.ERROR) {
                ViewUtils.showActivitySnackBarRes(
                    requireActivity(),
                    R.string.GeneralErrorDetails,
                    SnackBarMessageType.ERROR
                )
            }
        }
    }

    override fun setupRecyclerView(view: View) {
        if (activity != null) {
            breaksListAdapter = GroupAdapter()

            binding.breaksListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.breaksListRecyclerView.adapter = breaksListAdapter
            (binding.breaksListRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun setupToolbar(view: View) {
        // The activity is read once, so the back-navigation listener calls onBackPressed on the
        // activity that was attached at setup.
        val currentActivity = activity
        if (currentActivity != null) {
            binding.breaksListToolbar.inflateMenu(R.menu.menu_single_add)
            binding.breaksListToolbar.setNavigationIcon(R.drawable.ic_back_blue)
            binding.breaksListToolbar.setNavigationOnClickListener {
                currentActivity.onBackPressed()
            }
            // Returns true only for actionAdd, after asking the view model to create a break;
            // every other menu item is reported as not handled.
            binding.breaksListToolbar.setOnMenuItemClickListener {
                if (it.itemId == R.id.actionAdd) {
                    viewModel.onCreateBreakClicked()
                    return@setOnMenuItemClickListener true
                }

                false
            }
        }
    }

    companion object
}
