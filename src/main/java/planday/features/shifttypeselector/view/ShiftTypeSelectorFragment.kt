/*
 * Shows a list of shift types, lets the user mark one, and hands the confirmed one back to the
 * opener. The view model is built from the preselected id and the callback fields and starts
 * loading in onCreate. It then sends the list, the loading state and errors to the fragment
 * through LiveData. Tapping a row only marks it as selected. The toolbar check calls the callback
 * and closes the screen.
 */
package planday.features.shifttypeselector.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvofen.ui.base.fragment.BaseFragmentLegacy
import com.dorvofen.ui.base.fragment.EventResult
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.fragment.FragmentNullableArgumentDelegate
import com.dorvofen.ui.base.viewbinding.viewBinding
import com.dorvofen.ui.custom.loading.PDProgressDialog
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.features.shifttypeselector.R
import planday.features.shifttypeselector.databinding.FragmentShifttypeSelectorBinding
import planday.features.shifttypeselector.view.items.ShiftTypeItem
import planday.features.shifttypeselector.viewmodel.ShiftTypeSelectorViewModel
import planday.features.shifttypeselector.viewmodel.data.RegularShiftTypeViewData
import planday.repositories.mobile_schedule.network.model.ScheduleShiftType

class ShiftTypeSelectorFragment : BaseFragmentLegacy(R.layout.fragment_shifttype_selector) {
    /**
     * The view model is created lazily, so both argument fields are read on first access, in the
     * order the module destructures them.
     */
    private val viewModel by viewModel<ShiftTypeSelectorViewModel> { parametersOf(selectedShiftTypeId, shiftTypeSelectorCallback) }

    private val binding: FragmentShifttypeSelectorBinding by viewBinding(FragmentShifttypeSelectorBinding::bind)

    private var selectedShiftTypeId: Long? by FragmentNullableArgumentDelegate()
    private var shiftTypeSelectorCallback: ShiftTypeSelectorCallback by FragmentArgumentDelegate()

    private lateinit var shiftTypeAdapter: GroupAdapter<GroupieViewHolder>
    private lateinit var progressDialog: AlertDialog

    override fun onAttachSetup() {
        // nothing
    }

    override fun getToolbarTitle(): String? {
        return null
    }

    override fun initDataObserver() {
        // Every emission rebuilds all rows, and shiftTypeAdapter must already be set by setupViews
        // before the first list arrives.
        observe(viewModel.shiftTypesLiveData) { shiftTypes ->
            shiftTypeAdapter.update(shiftTypes.map { ShiftTypeItem(it) { viewData ->
                viewModel.selectShiftType(viewData.shiftTypeId)
                // Rebinds the rows, so the picked one shows checked.
                viewModel.shiftTypesLiveData.value = shiftTypes
            } })
        }

        observe(viewModel.events) { event ->
            when (event) {
                is ShiftTypeSelectorViewModel.Events.ShiftTypeSelected -> {
                    // The view model's selection event only closes the screen; the callback is
                    // called only from onShiftTypeClick.
                    activity?.onBackPressed()
                }
            }.let { }
        }

        // The progress dialog is shown while loading is true and dismissed when it becomes false.
        observe(viewModel.loading, ::updateLoading)

        // Each event is handled once, and only an ERROR result shows a snackbar; other results are
        // ignored.
        viewModel.dataEvents().observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { eventData ->
                if (eventData.result == EventResult.ERROR) {
                    ViewUtils.showActivitySnackBarRes(
                        requireActivity(),
                        R.string.GeneralErrorDetails,
                        SnackBarMessageType.ERROR,
                    )
                }
            }
        }
    }

    override fun setupViews(view: View) {
        // Both lateinit fields are set only when an activity is present, and updateLoading and the
        // list observer use them.
        activity?.let { activity ->
            progressDialog = PDProgressDialog.createProgressDialog(activity)

            shiftTypeAdapter = GroupAdapter()
            binding.shiftTypeList.layoutManager = LinearLayoutManager(activity)
            binding.shiftTypeList.adapter = shiftTypeAdapter

            // The cast relies on the list's default item animator being a SimpleItemAnimator.
            val animator = binding.shiftTypeList.itemAnimator as SimpleItemAnimator
            // Turning off change animations keeps rows from cross-fading when the list is reposted
            // after a tap.
            animator.supportsChangeAnimations = false
        }
    }

    override fun setupToolbar(view: View) {
        activity?.let { activity ->
            binding.toolbar.inflateMenu(R.menu.menu_single_check)
            binding.toolbar.setNavigationIcon(R.drawable.close)
            binding.toolbar.setNavigationOnClickListener { activity.onBackPressed() }
            binding.toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    // If no regular entry is selected, nothing is sent, but the click still counts
                    // as handled.
                    R.id.menu_check -> {
                        // The picked shift type is handed back; the default entry has none.
                        (viewModel.shiftTypesLiveData.value?.firstOrNull { it.isSelected } as? RegularShiftTypeViewData)
                            ?.let { onShiftTypeClick(it.original) }
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts once per fragment instance, not each time its view is recreated.
        viewModel.getShiftTypes()
    }

    private fun updateLoading(isLoading: Boolean) {
        if (isLoading) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }

    private fun onShiftTypeClick(shiftType: ScheduleShiftType) {
        // The callback runs before the screen is popped, so the opener has the shift type when it
        // returns.
        shiftTypeSelectorCallback.onShiftTypeSelected(shiftType)
        activity?.onBackPressed()
    }

    companion object {
        const val TAG = "ShiftTypeSelectorFragment"
    }
}
