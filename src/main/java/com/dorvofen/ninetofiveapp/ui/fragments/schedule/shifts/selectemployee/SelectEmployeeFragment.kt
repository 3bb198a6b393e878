/*
 * Lets the user pick employees for a shift from a tabbed, searchable list and writes the choice
 * back to the shift screen. onCreate copies the fragment arguments into a view model taken from
 * the activity's store, so the tab fragments built in onCreateView read the same state.
 * onCreateView creates either one Randstad tab or three tabs (all, available, working) and sends
 * search text to the tab on screen through IFilterList. It also loads assignable employees once
 * per view model and fills the lists the tabs observe. applySelection later reads the selection
 * from that view model, hands it to shiftController or selectionListener depending on BasicInfo,
 * and resets the view model.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.ui.base.addDisposable
import com.dorvofen.ninetofiveapp.ui.fragments.base.PlandayFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.listener.EmployeeRandStadSelectionListener
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.listener.IFilterList
import com.dorvofen.ninetofiveapp.utils.application.BPUtils
import com.dorvofen.ninetofiveapp.utils.view.OnEditorActionListener
import com.dorvofen.ui.custom.CustomOutline
import com.dorvofen.ui.utils.CalendarUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import planday.util.logger.TLog
import unnamed.SelectEmployeeBackKeyListener
import unnamed.CreateShiftFragmentHandler

class SelectEmployeeFragment : PlandayFragment() {

    var viewPager: ViewPager? = null
    /**
     * Holds the tab fragments, not employee data; the pager adapter and the search listener both
     * index it by page position.
     */
    var employees: ArrayList<Fragment>? = null
    /**
     * Set from LIST_EMPLOYEE in onCreate, which runs before onCreateView; it chooses between one
     * tab with a hidden tab strip and three visible tabs, and which view model lists the load
     * fills.
     */
    var randstadMode = false

    var tabLayout: TabLayout? = null
    /**
     * applySelection uses shiftController when BasicInfo does not require a request before
     * assignment, and selectionListener otherwise; when the one it needs is null, the hand-off is
     * skipped but the view model is still reset.
     */
    var shiftController: CreateShiftFragmentHandler? = null
    var selectionListener: EmployeeRandStadSelectionListener? = null

    val keyListener = SelectEmployeeBackKeyListener(this)

    // Shared with the tab fragments through the activity's view model store
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        // requireActivity throws before the fragment is attached, so viewModel can only be read
        // from onCreate onwards; NONE mode does no locking, so the first read must not race across
        // threads.
        val activity = requireActivity()
        resolveViewModel(
            SelectEmployeeToCreateShiftViewModel::class,
            activity.viewModelStore,
            null,
            activity.defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            null
        )
    }

    val viewModel by viewModelLazy

    /**
     * Writes the picked employees back to the shift screen. When requests are not required, the
     * single selectedEmployeeId value goes to shiftController. Otherwise the allowed list or a
     * single employee goes to the CreateShiftEmployeeListener's fragment. The view model is reset
     * on both paths.
     */
    fun applySelection() {
        val viewModel = this.viewModel
        val settings = BasicInfo.getInstance()
        if (!settings.isMustRequestShiftBeforeAssignment) {
            shiftController?.let {
                val employeeId = viewModel.selectedEmployeeId.value

                // A missing selection is passed on as 0L, not null.
                it.fragment.onEmployeeSelected(employeeId ?: 0L)
            }

            viewModel.reset()
        } else {
            if (selectionListener != null) {
                // onCreate sets employeeFilterState only in randstadMode; while it is null, the
                // single value in notRequestedEmployees is handed over instead.
                if (viewModel.employeeFilterState.value != null) {
                    val filtered = viewModel.employeeFilterState.value

                    if (!filtered.isNullOrEmpty()) {
                        // Copies the filter so the additions below go into a new list that is
                        // written back with one assignment.
                        val employeeList = ArrayList(filtered)

                        // The load started in onCreateView must already have delivered
                        // randstadEmployees; the non-null assertion throws otherwise.
                        val available = viewModel.randstadEmployees.value!!

                        // Add the not yet listed employees that pass the booking-interest check
                        for (employee in available) {
                            if (!employeeList.contains(employee.id) && BPUtils.hasBookingInterestSlot(employee)) {
                                employeeList.add(employee.id)
                            }
                        }

                        viewModel.originalEmployee.value?.let {
                            if (!employeeList.contains(it)) {
                                employeeList.add(it)
                            }
                        }

                        // Example: filter [5], Randstad employees 5 and 7 both with a
                        // booking-interest slot, and original employee 9 give [5, 7, 9]; the
                        // contains checks keep the ids unique.
                        viewModel.employeeFilterState.value = employeeList
                    }
                    selectionListener?.let { listener ->
                        val selectedEmployees = viewModel.employeeFilterState.value!!
                        // The cast throws ClassCastException unless the listener is a
                        // CreateShiftRandStadSelectionListener.
                        with((listener as CreateShiftRandStadSelectionListener).createShiftFragment) {
                            // onCreate builds [0] when there was neither an allowed list nor a
                            // preselected employee; [0] becomes an empty allowed list, while [0,
                            // 4] is kept as it is.
                            if (selectedEmployees == null
                                || (selectedEmployees.size == 1 && selectedEmployees.contains(0L))
                            ) {
                                this.allowedEmployees = arrayListOf()
                            } else {
                                this.allowedEmployees = selectedEmployees
                            }
                            // The single employee is cleared before loadEmployeeCountText runs on
                            // the new allowed list.
                            employeeId = null
                            loadEmployeeCountText()
                        }
                    }
                } else {
                    if (viewModel.notRequestedEmployees.value != null) {
                        selectionListener?.let { listener ->

                            val selectedEmployee = viewModel.notRequestedEmployees.value

                            with((listener as CreateShiftRandStadSelectionListener).createShiftFragment) {
                                employeeId = selectedEmployee!!

                                // Leaves the allowed list holding only the chosen employee and
                                // creates it if absent; clear empties the existing list object in
                                // place rather than replacing it.
                                if (allowedEmployees == null) {
                                    allowedEmployees = arrayListOf()
                                } else {
                                    allowedEmployees!!.clear()
                                }

                                allowedEmployees!!.add(selectedEmployee)

                                loadEmployee(selectedEmployee)
                            }
                        }
                    }
                }
            }
            // Runs on every path of this branch, including when selectionListener is null.
            viewModel.reset()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments the view model keeps whatever it held, and randstadMode stays false.
        if (arguments != null) {

            val viewModel = this.viewModel
            viewModel.employeeSearchResults.value = arguments!!.getLong("DEPARTMENT_ID")

            // Bundle.getLong returns 0 for a missing key, so an absent or zero id becomes null.
            viewModel.employeeSelection.value = arguments!!.getLong("SHIFT_ID").takeUnless { it == 0L }

            viewModel.employeeListFilter.value = arguments!!.getLong("ROLE_ID").takeUnless { it == 0L }

            // onCreateView asserts that employeeError is non-null, so without DAY_SCHEDULE the
            // view model must already hold a day.
            val dayString = arguments!!.getString("DAY_SCHEDULE")

            if (dayString != null) {
                viewModel.employeeError.value = (CalendarUtils.parseDay(dayString, false))
                // Only positive ids are kept; zero and negative values become null.
                viewModel.employeeLoading.value = arguments!!.getLong("FUNCTION_ID")
                    .takeIf { it != 0L && it > 0 }


                randstadMode = arguments!!.getBoolean("LIST_EMPLOYEE")

                val preselected = arguments!!.getLong("EMPLOYEE_ID").takeIf { it != 0L }
                var select: Long? = 0L

                if (randstadMode) {

                    val listString = arguments!!.getString("LIST_ALLOWED_EMPLOYEE")

                    // Gson returns null for a null or empty string, and the check below turns that
                    // into an empty list.
                    var allowedList: ArrayList<Long>? = Gson().fromJson(
                        listString,
                        object : TypeToken<List<Long>>() {}.type
                    )

                    if (allowedList == null) {
                        allowedList = arrayListOf()
                    }

                    // 0 stays selected only when there is neither an allowed list nor a preselected employee
                    if (allowedList.isNotEmpty() || preselected != null) {
                        // Example: no allowed list and no EMPLOYEE_ID keep select at 0L, so the
                        // filter becomes [0]; an allowed list [3] without EMPLOYEE_ID sets select
                        // to null and leaves [3]; [3] with EMPLOYEE_ID 8 gives [3, 8].
                        select = preselected
                    }

                    // Add selected employee to filter
                    select?.let {
                        if (!allowedList.contains(it)) {
                            allowedList.add(it)
                        }
                    }

                    val originalEmployee = arguments!!.getLong("ORIGINAL_EMPLOYEE_ID").takeIf { it != 0L }

                    // employeeFilterState is always non-null after this branch, which sends
                    // applySelection down its list path.
                    viewModel.requestedEmployees.value = select
                    viewModel.originalEmployee.value = originalEmployee
                    viewModel.employeeFilterState.value = allowedList
                    viewModel.notRequestedEmployees.value = select

                } else {
                    // Outside randstadMode only requestedEmployees is set, and it stays 0L when no
                    // employee is preselected.
                    if (preselected != null) {
                        select = preselected
                    }

                    viewModel.requestedEmployees.value = select

                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_create_shift_select_employee, container, false)

        with(rootView!!.findViewById<Toolbar>(R.id.toolbar)) {
            outlineProvider = CustomOutline(0.5f)
            inflateMenu(R.menu.menu_blue_search_only)
            setNavigationOnClickListener { _ ->
                requireFragmentManager().popBackStack()
            }

            val searchActionView = menu.findItem(R.id.menu_search).actionView

            val searchView = searchActionView as SearchView

            val searchEditText = searchView.findViewById<EditText>(R.id.search_src_text)
            if (searchEditText != null) {
                searchEditText.imeOptions = EditorInfo.IME_ACTION_DONE
                val context = this@SelectEmployeeFragment.context!!
                searchEditText.setTextColor(context.getColor(R.color.grey_70))
                searchEditText.setHintTextColor(context.getColor(R.color.grey_10))
                searchEditText.setOnEditorActionListener(OnEditorActionListener())
            }

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                // Sends every text change to the tab on screen; each tab must implement
                // IFilterList, or the cast throws.
                override fun onQueryTextChange(newText: String): Boolean {
                    val fragment = employees?.let {
                        it[viewPager!!.currentItem]
                    }

                    val filterList = fragment as IFilterList
                    TLog.printInfo("SEARCH : $newText")
                    filterList.filterByText(newText)
                    return false
                }
            })
        }

        viewPager = rootView!!.findViewById(R.id.view_pager_select_employee)

        tabLayout = rootView!!.findViewById(R.id.tab_layout_select_employee)

        if (randstadMode) {
            tabLayout?.visibility = View.GONE
        } else {
            tabLayout?.visibility = View.VISIBLE
        }

        employees = ArrayList()

        // The tab order here must match the titles at positions 0 to 2 in getPageTitle.
        if (randstadMode) {
            val randstadFragment = SelectEmployeeTabRandstadFragment()
            employees?.add(randstadFragment)
        } else {
            val allFragment = SelectEmployeeTabAllFragment()
            val availableFragment = SelectEmployeeTabAvailableFragment()

            val workingFragment = SelectEmployeeTabWorkingFragment()
            employees?.add(allFragment)

            employees?.add(availableFragment)
            employees?.add(workingFragment)
        }

        viewPager?.also {
            it.adapter = SelectEmployeePagerAdapter(childFragmentManager)
        }

        // A limit of 3 keeps all three tabs created, so each one keeps its adapter and observer
        // while off screen.
        viewPager?.offscreenPageLimit = 3
        tabLayout?.setupWithViewPager(viewPager, true)


        // The root view must be focusable and focused for keyListener to receive key events.
        rootView?.isFocusableInTouchMode = true
        rootView?.requestFocus()

        rootView?.setOnKeyListener(keyListener)

        val viewModel = this.viewModel

        // dataLoaded lives in the activity-scoped view model, so rebuilding this view while that
        // view model lives does not fetch again.
        if (!viewModel.dataLoaded) {
            viewModel.dataLoaded = (true)

            val groupId = viewModel.employeeSearchResults.value!!
            val roleId = viewModel.employeeLoading.value
            val selectedRoleFilter = viewModel.employeeListFilter.value
            val selectedSlot = viewModel.employeeSelection.value
            val startDate = viewModel.employeeError.value!!

            // The request runs on the IO scheduler, and its result arrives on the main thread,
            // where the LiveData values are set.
            val disposable = viewModel.scheduleService.getAssignableEmployees(groupId, roleId, selectedRoleFilter, startDate, selectedSlot)
                .subscribeOn(viewModel.schedulerProvider.getIoScheduler())
                .observeOn(viewModel.schedulerProvider.getMainThreadScheduler())
                .subscribe(
                { result1 ->
                    viewModel.setViewAction(SelectEmployeeToCreateShiftViewModel.SelectEmployeeAction.EndLoading)
                    if (randstadMode) {
                        // isAvailable != false keeps true and null; employees marked true, null
                        // and false leave two in the list.
                        viewModel.randstadEmployees.setValue(result1.filter { it.isAvailable != false })
                    } else {
                        // The All and Working lists get the full result, and only the available
                        // list is filtered.
                        viewModel.unavailableEmployees.setValue(result1)
                        viewModel.availableEmployees.setValue(result1.filter { it.isAvailable != false })
                        viewModel.workingEmployees.setValue(result1)
                    }
                },
                { error ->
                    viewModel.setViewAction(SelectEmployeeToCreateShiftViewModel.SelectEmployeeAction.EndLoading)
                    // A failed load only ends the loading state and logs the error; the lists keep
                    // their previous values.
                    TLog.logThrowable(error)
                }
            )
            disposable.addDisposable(viewModel)

        }

        return rootView
    }


    inner class SelectEmployeePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return employees?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            return employees!![position]
        }

        /**
         * Only positions 0 to 2 have titles; in randstadMode the single tab takes the All title,
         * but its tab strip is hidden.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> getString(R.string.All)
                1 -> getString(R.string.Available)
                2 -> getString(R.string.Working)
                else -> super.getPageTitle(position)
            }
        }
    }

    /**
     * Only DEPARTMENT_ID goes into the bundle, so the other keys that onCreate reads must be added
     * by the caller.
     */
    class Builder(id: Long) {
        val bundle = Bundle()

        init {
            bundle.putLong("DEPARTMENT_ID", id)
        }
    }
}
