/*
 * Feeds a RecyclerView with one tab's employee list from SelectEmployeeToCreateShiftViewModel,
 * mixing an open-shift row, category header rows and employee rows that are told apart by employee
 * id. getItemViewType maps each id to a row type, and onCreateViewHolder picks a holder class from
 * that type and the tab. onBindViewHolder casts back to that same class and sets selection,
 * assignment and booking-interest visuals from view-model state. Searching goes through
 * ItemFilter, which rebuilds the list from the tab's current view-model data and swaps it into
 * items.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder.CategoryItemHolder
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder.EmployeeItemHolder
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder.OpenShiftItemHolder
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder.RandStadEmployeeItemHolder
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder.RandstadAllEmployeeItemHolder
import com.dorvofen.ninetofiveapp.utils.application.BPUtils
import com.dorvofen.ninetofiveapp.utils.parser.StringUtils
import planday.util.logger.TLog
import unnamed.MultiTypeHandler
import unnamed.RandStadHolderClickListener
import unnamed.ToStringHelper

class SelectEmployeeAdapter(private val viewModel: SelectEmployeeToCreateShiftViewModel,
                            private val fragment: SelectEmployeeTabAllFragment,
                            private val tab: SelectEmployeeTabEnum
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>(), Filterable {

    /**
     * Row-type codes returned by getItemViewType and switched on when creating and binding
     * holders. Any other code makes onCreateViewHolder throw.
     */
    companion object {
        const val EMPLOYEE_OPEN_SHIFT = 10
        const val EMPLOYEE_CATEGORY_ITEM = 20
        const val EMPLOYEE_NORMAL_ITEM = 30
    }

    /**
     * Created on the first getFilter call and reused after that, so every search goes through the
     * same ItemFilter.
     */
    private val filterLazy: Lazy<ItemFilter> = lazy { ItemFilter() }

    /**
     * Rows currently shown. It starts as the tab's list, read once at construction, and afterwards
     * only publishResults replaces it. A null list shows zero rows.
     */
    var items: List<Employee>? = tabEmployees

    /**
     * A getter with no backing field: each read pulls the current value of the view-model list
     * that matches tab. Filtering therefore always starts from the latest data, not from items.
     */
    private val tabEmployees: List<Employee>?
        get() = when (tab) {
            SelectEmployeeTabEnum.TAB_ALL_EMPLOYEES -> viewModel.allEmployees.value
            SelectEmployeeTabEnum.TAB_WORKING_EMPLOYEES -> viewModel.workingEmployees.value
            SelectEmployeeTabEnum.TAB_AVAILABLE_EMPLOYEES -> viewModel.availableEmployees.value
            SelectEmployeeTabEnum.TAB_RANDSTAD_EMPLOYEES -> viewModel.randstadEmployees.value
        }

    /**
     * Id 0 is the open-shift row, ids -100 and -200 are category headers, and every other id is an
     * employee row. For example, id -5 falls through to EMPLOYEE_NORMAL_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        val employee = items!![position]
        return if (employee.id == 0L) {
            EMPLOYEE_OPEN_SHIFT
        } else if (employee.id == -100L || employee.id == -200L) {
            EMPLOYEE_CATEGORY_ITEM
        } else {
            EMPLOYEE_NORMAL_ITEM
        }
    }

    /**
     * Open-shift and employee rows get the Randstad-specific holders only on
     * TAB_RANDSTAD_EMPLOYEES. onBindViewHolder casts using the same tab test, so the two choices
     * must stay in step or the cast fails.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            EMPLOYEE_OPEN_SHIFT -> {
                val view = ToStringHelper.inflateLayout(parent, R.layout.select_employee_item_open_shift, parent, false)
                when (tab) {
                    SelectEmployeeTabEnum.TAB_RANDSTAD_EMPLOYEES ->
                        RandstadAllEmployeeItemHolder(viewModel, fragment, view)
                    else ->
                        OpenShiftItemHolder(viewModel, fragment, view)
                }
            }
            EMPLOYEE_CATEGORY_ITEM -> {
                val view = ToStringHelper.inflateLayout(parent, R.layout.select_employee_item_category, parent, false)
                CategoryItemHolder(view)
            }
            EMPLOYEE_NORMAL_ITEM -> {
                val view =
                    ToStringHelper.inflateLayout(parent, R.layout.item_select_employee_modern, parent, false)
                when (tab) {
                    SelectEmployeeTabEnum.TAB_RANDSTAD_EMPLOYEES ->
                        RandStadEmployeeItemHolder(viewModel, fragment, view)
                    else ->
                        EmployeeItemHolder(viewModel, fragment, view)
                }
            }
            else -> throw RuntimeException("ViewType must be defined")
        }
    }

    /**
     * The row type is recomputed from the item rather than read from the holder, so it matches the
     * holder's class only while items is unchanged since the holder was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {

            EMPLOYEE_OPEN_SHIFT -> {
                val employee = items!![position]

                // By default the row is selected when its id, 0, equals the view model's selected
                // employee id.
                var isSelected = employee.id == viewModel.selectedEmployeeId.value
                // On the Randstad tab, && binds tighter than ||. With a non-null filter state, the
                // row is therefore selected either when that state is empty and no employee id is
                // selected, or when the id test above already held. For example, an empty state
                // with a null selected id gives true.
                if (tab == SelectEmployeeTabEnum.TAB_RANDSTAD_EMPLOYEES) {
                    // with nothing selected yet, the open shift row counts as selected
                    isSelected = if (viewModel.employeeFilterState.value == null) {
                        isSelected
                    } else viewModel.employeeFilterState.value!!.isEmpty() && viewModel.selectedEmployeeId.value == null || isSelected
                }

                if (tab == SelectEmployeeTabEnum.TAB_RANDSTAD_EMPLOYEES) {
                    val itemHolder = holder as RandstadAllEmployeeItemHolder
                    itemHolder.bindOpenShift(employee, MultiTypeHandler(11), isSelected)
                } else {
                    val itemHolder = holder as OpenShiftItemHolder
                    itemHolder.bindOpenShift(employee, MultiTypeHandler(11), isSelected)
                }
            }

            EMPLOYEE_CATEGORY_ITEM -> {
                val employees = items

                val itemHolder = holder as CategoryItemHolder
                val employee = employees!![position]

                // getItemViewType routes only ids -100 and -200 here, so the throwing branch is
                // reached only if the two checks stop matching. The text of the -100 header
                // depends on the BasicInfo setting isMustRequestShiftBeforeAssignment.
                itemHolder.title.text = when (employee.id) {
                    -200L -> itemHolder.itemView.context.getString(R.string.Employees)
                    -100L ->
                        if (BasicInfo.getInstance().isMustRequestShiftBeforeAssignment)
                            itemHolder.itemView.context.getString(R.string.ListOfDeclinedAndRequestedEmployeesHeader)
                        else
                            itemHolder.itemView.context.getString(R.string.EmployeesWhoBooked)
                    else -> throw IllegalArgumentException("Invalid CategoryID")
                }
            }

            EMPLOYEE_NORMAL_ITEM -> {
                if (tab == SelectEmployeeTabEnum.TAB_RANDSTAD_EMPLOYEES) {
                    // True when the row's id is in employeeFilterState, false when that state is
                    // null. The multi-select check mark further down follows this value.
                    val iSelected = if (viewModel.employeeFilterState.value == null) {
                        false
                    } else viewModel.employeeFilterState.value?.contains(items!![position].id)

                    // Each flag compares the row id with one id held by the view model. Together
                    // they drive the assigned and assigning labels in both branches below.
                    val isAssigned = items!![position].id == viewModel.notRequestedEmployees.value
                    val isAssigning = items!![position].id == viewModel.pendingEmployeeId.value

                    if (iSelected != null) {
                        val itemHolder = holder as RandStadEmployeeItemHolder
                        val binette = itemHolder.binette
                        val whiteEye = itemHolder.whiteEye
                        // The holder is bound first. The booking-interest check then reads
                        // itemHolder.employee as these calls left it.
                        itemHolder.bind(items!![position], MultiTypeHandler(11))
                        itemHolder.bindEmployee(items!![position])
                        // A row with a booking-interest slot shows the slot as "#" plus the number
                        // (slot 3 gives "#3") and a status icon chosen by acceptance or decline. A
                        // row without a slot takes the assigned/assigning/selected path further
                        // down.
                        if (BPUtils.hasBookingInterestSlot(itemHolder.employee!!)) {
                            itemHolder.bookingInterestView.visibility = View.VISIBLE
                            val requestStatus = itemHolder.requestStatus

                            binette.text = "#" + (items as List<Employee>)[position].bookingInterestSlot!!
                            when {
                                // An accepted row keeps the slot label visible, hides the check
                                // mark and shows the eye wired with second argument 1. Rows
                                // without a slot use 0 for that argument.
                                itemHolder.isAccepted() ->
                                    run {
                                        requestStatus.setImageResource(R.drawable.all_accept_icon)
                                        requestStatus.visibility = View.VISIBLE
                                        binette.visibility = View.VISIBLE
                                        itemHolder.hideCheckMark()
                                        binette.visibility = View.VISIBLE
                                        requestStatus.visibility = View.VISIBLE
                                        whiteEye.visibility = View.VISIBLE
                                        whiteEye.setOnClickListener(RandStadHolderClickListener(itemHolder, 1))
                                        // The holder observes once, so a reused row gets its label here.
                                        if (isAssigned) itemHolder.showAssigned() else itemHolder.showAssigning()
                                    }
                                // bookingType is compared with "decline" ignoring case, so
                                // "Decline" and "DECLINE" both land here. The slot label is hidden
                                // for declined rows.
                                BPUtils.hasBookingInterestSlot(itemHolder.employee!!) && "decline".equals(itemHolder.employee!!.bookingType, true) ->
                                    run {
                                        requestStatus.visibility = View.VISIBLE
                                        requestStatus.setImageResource(R.drawable.all_declined_icon)
                                        binette.visibility = View.GONE
                                        itemHolder.hideCheckMark()
                                        binette.visibility = View.GONE
                                        requestStatus.visibility = View.VISIBLE
                                    }
                                else ->
                                    run {
                                        // Neither accepted nor declined: the status icon is hidden
                                        // and nothing else is changed.
                                        requestStatus.visibility = View.GONE
                                    }
                            }
                        } else {
                            // Without a slot, assignment state wins over selection. An assigned or
                            // assigning row hides the check mark and shows the eye, even when its
                            // id is in employeeFilterState.
                            when {
                                isAssigned ->
                                    run {
                                        itemHolder.showAssigned()
                                        itemHolder.hideCheckMark()
                                        whiteEye.visibility = View.VISIBLE
                                        whiteEye.setOnClickListener(RandStadHolderClickListener(itemHolder, 0))
                                    }
                                isAssigning ->
                                    run {
                                        itemHolder.showAssigning()
                                        itemHolder.hideCheckMark()
                                        whiteEye.visibility = View.VISIBLE
                                        whiteEye.setOnClickListener(RandStadHolderClickListener(itemHolder, 0))
                                    }
                                else ->
                                    run {
                                        whiteEye.visibility = View.GONE
                                        binette.visibility = View.GONE

                                        // A plain row hides the eye and the slot label and shows
                                        // the check mark only for ids in employeeFilterState.
                                        if(iSelected){
                                            itemHolder.checkMark.visibility = View.VISIBLE
                                        }else{
                                            itemHolder.hideCheckMark()
                                        }
                                    }
                            }
                        }
                    }
                } else {
                    // Other tabs use single selection: only the row whose id equals
                    // selectedEmployeeId gets a check mark, and the eye and slot label are always
                    // hidden.
                    val employee = items!![position]
                    val isSelected = employee.id == viewModel.selectedEmployeeId.value

                    val itemHolder = holder as EmployeeItemHolder
                    itemHolder.bind(employee, MultiTypeHandler(11))
                    itemHolder.bindEmployee(employee)

                    itemHolder.whiteEye.visibility = View.GONE
                    itemHolder.binette.visibility = View.GONE
                    //handle the binette on the user image
                    if (isSelected) {
                        itemHolder.checkMark.visibility = View.VISIBLE
                    } else {
                        itemHolder.hideCheckMark()
                    }
                }
            }
            else -> {
            }

        }
    }

    /**
     * When items is null, for example because the tab's view-model data had no value at
     * construction, the list is empty.
     */
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getFilter() = filterLazy.value

    inner class ItemFilter : Filter() {

        /**
         * Runs on Filter's worker thread and builds a fresh list. items is replaced only later, in
         * publishResults.
         */
        override fun performFiltering(sequence: CharSequence?): FilterResults {
            TLog.printVerbose("SEARCH : $sequence")
            val allItems = tabEmployees
            val filteredItems = ArrayList<Employee>()

            // A non-empty query keeps employees whose name matches the lowercased query under
            // StringUtils.containsIgnoreAccents and whose id is positive, so the open-shift row
            // and category headers drop out while searching. A null or empty query restores the
            // full tab list, including those rows.
            if (sequence != null && !TextUtils.isEmpty(sequence)) {
                filteredItems.clear()

                val filterString = sequence.toString().lowercase()
                val allFilteredItems = allItems?.filter {
                    StringUtils.containsIgnoreAccents(it.name, filterString) && it.id > 0
                }
                allFilteredItems?.let { filteredItems.addAll(allFilteredItems) }
            } else {
                filteredItems.clear()
                filteredItems.addAll(allItems!!)
            }

            return FilterResults().apply {
                values = filteredItems
                count = filteredItems.size
            }
        }

        /**
         * Runs on the UI thread after performFiltering. A null result empties the list, and
         * notifyDataSetChanged rebinds every row because no diff is computed.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            items = if (results.values != null) results.values as List<Employee> else arrayListOf()
            notifyDataSetChanged()
        }

    }
}
