/*
 * Lets the user choose which departments apply to attendance, and whether department and
 * employee-group filtering are on, and stores these choices through the injected use cases.
 * onCreate reads the stored department ids into departments. onCreateView then builds the views,
 * hands that same list to the DepartmentSelectorAdapter and sets both switches from the stored
 * flags. Finally, loadDepartments fetches the schedule departments off the main thread.
 * saveAndClose writes the list and both switch states back, reports RESULT_OK to the target
 * fragment and leaves the screen; because onDetach calls it, detaching by any route saves. The
 * companion lets only one live instance exist at a time.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.overview

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.models.ui.department.Department
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.biz.ShiftServiceLegacy
import com.dorvofen.ninetofiveapp.ui.adapter.DepartmentSelectorAdapter
import com.dorvofen.ninetofiveapp.ui.fragments.base.PlandayFragment
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils
import com.dorvofen.ui.custom.CustomOutline
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashSet
import org.koin.java.KoinJavaComponent
import planday.domain.punchclock.usecases.GetAttendanceDepartmentsUseCase
import planday.domain.punchclock.usecases.IsAttendanceDepartmentsEnabledUseCase
import planday.domain.punchclock.usecases.IsAttendanceGroupsEnabledUseCase
import planday.domain.punchclock.usecases.SetAttendanceDepartmentsEnabledUseCase
import planday.domain.punchclock.usecases.SetAttendanceDepartmentsUseCase
import planday.domain.punchclock.usecases.SetAttendanceGroupsEnabledUseCase
import unnamed.DepartmentsLoadedAction
import unnamed.AttendanceSettingsCallbacks
import unnamed.AttendanceSettingsClickListener
import unnamed.ThrowableLogConsumer

open class AttendanceSettingsFragment : PlandayFragment() {
    lateinit var adapter: DepartmentSelectorAdapter
    /**
     * True when no department ids were stored at creation; only then is selectedIcon made visible.
     */
    @JvmField var noDepartments: Boolean = false
    /**
     * Set by the first saveAndClose, so every later call returns at once, and saving and
     * navigating happen at most once per instance.
     */
    var saving: Boolean = false
    lateinit var rootView: View
    lateinit var toolbar: Toolbar
    lateinit var departmentsSwitch: SwitchCompat
    lateinit var employeeGroupsSwitch: SwitchCompat
    lateinit var allDepartmentsItem: LinearLayout
    lateinit var selectedIcon: ImageView
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Stored department ids as Long. The same list instance is passed to the adapter and later
     * saved by saveAndClose, so it must be assigned in onCreate before onCreateView runs.
     */
    lateinit var departments: ArrayList<Long>
    lateinit var handler: Handler
    /**
     * Starts as null and is passed to the adapter with whatever value it holds when the view is
     * built.
     */
    @JvmField var allDepartments: List<Department>? = null
    private val getDepartmentsUseCase: GetAttendanceDepartmentsUseCase by KoinJavaComponent.inject(
        GetAttendanceDepartmentsUseCase::class.java,
    )
    private val setDepartmentsUSeCase: SetAttendanceDepartmentsUseCase by KoinJavaComponent.inject(
        SetAttendanceDepartmentsUseCase::class.java,
    )
    private val setDepartmentsEnabledUseCase: SetAttendanceDepartmentsEnabledUseCase by KoinJavaComponent.inject(
        SetAttendanceDepartmentsEnabledUseCase::class.java,
    )
    private val isDepartmentsEnabled: IsAttendanceDepartmentsEnabledUseCase by KoinJavaComponent.inject(
        IsAttendanceDepartmentsEnabledUseCase::class.java,
    )
    private val setGroupsEnabled: SetAttendanceGroupsEnabledUseCase by KoinJavaComponent.inject(
        SetAttendanceGroupsEnabledUseCase::class.java,
    )
    private val isGroupsEnabledUseCase: IsAttendanceGroupsEnabledUseCase by KoinJavaComponent.inject(
        IsAttendanceGroupsEnabledUseCase::class.java,
    )

    /**
     * Set as the toolbar navigation listener in onCreateView; the all-departments row gets a
     * separate instance built with index 1.
     */
    val backClickListener = AttendanceSettingsClickListener(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The use case's ids are mapped to Long one by one; for example, [3, 7] becomes an
        // ArrayList of 3L and 7L. An empty result sets noDepartments.
        departments = getDepartmentsUseCase
            .getEnabledDepartments()
            .let { ArrayList(it.map { id -> id.toLong() }) }
        noDepartments = departments.isEmpty()
        handler = Handler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_attendance_setting, container, false)
        toolbar = rootView.findViewById(R.id.toolbar_single_select)
        toolbar.setNavigationIcon(R.drawable.ic_back_blue)
        toolbar.setNavigationOnClickListener(backClickListener)
        rootView.findViewById<TextView>(R.id.toolbar_title).setText(R.string.Settings)
        departmentsSwitch = rootView.findViewById(R.id.sw_departments)
        employeeGroupsSwitch = rootView.findViewById(R.id.sw_employee_groups)
        allDepartmentsItem = rootView.findViewById(R.id.item_all_department)
        selectedIcon = rootView.findViewById(R.id.iv_selected)
        val listView: RecyclerView = rootView.findViewById(R.id.rv_departments)
        layoutManager = LinearLayoutManager(context)
        listView.layoutManager = layoutManager
        // AttendanceSettingsCallbacks with index 0 goes to the adapter here; index 1 receives the
        // loaded departments in loadDepartments.
        adapter = DepartmentSelectorAdapter(context, departments, allDepartments,
            AttendanceSettingsCallbacks(this, 0))
        listView.adapter = adapter
        allDepartmentsItem.setOnClickListener(AttendanceSettingsClickListener(this, 1))
        selectedIcon.visibility = if (noDepartments) View.VISIBLE else View.GONE
        // The switches show the stored flags, and their checked state at save time is what
        // saveAndClose writes back.
        departmentsSwitch.isChecked = isDepartmentsEnabled.execute()
        employeeGroupsSwitch.isChecked = isGroupsEnabledUseCase.execute()
        loadDepartments()
        return rootView
    }

    fun loadDepartments() {
        // The request runs on the io scheduler and results arrive on the main thread. Errors go to
        // ThrowableLogConsumer, DepartmentsLoadedAction runs on completion, and the subscription
        // is handed to addDisposable.
        ServiceFactory.getInstance(ShiftServiceLegacy::class.java).getListDepartmentForSchedule()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(DepartmentsLoadedAction(this))
            .subscribe(AttendanceSettingsCallbacks(this, 1), ThrowableLogConsumer())
            .run(::addDisposable)
    }

    override fun onDestroy() {
        // Clearing the companion reference lets createInstance build a new screen once this one is
        // destroyed.
        instance = null
        super.onDestroy()
    }

    override fun onDetach() {
        // Saving here covers every way the fragment can be detached, not only explicit close
        // actions.
        saveAndClose()
        super.onDetach()
    }

    fun saveAndClose() {
        if (!saving) {
            saving = true
            PlandayUtils.hideKeyboard(activity, toolbar)
            // The HashSet drops duplicate ids before each id is mapped to true; for example, [3,
            // 5, 3] is stored as {3=true, 5=true}.
            setDepartmentsUSeCase.execute(HashSet(departments).associateWith { true })
            setDepartmentsEnabledUseCase.execute(departmentsSwitch.isChecked)
            setGroupsEnabled.execute(employeeGroupsSwitch.isChecked)
            val target = targetFragment
            if (target != null) {
                // The target receives request code 1 (set in createInstance) with RESULT_OK and no
                // data intent.
                target.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
                // Left by the device's back, this screen is already being popped (saveAndClose then
                // runs from onDetach); popping again would close the list under it too.
                if (!isRemoving) fragmentManager!!.popBackStack()
            } else {
                // Without a target fragment, the host activity is finished instead.
                activity!!.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        toolbar.outlineProvider = CustomOutline(0.3f)
    }

    companion object {
        private var instance: AttendanceSettingsFragment? = null

        /**
         * Returns null while an earlier instance is still alive (until its onDestroy), so callers
         * must handle null. The new fragment gets empty arguments and the caller as its target,
         * with request code 1.
         */
        fun createInstance(fragment: PlandayFragment): AttendanceSettingsFragment? =
            if (instance == null) {
                val args = Bundle()
                val fragmentInstance = AttendanceSettingsFragment()
                instance = fragmentInstance
                fragmentInstance.arguments = args
                fragmentInstance.setTargetFragment(fragment, 1)
                fragmentInstance
            } else null
    }
}
