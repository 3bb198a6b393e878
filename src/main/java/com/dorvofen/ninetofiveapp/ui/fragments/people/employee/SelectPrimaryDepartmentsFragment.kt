/*
 * Lets the user tick departments from a searchable list and mark one ticked department as primary,
 * then hands the choice back through a listener. onCreateView wires the views, asks the
 * activity-scoped view model to load departments from the fragment arguments, and observes its
 * LiveData: the full, filtered and selected lists all feed one adapter, while a change to the
 * ticked ids or the primary id redraws every row. Tick and primary state live in the view model,
 * not the adapter; each bind reads them there and each row listener writes them back.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people.employee

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.models.ui.department.Department
import com.dorvofen.ninetofiveapp.ui.activities.people.BPEmployeeDetailsActivity
import com.dorvofen.ninetofiveapp.ui.customs.listener.TargetFragmentListener
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils
import com.dorvofen.ui.custom.CustomOutline
import com.dorvofen.ui.custom.fastscrollindex.layout.FastScroller
import com.dorvofen.ui.custom.fastscrollindex.layout.StickyIndex
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SelectPrimaryDepartmentsFragment : BaseRxFragment(), View.OnClickListener {

    /**
     * Scoped to the hosting activity, so this fragment shares one instance, and its selection,
     * with anything else in that activity that resolves the same view model type.
     */
    private val viewModel: CreateEmployeeSelectDepartmentViewModel by activityViewModel()
    var employeeDetailsActivity: BPEmployeeDetailsActivity? = null
    private var searchLayout: RelativeLayout? = null
    private var searchEditText: EditText? = null
    private var searchOverlay: View? = null

    /**
     * Receives the result in returnSelectedDepartments; while it is null, no result is delivered.
     */
    var targetFragmentListener: TargetFragmentListener? = null
    /**
     * Passed back unchanged as the first argument of the result callback.
     */
    var requestCode: Int = 0

    var recyclerView: RecyclerView? = null
    private lateinit var adapter: PrimaryDepartmentAdapter

    private var showAnimation: Animation? = null
    private var hideAnimation: Animation? = null



    /**
     * Packs the current choice under the same keys the fragment reads from its arguments, though
     * here the first key carries the selectedDepartments list rather than an array of ids.
     */
    fun returnSelectedDepartments(){
        val returnIntent = Intent()

        returnIntent.putExtra("KEY_SELECTED_DEPARTMENTS", viewModel.selectedDepartments.value)
        returnIntent.putExtra("PRIMARY_DEPARTMENT_ID", viewModel.primaryDepartmentId.value)

        targetFragmentListener?.onTargetFragmentResult(requestCode, Activity.RESULT_OK, returnIntent)
    }

    override fun onClick(view: View?) {
        // Ids from both the toolbar and the search bar arrive here; a null view or any other id
        // does nothing.
        when(view?.id){
            R.id.topbar_btn_top_left -> {
                // The result is handed to the listener before the activity handles back, so it is
                // sent while this screen is still showing.
                returnSelectedDepartments()
                employeeDetailsActivity?.onBackPressed()
            }
            R.id.topbar_btn_top_right -> {
                showAnimation!!.setAnimationListener(object : Animation.AnimationListener{
                    override fun onAnimationRepeat(animation: Animation) {
                    }
                    override fun onAnimationEnd(animation: Animation) {
                    }
                    override fun onAnimationStart(animation: Animation) {
                    }
                    })
                searchLayout!!.visibility = View.VISIBLE
                searchLayout!!.isClickable = true
                searchLayout!!.startAnimation(showAnimation)
                // Clearing the text fires searchTextWatcher, which hides the overlay and resets
                // the filtered list to every department; the overlay is made visible only after
                // that, on the lines below.
                searchEditText!!.setText("")
                searchEditText!!.requestFocus()
                searchOverlay!!.visibility = View.VISIBLE
                PlandayUtils.toggleKeyboard(employeeDetailsActivity)
            }
            R.id.search_layout_btn_back -> {
                hideAnimation!!.setAnimationListener(object: Animation.AnimationListener{
                    override fun onAnimationRepeat(animation: Animation) {
                    }
                    override fun onAnimationEnd(animation: Animation) {
                        // Hiding waits until the exit animation ends; setting GONE at once would
                        // cut the animation off.
                        searchLayout!!.visibility = View.GONE
                    }
                    override fun onAnimationStart(animation: Animation) {
                    }
                })
                searchLayout!!.startAnimation(hideAnimation)
                // Clearing the query makes the watcher refill the list with all departments, so
                // closing search drops the filter.
                searchEditText!!.setText("")
                searchOverlay!!.visibility = View.GONE
                PlandayUtils.hideKeyboard(employeeDetailsActivity, searchEditText)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.layout_add_employee, container, false)
        // A cast to the nullable type, so a null activity gives null but a host of another type
        // throws ClassCastException here.
        employeeDetailsActivity = getActivity() as BPEmployeeDetailsActivity?

        val toolbar = rootView.findViewWithTag<androidx.appcompat.widget.Toolbar>("common_toolbar")
        val topbarLabel = rootView.findViewById<TextView>(R.id.topbar_label)
        val topbarLeft = rootView.findViewById<ImageButton>(R.id.topbar_btn_top_left)
        val topbarRight = rootView.findViewById<ImageButton>(R.id.topbar_btn_top_right)
        val refreshLayout = rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // This shared layout's pull-to-refresh and alphabet index are switched off for this
        // screen.
        refreshLayout?.isEnabled = false
        recyclerView = rootView.findViewById(R.id.recyclerView)

        val fastScroller = rootView.findViewById<FastScroller>(R.id.fast_scroller)
        val stickyIndex = rootView.findViewById<StickyIndex>(R.id.sticky_index_container)
        rootView.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        fastScroller.visibility = View.GONE
        stickyIndex.visibility = View.GONE

        toolbar.outlineProvider = CustomOutline(0.3f)

        topbarLabel?.setText(R.string.AddDepartment_plural)
        topbarLeft?.setImageResource(R.drawable.ic_back_blue)
        topbarLeft?.setOnClickListener(this)
        topbarRight?.setImageResource(R.drawable.ic_search_icon)
        topbarRight?.setOnClickListener(this)

        recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = PrimaryDepartmentAdapter(viewModel)
        recyclerView?.adapter = adapter

        searchLayout = rootView.findViewById(R.id.search_layout)
        searchEditText = rootView.findViewById(R.id.search_layout_edt_search)
        searchOverlay = rootView.findViewById(R.id.search_overlay)
        showAnimation = AnimationUtils.loadAnimation(employeeDetailsActivity, R.anim.enter_right)
        hideAnimation = AnimationUtils.loadAnimation(employeeDetailsActivity, R.anim.exit_right)
        val searchEmpty: RelativeLayout = rootView.findViewById(R.id.search_empty)
        searchEditText!!.addTextChangedListener(searchTextWatcher)

        val searchLayoutBackButton = rootView.findViewById<ImageButton>(R.id.search_layout_btn_back)
        searchLayoutBackButton.setOnClickListener(this)

        // Without arguments nothing is requested, and the list shows whatever the activity-scoped
        // view model already holds.
        arguments?.let {
            val selectedDepartmentIds =
                it.getLongArray("KEY_SELECTED_DEPARTMENTS")?.toCollection(ArrayList())
            val primaryDepartmentId = it.getLong("PRIMARY_DEPARTMENT_ID")

            // The primary id only counts when some ids are preselected: a missing or empty array
            // gives -1, while ids [3, 7] with primary 7 pass 7. getLong returns 0 when the key is
            // absent.
            viewModel.getDepartments(
                selectedDepartmentIds,
                if (selectedDepartmentIds?.isEmpty() != false) -1L else primaryDepartmentId
            )
        }

        // All three lists feed the same adapter, so whichever was set last is what the rows show;
        // a search result replaces the full list until the query changes again.
        viewModel.selectedDepartments.observe(viewLifecycleOwner, Observer { departments ->
            adapter.setDepartments(departments)
        })

        viewModel.departments.observe(viewLifecycleOwner, Observer { departments ->
            adapter.setDepartments(departments)
        })

        viewModel.filteredDepartments.observe(viewLifecycleOwner, Observer { departments ->
            adapter.setDepartments(departments)
        })

        // These ids only affect icons and check boxes, which are read from the view model at bind
        // time, so every row is rebound rather than diffed.
        viewModel.primaryDepartmentId.observe(viewLifecycleOwner, Observer { id ->
            adapter.notifyDataSetChanged()
        })
        viewModel.selectedDepartmentIds.observe(viewLifecycleOwner, Observer { ids ->
            adapter.notifyDataSetChanged()
        })

        return rootView
    }

    private val searchTextWatcher: TextWatcher = object: TextWatcher{
        override fun afterTextChanged(s: Editable) {
        }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            searchOverlay!!.visibility = View.GONE
            // Matches against the full departments list, not the previous result, ignoring case:
            // typing "al" keeps "Sales", and an empty query keeps every department.
            viewModel.filteredDepartments.value = viewModel.departments.value?.filterTo(ArrayList()) { department ->
                department.name.lowercase(Locale.ROOT).contains(s.toString().lowercase(Locale.ROOT))
            }
        }
    }

    /**
     * Rows come from the adapter's own copy of the last list passed to setDepartments, while tick
     * and primary flags are looked up in the view model on each bind.
     */
    internal inner class PrimaryDepartmentAdapter(private val viewModel: CreateEmployeeSelectDepartmentViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val departments = ArrayList<Department>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val rootView = LayoutInflater.from(parent.context).inflate(R.layout.layout_select_primary_department_item, parent, false)
            val holder = DepartmentHolder(rootView)
            holder.nameView = rootView.findViewById(R.id.select_primary_department_name)
            holder.detailsView = rootView.findViewById(R.id.select_primary_department_details)
            holder.checkBox = rootView.findViewById(R.id.select_primary_department_checkBox)
            holder.startIcon = rootView.findViewById(R.id.select_primary_department_start)
            return holder
        }

        fun setDepartments(departments: List<Department>) {
            val callback = DepartmentsDiffCallback(this.departments, departments)
            // detectMoves is true, so reordered departments animate as moves; the diff compares
            // against the copy held before it is replaced below.
            val diff = DiffUtil.calculateDiff(callback, true)
            diff.dispatchUpdatesTo(AdapterListUpdateCallback(this))

            // Clear and re-populates with new values
            this.departments.clear()
            this.departments.addAll(departments)
        }

        override fun getItemCount(): Int {
            return departments.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val departments = viewModel.departments.value
            val selectedDepartmentIds = viewModel.selectedDepartmentIds.value
            val primaryDepartmentId = viewModel.primaryDepartmentId.value

            // Rows are bound only once the view model holds the full list; the row itself comes
            // from the adapter's copy, which may be a filtered subset.
            if (departments != null){
                val department = this.departments[position]

                val isPrimary = primaryDepartmentId?.equals(department.id) ?: false
                val isSelected = selectedDepartmentIds?.contains(department.id) ?: false

                val viewHolder = holder as DepartmentHolder
                val nameView = viewHolder.nameView
                val checkBox = viewHolder.checkBox
                val startIcon = viewHolder.startIcon

                nameView?.text = department.name
                // The count both picks the plural form and is formatted into it, so one employee
                // and several can use different wording.
                viewHolder.detailsView?.text =
                    resources.getQuantityString(R.plurals.employee, department.employee_count, department.employee_count)

                // Primary takes precedence over selected: a department that is both shows the
                // active icon, and one that is neither hides the icon.
                if (isPrimary || isSelected) {
                    startIcon?.visibility = View.VISIBLE
                    if (isPrimary) {
                        startIcon?.setImageResource(R.drawable.ic_primary_active)
                    } else if (isSelected) {
                        startIcon?.setImageResource(R.drawable.ic_primary_inactive)
                    }
                } else {
                    startIcon?.visibility = View.GONE
                }

                // Tapping the icon promotes the department to primary only if it is ticked and not
                // already primary; the new value triggers the observer, which rebinds all rows so
                // the previous primary loses its active icon.
                startIcon?.setOnClickListener {
                    with(viewModel.selectedDepartmentIds.value) {
                        if (viewModel.primaryDepartmentId.value != department.id) {
                            if (this?.contains(department.id) == true) {
                                viewModel.primaryDepartmentId.value = department.id
                            }
                        }
                    }
                }

                // Removes listener before changing its value
                checkBox?.setOnCheckedChangeListener(null)
                checkBox?.isChecked = isSelected
                // The id list is edited in place and then reassigned, because only setting value
                // notifies observers and that rebind refreshes the icons; ticking an id already
                // present adds no duplicate.
                checkBox?.setOnCheckedChangeListener { _, isChecked ->
                    val fragmentViewModel = this@SelectPrimaryDepartmentsFragment.viewModel
                    val ids = fragmentViewModel.selectedDepartmentIds.value ?: ArrayList()
                    if (isChecked) {
                        if (!ids.contains(department.id)) {
                            ids.add(department.id)
                        }
                    } else {
                        ids.remove(department.id)
                    }
                    fragmentViewModel.selectedDepartmentIds.value = ids
                    // Shows or hides the icon at once, before the rebind triggered above sets its
                    // image.
                    viewHolder.startIcon?.visibility = if (isChecked) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Views are looked up once in onCreateViewHolder and cached here; all four stay null until
     * then.
     */
    internal inner class DepartmentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameView: TextView? = null
        var detailsView: TextView? = null
        var checkBox: CheckBox? = null
        var startIcon: ImageView? = null
    }
}
