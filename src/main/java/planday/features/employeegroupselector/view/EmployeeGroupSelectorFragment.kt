/*
 * Shows a searchable, single-choice list of employee groups and reports the tapped group. The four
 * fragment arguments go by position to the view model; onCreate starts loading, and observers
 * registered in observeViewModel push the row list, toast messages and loading state back into the
 * UI. Search text is forwarded to the view model, which republishes the visible list through the
 * same observer. updateEmployeeGroups depends on setupRecyclerView having already created the
 * lateinit adapter.
 */
package planday.features.employeegroupselector.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvofen.ui.base.fragment.BaseFragmentLegacy
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.fragment.FragmentNullableArgumentDelegate
import com.dorvofen.ui.base.viewbinding.viewBinding
import com.dorvofen.ui.custom.loading.PDProgressDialog
import com.dorvofen.ui.utils.OnEditorActionListener
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.features.employeegroupselector.R
import planday.features.employeegroupselector.databinding.ViewEmployeeGroupSelectorBinding
import planday.features.employeegroupselector.viewmodel.EmployeeGroupSelectorViewModel

class EmployeeGroupSelectorFragment() : BaseFragmentLegacy(R.layout.view_employee_group_selector) {

    private val departmentId by FragmentArgumentDelegate<Long>()
    private val employeeId by FragmentArgumentDelegate<Long>()
    private val scheduleDay by FragmentArgumentDelegate<String>()
    /**
     * Nullable argument for the preselected group; it is passed through to the view model like the
     * other three.
     */
    private val selectedEmployeeGroupId by FragmentNullableArgumentDelegate<Long>()

    private val binding by viewBinding(ViewEmployeeGroupSelectorBinding::bind)
    private val viewModel by viewModel<EmployeeGroupSelectorViewModel> {
        // Parameters are read by index: 0 departmentId, 1 employeeId, 2 scheduleDay, 3
        // selectedEmployeeGroupId, so reordering them here breaks the module's elementAt lookups.
        parametersOf(departmentId, employeeId, scheduleDay, selectedEmployeeGroupId)
    }

    /**
     * Stays null until setupRecyclerView runs with an attached activity; until then, the safe
     * calls in handleIsLoading make loading changes no-ops.
     */
    private var progressDialog: AlertDialog? = null

    /**
     * Reading this before setupRecyclerView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var employeeGroupAdapter: GroupAdapter<GroupieViewHolder>

    override fun getToolbarTitle(): String? = null

    override fun onAttachSetup() {
    }

    override fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // receive the latest value again once re-registered.
        viewModel.groupsLiveData.observe(viewLifecycleOwner, this::updateEmployeeGroups)
        viewModel.events.observe(viewLifecycleOwner, this::handleEvent)
        viewModel.isLoading.observe(viewLifecycleOwner, this::handleIsLoading)
    }

    override fun setupRecyclerView(rootView: View) {

        // With no activity, nothing here runs and the adapter stays uninitialised.
        activity?.let() {
            progressDialog = PDProgressDialog.createProgressDialog(it)
            employeeGroupAdapter = GroupAdapter<GroupieViewHolder>()
            binding.selectorList.layoutManager = LinearLayoutManager(it)
            binding.selectorList.adapter = employeeGroupAdapter
            val animator: SimpleItemAnimator = binding.selectorList.itemAnimator as SimpleItemAnimator
            // The cast assumes the list's animator is a SimpleItemAnimator. Turning off change
            // animations stops a row from cross-fading when its radio state is rebound.
            animator.supportsChangeAnimations = false
        }
    }

    override fun setupToolbar(view: View) {

        activity?.let { activity ->
            // menu
            binding.toolbar.inflateMenu(R.menu.menu_single_picker)
            binding.toolbar.setNavigationIcon(R.drawable.close)
            binding.toolbar.setNavigationOnClickListener { activity.onBackPressed() }
            binding.toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_search -> {
                        // The search item reports the click as handled; every other item falls
                        // through to false.
                        return@setOnMenuItemClickListener true
                    }
                    else -> {

                    }
                }
                return@setOnMenuItemClickListener false
            }

            val searchItem: MenuItem = binding.toolbar.menu.findItem(R.id.menu_search)
            val searchView: SearchView = searchItem.actionView as SearchView
            // The SearchView's internal text field is fetched by its appcompat id to set the IME
            // action and colours.
            val searchEditText = searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
            searchEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            searchEditText.setOnEditorActionListener(OnEditorActionListener())
            searchEditText.setTextColor(activity.getColor(R.color.black))
            searchEditText.setHintTextColor(activity.getColor(R.color.grey_50))
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Every keystroke, including clearing the field to empty text, asks the view
                    // model to refilter.
                    viewModel.updateVisibleList(
                        searchText = newText
                    )
                    return false
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the view exists; LiveData holds the result until the observers are
        // registered.
        viewModel.loadEmployeeGroups()
    }

    private fun updateEmployeeGroups(list: List<EmployeeGroupSelectorViewData>?) {
        // A null emission throws here. Each emission rebuilds every item, and GroupAdapter.update
        // diffs them, matching rows by isSameAs.
        val diff = list!!
            .map { EmployeeGroupSelectorItem(viewData = it, clickListener = this::updateSelectedEmployeeGroup) }
        employeeGroupAdapter.update(diff)
    }

    private fun updateSelectedEmployeeGroup(view: View, item: Item<*>) {
        if (item is EmployeeGroupSelectorItem) {
            // The view model is told first, then the delegate; with no delegate set, only the view
            // model learns of the choice.
            viewModel.onEmployeeGroupSelected(
                employeeGroup = item.viewData.original
            )
            delegate?.onEmployeeGroupSelected(
                employeeGroup = item.viewData.original
            )
        }
    }

    private fun handleEvent(message: String) {
        // The message is dropped if the fragment is no longer attached.
        activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleIsLoading(isLoading: Boolean) {
        when (isLoading) {
            true -> progressDialog?.show()
            false -> progressDialog?.dismiss()
        }
    }

    /**
     * This is a plain field, so it is not restored when the system recreates the fragment and the
     * host must set it again.
     */
    var delegate: EmployeeGroupSelectorFragmentDelegate? = null

    companion object {
        const val TAG = "EmployeeGroupSelectorFragment"
    }
}
