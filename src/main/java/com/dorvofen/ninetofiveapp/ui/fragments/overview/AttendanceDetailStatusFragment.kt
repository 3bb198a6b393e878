/*
 * Shows today's attendance for one status as a searchable list of employees, with department and
 * employee-group headers and ways to message the people listed. onCreate reads the status from the
 * arguments. onCreateView builds the toolbar and search box, then requests attendance from
 * midnight today to midnight tomorrow and hands the stream to the subscriber objects.
 * StatusAdapter draws rows from displayedData, which its search filter rebuilds from
 * attendanceData, so the full list and the shown list stay separate. Row clicks and the
 * send-message menu both end in sendMessageToEmployees, which either opens a send-options dialog
 * or goes straight to goToComposeMessage.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.overview

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.biz.AttendanceService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess
import com.dorvofen.ninetofiveapp.enums.view.FilterAttendanceMode
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.response.attendance.AttendanceDataLegacy
import com.dorvofen.ninetofiveapp.models.ui.AttendanceGroupedDataLegacy
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.ui.customs.PlandayPicasso
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.OnItemClickListener
import com.dorvofen.ninetofiveapp.ui.fragments.base.PlandayFragment
import com.dorvofen.ninetofiveapp.utils.DialogUtils
import com.dorvofen.ninetofiveapp.utils.anim.ScreenAnim
import com.dorvofen.ninetofiveapp.utils.parser.StringUtils
import com.dorvofen.ninetofiveapp.utils.view.OnEditorActionListener
import com.dorvofen.ui.custom.CustomOutline
import de.hdodenhof.circleimageview.CircleImageView
import com.dorvofen.ui.custom.fastscrollindex.layout.TextGetter
import com.dorvofen.ui.utils.CalendarUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.Lazy
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import org.koin.java.KoinJavaComponent
import planday.domain.messages.entities.MessageRecipientEntity
import planday.domain.messages.entities.RecipientType
import planday.domain.messages.usecases.GoToComposeMessageWithRecipients
import planday.domain.portal.entities.SecurityKey
import planday.domain.punchclock.usecases.GetAttendanceDepartmentsUseCase
import planday.domain.punchclock.usecases.IsAttendanceDepartmentsEnabledUseCase
import planday.domain.punchclock.usecases.IsAttendanceGroupsEnabledUseCase
import planday.features.attendance.widget.viewmodel.AttendanceStatus
import planday.shared.shared.tracking.domain.entity.NavigationPath
import com.dorvofen.ninetofiveapp.ui.fragments.overview.AttendanceDetailRefreshAction
import unnamed.AttendanceStatusConsumer
import unnamed.AttendanceDetailStatusClickListener
import unnamed.AttendanceDisplayDataCallable
import unnamed.RxFunctionAdapter

/**
 * Also acts as the toolbar's menu listener, so onMenuItemClick receives the send-message and
 * settings items inflated in onCreateView.
 */
class AttendanceDetailStatusFragment : PlandayFragment(), Toolbar.OnMenuItemClickListener {

    /**
     * Full result set for the chosen status; the search filter always starts from this list, never
     * from displayedData.
     */
    @JvmField var attendanceData: List<AttendanceDataLegacy> = ArrayList()

    /**
     * Rows the adapter actually shows: the whole of attendanceData with an empty query, otherwise
     * the rows whose employee name matched. The menu and the group/department send buttons read
     * this list, so an active search narrows who gets messaged.
     */
    @JvmField var displayedData: List<AttendanceDataLegacy> = ArrayList()
    @JvmField var adapter: StatusAdapter? = null

    lateinit var tvDepartmentsNo: TextView
    lateinit var tvStatus: TextView
    lateinit var tvEmployeeNo: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var tvNoContent: TextView
    lateinit var tvEncourage: TextView

    /**
     * These two flags pick one of four row layouts in onBindViewHolder (both, departments only,
     * groups only, neither), and each also decides whether that row's department or group text is
     * filled in.
     */
    @JvmField var departmentsEnabled = false
    @JvmField var groupsEnabled = false
    @JvmField var refreshNeeded = false

    @JvmField var groupedData: AttendanceGroupedDataLegacy? = null

    /**
     * Emptied in onCreate; when still empty at onCreateView, attendance is fetched for all
     * departments instead of by id.
     */
    @JvmField var departmentIds = HashSet<Long>()

    /**
     * Status taken from the "data_type" argument. It is fragment-wide, so every row takes the same
     * branch in onBindViewHolder and in onCreateViewHolder.
     */
    @JvmField var status: AttendanceStatus? = null

    lateinit var rootView3: View

    lateinit var toolbar: Toolbar

    @JvmField var progressDialog: ProgressDialog? = null

    /**
     * Goes back only while attached, so a click arriving after detach does nothing instead of
     * failing in requireActivity.
     */
    val navigationClickListener = View.OnClickListener { v -> if (activity != null) requireActivity().onBackPressed() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments
        // A missing bundle leaves status null, which in onBindViewHolder falls to the empty else
        // branch, so no actual-time text is set.
        if (bundle != null) status = bundle.getSerializable("data_type") as AttendanceStatus?

        attendanceData = ArrayList()

        displayedData = ArrayList()

        departmentIds = HashSet()
    }

    /**
     * Order matters here: the toolbar and search view are set up before the adapter exists, and
     * the query listener checks adapter for null because typing could reach it first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView3 = inflater.inflate(R.layout.fragment_attendance_detail_status, container, false)

        toolbar = rootView3.findViewById(R.id.toolbar_selector)
        toolbar.setVisibility(View.VISIBLE)

        toolbar.setBackgroundColor(Color.WHITE)
        toolbar.setNavigationIcon(R.drawable.ic_back_blue)
        if (toolbar.navigationIcon != null) {
            // The icon is only made visible when setNavigationIcon actually produced a drawable.
            toolbar.navigationIcon!!.setVisible(true, false)
        }
        (toolbar.findViewById<View>(R.id.toolbar_title) as TextView).setText("")
        toolbar.setNavigationOnClickListener(navigationClickListener)
        toolbar.inflateMenu(R.menu.menu_attendance)
        toolbar.setOnMenuItemClickListener(this)


        val searchView = toolbar.menu.findItem(R.id.menu_search).actionView as SearchView
        // Integer.MAX_VALUE lets the expanded search field take the full toolbar width instead of
        // the default cap.
        searchView.maxWidth = Integer.MAX_VALUE
        val searchTextView = searchView.findViewById<View>(R.id.search_src_text) as EditText?
        if (searchTextView != null) {
            searchTextView.setTextColor(requireActivity().getColor(R.color.grey_50))
            searchTextView.setHintTextColor(requireActivity().getColor(R.color.grey_50))
            // IME_ACTION_DONE, together with the shared editor listener, controls what the
            // keyboard's action key does; filtering itself happens on every text change, not on
            // submit.
            searchTextView.imeOptions = EditorInfo.IME_ACTION_DONE
            searchTextView.setOnEditorActionListener(OnEditorActionListener())
            // The cursor colour is set by reflection on a private TextView field; if the field is
            // missing or inaccessible, the exceptions are only printed, and the search still works
            // with the default cursor.
            try {
                val mCursorDrawableRes = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                mCursorDrawableRes.isAccessible = true
                mCursorDrawableRes.set(searchTextView, R.color.grey_50) // Sets the cursor drawable to the grey text colour
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }

        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to SearchView; results are already live from
            // onQueryTextChange.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Filters on every keystroke. Filtering runs off the main thread and is applied
                // later in publishResults, so the list updates shortly after typing.
                if (adapter != null) adapter!!.filter.filter(newText)
                return false
            }
        })

        // The dialog is created once per fragment instance and reused if the view is rebuilt,
        // because the field outlives the view.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context)
            progressDialog!!.setMessage(resources.getString(R.string.Loading) + "...")
            progressDialog!!.setCanceledOnTouchOutside(true)
        }

        tvDepartmentsNo = rootView3.findViewById(R.id.tv_departments_no)
        tvStatus = rootView3.findViewById(R.id.tv_status)
        tvEmployeeNo = rootView3.findViewById(R.id.tv_employee_no)
        recyclerView = rootView3.findViewById(R.id.recyclerView)
        tvNoContent = rootView3.findViewById(R.id.tv_no_content)
        tvEncourage = rootView3.findViewById(R.id.tv_encourage)

        // Requires arguments to be present; a fragment created without a bundle throws here, even
        // though onCreate tolerates a null bundle.
        navPath = arguments!!.getSerializable("NAV_PATH") as ArrayList<NavigationPath>?

        recyclerView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        // Fixed size tells RecyclerView that item changes don't resize the list view itself, which
        // holds because the list fills its layout slot.
        recyclerView.setHasFixedSize(true)
        // The adapter is created here but not attached in this method; it only starts showing data
        // once it is attached to recyclerView.
        adapter = StatusAdapter()
        val now = Date()
        val cal = Calendar.getInstance()
        // Moves the calendar one day ahead, so both ends are day starts. For example, if today
        // formats as D, the range is D + "T00:00" to the next day + "T00:00".
        cal.add(Calendar.DATE, 1)
        val fromDate = CalendarUtils.formatDateYmd(now) + "T00:00"
        val toDate = CalendarUtils.formatDateYmd(cal.time) + "T00:00"
        // The all-departments request and the by-id request get the same error and completion
        // objects; only the integer passed to AttendanceStatusConsumer differs, 1 or 2.
        if (departmentIds.isEmpty()) {
            addDisposable(ServiceFactory.getInstance<AttendanceService>(AttendanceService::class.java).getAttendanceForAllDepartments(fromDate, toDate, false)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AttendanceStatusConsumer(this, 1), RxFunctionAdapter(3), AttendanceDetailRefreshAction(this, 1))
            )
        } else {
            // The set is copied into a new ArrayList, so later changes to departmentIds don't
            // affect the request.
            addDisposable(ServiceFactory.getInstance<AttendanceService>(AttendanceService::class.java).getAttendanceByDepartmentIds(ArrayList(departmentIds), fromDate, toDate, false)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AttendanceStatusConsumer(this, 2), RxFunctionAdapter(3), AttendanceDetailRefreshAction(this, 1))
            )
        }


        return rootView3
    }

    override fun onDestroy() {
        // Clears the static companion reference so it no longer points at a destroyed fragment.
        instance = null
        super.onDestroy()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            // Collects the employee of each displayed row, nulls included; sendMessageToEmployees
            // drops the nulls before building recipients.
            R.id.menu_send_message -> {
                val recipients = ArrayList<Employee?>()
                for (data in displayedData) {
                    recipients.add(data.employee)
                }
                sendMessageToEmployees(recipients)
                return false
            }
            R.id.menu_settings -> {
                val fragment = AttendanceSettingsFragment.createInstance(this@AttendanceDetailStatusFragment)
                // createInstance can return null, in which case the click is ignored. The fragment
                // is replaced with a slide-in animation under the "AttendanceSettings" tag.
                if (fragment != null) ScreenAnim.replaceFragmentWithAnim(this@AttendanceDetailStatusFragment,
                        fragment, ScreenAnim.AnimType.SLIDE_IN, true, "3", "AttendanceSettings")
                // Every branch returns false, so the toolbar is never told the click was consumed.
                return false
            }
            else -> return false
        }
    }

    public override fun onResume() {
        super.onResume()

        // Cleared each time the fragment resumes.
        refreshNeeded = false

        // Set in onResume rather than onCreateView, so the header's outline is reapplied every
        // time the fragment comes back to the front.
        rootView3.findViewById<View>(R.id.header_layout).outlineProvider = CustomOutline(0.3f)
    }

    /**
     * Navigation trail from the "NAV_PATH" argument; goToComposeMessage extends a copy of it with
     * the attendance list entry.
     */
    var navPath: ArrayList<NavigationPath>? = ArrayList()
    /**
     * Counts distinct non-null employee ids across the full data, not the filtered list. For
     * example, ids 5, 5, null and 7 give 2. It uses list contains, so the cost grows with the
     * square of the row count.
     */
    fun countEmployees(): Int {
        val employeeIds = ArrayList<Long>()
        for (data in attendanceData) {
            if (data.employeeId != null && !employeeIds.contains(data.employeeId)) employeeIds.add(data.employeeId)
        }
        return employeeIds.size
    }

    /**
     * Koin lazies: each use case is resolved on the first .value access, not when the fragment is
     * constructed.
     */
    val composeMessageUseCase: Lazy<GoToComposeMessageWithRecipients> = KoinJavaComponent.inject(GoToComposeMessageWithRecipients::class.java)
    val getAttendanceDepartmentsUseCase: Lazy<GetAttendanceDepartmentsUseCase> = KoinJavaComponent.inject(GetAttendanceDepartmentsUseCase::class.java)
    val isAttendanceGroupsEnabledUseCase: Lazy<IsAttendanceGroupsEnabledUseCase> = KoinJavaComponent.inject(IsAttendanceGroupsEnabledUseCase::class.java)
    val isAttendanceDepartmentsEnabledUseCase: Lazy<IsAttendanceDepartmentsEnabledUseCase> = KoinJavaComponent.inject(IsAttendanceDepartmentsEnabledUseCase::class.java)

    fun goToComposeMessage(recipients: ArrayList<MessageRecipientEntity>, isEmployee: Boolean) {
        // Requires navPath to be non-null. The copy keeps the fragment's own trail unchanged when
        // AttendanceList is appended, so repeated sends don't add up path entries.
        val path = ArrayList(navPath!!)
        path.add(NavigationPath.AttendanceList)
        composeMessageUseCase.value.openComposeMessageWithRecipients(recipients, isEmployee, path)
    }

    fun loadEmployees() {
        // The callable runs on a computation thread and its result comes back on the main thread.
        // The three objects fill RxJava's onNext, onError and onComplete slots in that order,
        // which differs from the order used in onCreateView.
        addDisposable(Observable.fromCallable(AttendanceDisplayDataCallable(this))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxFunctionAdapter(15), AttendanceStatusConsumer(this, 0), AttendanceDetailRefreshAction(this, 0)))
    }

    fun sendMessageToEmployees(employees: ArrayList<Employee?>) {
        // Without an attached activity nothing is sent, because the dialog needs one.
        val activity = getActivity() ?: return
        val canSendSMS = LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.AllowedToSendSMS)
        val recipients = ArrayList<MessageRecipientEntity>()
        // Null employees are skipped, but each remaining one must have a non-null id or the !!
        // throws. Names are built as first name, a space, then last name.
        employees
                .filterNotNull()
                .map { MessageRecipientEntity(id = it.id!!, name = "${it.firstName} ${it.lastName}", type = RecipientType.EMPLOYEE) }
                .forEach { recipients.add(it) }
        // Only users with the AllowedToSendSMS security key get the choice dialog; its two
        // listeners differ only by the index 0 or 1. Everyone else goes straight to the compose
        // screen with isEmployee false.
        if (canSendSMS) {
            DialogUtils.showSendOptionsDialog(activity, AttendanceDetailStatusClickListener(this, recipients, 0), AttendanceDetailStatusClickListener(this, recipients, 1))
        } else {
            goToComposeMessage(recipients, false)
        }
    }

    inner class StatusAdapter : RecyclerView.Adapter<AttendanceStatusHolder>(), TextGetter, Filterable {

        /**
         * One listener shared by every holder. It receives the clicked view's id plus that
         * holder's bound row and builds the recipient list from displayedData.
         */
        val itemClickListener = object : OnItemClickListener {
            override fun onItemClick(id: Int, item: Any?) {
                val recipients = ArrayList<Employee?>()
                val attendance = item as AttendanceDataLegacy?
                when (id) {
                    // Matches on department id. Rows where either id is null never match, so a
                    // clicked row with no department sends to nobody.
                    R.id.tv_send_message_department -> for (data in displayedData) {
                        if (attendance!!.departmentId != null && data.departmentId != null && attendance.departmentId.compareTo(data.departmentId) == 0) {
                            recipients.add(data.employee)

                        }
                    }
                    // Chooses the branch by the group object but compares group ids, so a row with
                    // a group object and a null id falls to the else branch and matches nothing.
                    R.id.tv_send_message_employee_group -> if (attendance!!.employeeGroup == null) {
                        if (departmentsEnabled) {
                            for (data in displayedData) {
                                // With departments enabled, every displayed row of the clicked
                                // row's department without a group id is collected.
                                if (attendance.departmentId != null && data.departmentId != null && attendance.departmentId.compareTo(data.departmentId) == 0 && data.employeeGroupId == null) {
                                    recipients.add(data.employee)
                                }
                            }
                        } else {
                            // Without departments, the ungrouped rows across the whole displayed
                            // list are collected.
                            for (data in displayedData) {
                                if (data.employeeGroupId == null) recipients.add(data.employee)
                            }
                        }
                    } else {
                        for (data in displayedData) {
                            // Collects rows sharing the clicked row's non-null group id; with
                            // departments on, the department is not compared here, unlike in the
                            // ungrouped branch above.
                            if (attendance.employeeGroupId != null && data.employeeGroupId != null && attendance.employeeGroupId.compareTo(data.employeeGroupId) == 0) {
                                recipients.add(data.employee)

                            }
                        }
                    }
                    R.id.layout_status_detail -> {
                        // A single-row click messages only that row's employee, and nobody if the
                        // row has none.
                        if (attendance!!.employee != null) recipients.add(attendance.employee)
                    }
                }
                // Called even when recipients is empty, so the send dialog or compose screen still
                // opens with no recipients.
                sendMessageToEmployees(recipients)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceStatusHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_attendance_status, parent, false)
            val attendanceStatusHolder = AttendanceStatusHolder(v, itemClickListener)
            // Decided when the holder is created. The COMING_LATE branch in onBindViewHolder
            // leaves tvActualTime untouched, so it stays hidden for that status.
            if (status == AttendanceStatus.COMING_LATE) {
                attendanceStatusHolder.tvActualTime.visibility = View.GONE
            } else {
                attendanceStatusHolder.tvActualTime.visibility = View.VISIBLE
            }
            return attendanceStatusHolder
        }

        override fun getItemCount(): Int {
            return displayedData.size
        }

        override fun getTextFromAdapter(position: Int): String {
            // Feeds the fast-scroll index with the upper-cased first letter of the employee name;
            // for example "anna" gives "A". A negative position, a missing employee or an empty
            // name gives a single space.
            val name = if (position < 0) null else displayedData[position].employee?.name
            return if (name.isNullOrEmpty()) " " else name[0].toString().uppercase(Locale.getDefault())
        }


        /**
         * Headers are collapsed only against the row directly above. A department or group that
         * reappears after other rows gets its header again, so the grouping depends on
         * displayedData being ordered by those keys.
         */
        override fun onBindViewHolder(holder: AttendanceStatusHolder, pos: Int) {

            var previous:AttendanceDataLegacy? = null
            if (pos > 0) {
                previous = displayedData[pos - 1]
            }

            val data = displayedData[pos]
            holder.attendance = data
            // With both on, the group text is indented by padding (15dp in pixels) under the
            // department header, and the per-row department send button is hidden.
            if (departmentsEnabled && groupsEnabled) {
                // Show all
                (holder.tvEmployeeGroup.layoutParams as RelativeLayout.LayoutParams).leftMargin = holder.padding
                holder.tvSendMessageDepartment.visibility = View.GONE
                if (previous != null) {
                    if (previous.departmentId != null && holder.attendance!!.departmentId != null && previous.departmentId.compareTo(holder.attendance!!.departmentId) == 0)
                        holder.departmentLayout.visibility = View.GONE
                    else holder.departmentLayout.visibility = View.VISIBLE
                    // Group header rules against the previous row: null then null hides it, null
                    // then id shows it, id then null shows it, and id then the same id hides it
                    // only when the department is also the same. For example, group 4 in
                    // department 1 after group 4 in department 2 still shows the header.
                    if (previous.employeeGroupId == null) {
                        if (holder.attendance!!.employeeGroupId == null) holder.groupLayout.visibility = View.GONE else holder.groupLayout.visibility = View.VISIBLE
                    } else {
                        if (holder.attendance!!.employeeGroupId == null)
                            holder.groupLayout.visibility = View.VISIBLE
                        else if (previous.departmentId != null && holder.attendance!!.departmentId != null && previous.departmentId.compareTo(holder.attendance!!.departmentId) == 0 && previous.employeeGroupId.compareTo(holder.attendance!!.employeeGroupId) == 0) holder.groupLayout.visibility = View.GONE else holder.groupLayout.visibility = View.VISIBLE
                    }
                } else {
                    // The first row always shows both headers.
                    holder.departmentLayout.visibility = View.VISIBLE
                    holder.groupLayout.visibility = View.VISIBLE
                }
                holder.updateHeader(holder.attendance, FilterAttendanceMode.ALL)
            } else if (departmentsEnabled) {
                holder.groupLayout.visibility = View.GONE
                holder.departmentLayout.visibility = View.VISIBLE
                holder.tvSendMessageDepartment.visibility = View.VISIBLE
                if (previous != null) {
                    if (previous.departmentId != null && holder.attendance!!.departmentId != null && previous.departmentId.compareTo(holder.attendance!!.departmentId) == 0)
                        holder.departmentLayout.visibility = View.GONE
                    else holder.departmentLayout.visibility = View.VISIBLE
                } else holder.departmentLayout.visibility = View.VISIBLE
                holder.updateHeader(holder.attendance, FilterAttendanceMode.DEPARTMENT)
            } else if (groupsEnabled) {
                // The margin is reset to 0 because holders are recycled and may still carry the
                // indent from the both-enabled layout.
                holder.departmentLayout.visibility = View.GONE
                (holder.tvEmployeeGroup.layoutParams as RelativeLayout.LayoutParams).leftMargin = 0
                if (previous != null) {
                    if (previous.employeeGroupId == null) {
                        if (holder.attendance!!.employeeGroupId == null) holder.groupLayout.visibility = View.GONE else holder.groupLayout.visibility = View.VISIBLE
                    } else {
                        if (holder.attendance!!.employeeGroupId == null)
                            holder.groupLayout.visibility = View.VISIBLE
                        else if (previous.employeeGroupId.compareTo(holder.attendance!!.employeeGroupId) == 0) holder.groupLayout.visibility = View.GONE else holder.groupLayout.visibility = View.VISIBLE
                    }
                } else holder.groupLayout.visibility = View.VISIBLE
                holder.updateHeader(holder.attendance, FilterAttendanceMode.GROUP_EMPLOYEE)
            } else {
                holder.groupLayout.visibility = View.GONE
                holder.departmentLayout.visibility = View.GONE
                holder.updateHeader(holder.attendance, FilterAttendanceMode.NONE)
            }

            // Common data
            if (holder.attendance!!.employee != null) {
                // Requires the fragment to be attached, since context is force-unwrapped; the
                // avatar request also fills the abbreviation view from the employee.
                val plandayAvatarRequest = PlandayPicasso.PlandayAvatarRequest.Builder.create(context!!, holder.avatarImage)
                        .apply { nameView = holder.tvAbbrevName; employee = holder.attendance!!.employee }.build()
                PlandayPicasso.loadAvatar(plandayAvatarRequest)
            } else {
                // Rows without an employee fall back to the row's own abbreviation text and get no
                // avatar image loaded.
                holder.tvAbbrevName.text = holder.attendance!!.abbreviationName
            }
            holder.tvEmployeeName.text = holder.attendance!!.fullName

            if (departmentsEnabled) {
                val depName: String
                // The employee's primary department is preferred over the row's department, with
                // an empty string when neither exists.
                depName = if (holder.attendance!!.employee != null)
                    holder.attendance!!.employee.primaryDepartmentData.name
                else if (holder.attendance!!.department != null)
                    holder.attendance!!.department.name
                else
                    ""
                holder.tvDepartment.text = depName
            }

            if (groupsEnabled) {
                holder.tvEmployeeGroup.text = if (holder.attendance!!.employeeGroup == null) getString(R.string.People_GroupViewNoEmployeeGroup) else holder.attendance!!.employeeGroup.name
            }

            // Status-specific data
            val start: String
            // A missing planned start or end becomes "??", so a shift with only a start formatting
            // as 09:00 shows "09:00 - ??". BasicInfo.getInstance() must be non-null for the
            // 12-hour setting.
            start = if (holder.attendance!!.plannedStart != null) {
                val plannedStart = CalendarUtils.parseDateTime(holder.attendance!!.plannedStart)
                CalendarUtils.formatTime(BasicInfo.getInstance()!!.is12HFormat, plannedStart, false)
            } else {
                "??"
            }
            var end = "??"
            if (holder.attendance!!.plannedEnd != null) {
                val plannedEnd = CalendarUtils.parseDateTime(holder.attendance!!.plannedEnd)
                end = CalendarUtils.formatTime(BasicInfo.getInstance()!!.is12HFormat, plannedEnd, false)
            }
            holder.tvPlannedTime.text = "$start - ${end}"

            when (status) {
                AttendanceStatus.COMING_LATE -> {
                }
                // The red colour is set but never reset; that is consistent only because status is
                // the same for all rows and all recycled holders.
                AttendanceStatus.LATE -> {
                    holder.tvActualTime.setTextColor(requireActivity().getColor(R.color.red_50))
                    holder.tvActualTime.text = CalendarUtils.formatMinutesAsHrMin(holder.attendance!!.timeStillStartInMinutes) + " late"
                    holder.tvActualTime.visibility = View.VISIBLE
                }
                AttendanceStatus.PUNCHED_IN -> {
                    // Punched-in rows show only the start, so the end always reads "??".
                    holder.tvActualTime.text = formatTimeRange(holder.attendance!!.punchedIn, null)
                    holder.tvActualTime.visibility = View.VISIBLE
                }
                AttendanceStatus.PUNCHED_OUT -> {
                    holder.tvActualTime.text = formatTimeRange(holder.attendance!!.punchedIn, holder.attendance!!.punchedOut)
                    holder.tvActualTime.visibility = View.VISIBLE
                }
                AttendanceStatus.PUNCH_OUT_LATE -> {
                    holder.tvActualTime.setTextColor(requireActivity().getColor(R.color.red_50))
                    holder.tvActualTime.text = CalendarUtils.formatMinutesAsHrMin(holder.attendance!!.timeSinceShiftEndInMinutes) + " late"
                    holder.tvActualTime.visibility = View.VISIBLE
                }
                AttendanceStatus.WORKING_TODAY -> {
                    // Shows the range and the punch icon when either time exists. Otherwise both
                    // are hidden, so a recycled holder doesn't keep an earlier row's times.
                    if (holder.attendance!!.punchedIn != null || holder.attendance!!.punchedOut != null) {
                        holder.tvActualTime.text = formatTimeRange(holder.attendance!!.punchedIn, holder.attendance!!.punchedOut)
                        holder.tvActualTime.visibility = View.VISIBLE
                        holder.ivShiftPunchIn.visibility = View.VISIBLE
                    } else if (holder.attendance!!.punchedIn == null && holder.attendance!!.punchedOut == null) {
                        holder.tvActualTime.visibility = View.GONE
                        holder.ivShiftPunchIn.visibility = View.GONE
                    }
                }
                else -> {
                }
            }


        }

        /**
         * Created lazily by getFilter and then reused, so every query goes through the same Filter
         * instance.
         */
        private var searchFilter: Filter? = null

        override fun getFilter(): Filter {
            return searchFilter ?: object : Filter() {

                //------ Search -----------
                // Invoked in a worker thread to filter the data according to the
                // constraint.
                override fun performFiltering(constraint: CharSequence): Filter.FilterResults {
                    val results = Filter.FilterResults()
                    val resultList: List<AttendanceDataLegacy>

                    // We implement here the filter logic
                    if (constraint.isEmpty()) {
                        // An empty query returns attendanceData itself, not a copy, so
                        // displayedData and attendanceData become the same list object.
                        resultList = attendanceData
                    } else {
                        // The query is lower-cased with the default locale and matched by
                        // containsIgnoreAccents. Rows without an employee are tested against an
                        // empty name.
                        val filterPattern = constraint.toString().lowercase(Locale.getDefault())
                        val matches = ArrayList<AttendanceDataLegacy>()
                        for (p in attendanceData) {
                            if (StringUtils.containsIgnoreAccents(if (p.employee != null) p.employee.name else "", filterPattern)) {
                                matches.add(p)
                            }
                        }
                        resultList = matches
                    }

                    results.values = resultList
                    return results
                }

                // Invoked in the UI thread to publish the filtering results in the
                // user interface.
                override fun publishResults(constraint: CharSequence, results: Filter.FilterResults) {
                    // Replaces the shown list wholesale and redraws everything, so header
                    // visibility is recomputed against the new neighbour rows.
                    displayedData = results.values as List<AttendanceDataLegacy>
                    notifyDataSetChanged()
                }
            }.also { searchFilter = it }
        }


    }

    /**
     * Inner class, so updateHeader can call the fragment's getString. Each holder keeps the row it
     * last bound in attendance, which the click listener reads at click time.
     */
    inner class AttendanceStatusHolder(itemView: View, val itemClickListener: OnItemClickListener) : RecyclerView.ViewHolder(itemView) {

        val tvDepartment: TextView
        val tvEmployeeGroup: TextView
        val tvSendMessageDepartment: TextView
        private val tvSendMessageEmployeeGroup: TextView
        private val layoutStatusDetail: RelativeLayout
        val avatarImage: CircleImageView


        val tvAbbrevName: TextView
        val tvEmployeeName: TextView
        val ivShiftPunchIn: ImageView
        val tvActualTime: TextView
        val tvEmployeeGroupName: TextView
        val tvPlannedTime: TextView
        val departmentLayout: RelativeLayout
        val groupLayout: RelativeLayout

        val padding: Int

        var attendance: AttendanceDataLegacy? = null

        init {
            departmentLayout = itemView.findViewById(R.id.layout_department)
            groupLayout = itemView.findViewById(R.id.layout_group)

            tvDepartment = itemView.findViewById(R.id.tv_department)
            tvEmployeeGroup = itemView.findViewById(R.id.tv_employee_group)
            tvSendMessageDepartment = itemView.findViewById(R.id.tv_send_message_department)
            tvSendMessageEmployeeGroup = itemView.findViewById(R.id.tv_send_message_employee_group)
            layoutStatusDetail = itemView.findViewById(R.id.layout_status_detail)
            avatarImage = itemView.findViewById(R.id.ci_employee_image)

            tvAbbrevName = itemView.findViewById(R.id.tv_abbrev_employee_name_item)
            tvEmployeeName = itemView.findViewById(R.id.tv_employee_name)
            ivShiftPunchIn = itemView.findViewById(R.id.iv_shift_punch_in)
            tvActualTime = itemView.findViewById(R.id.tv_actual_time)
            tvEmployeeGroupName = itemView.findViewById(R.id.tv_employee_group_name)
            tvPlannedTime = itemView.findViewById(R.id.tv_planned_time)

            // The listener reads attendance when the click happens rather than when it is created,
            // so recycled holders report the row they currently show. The clicked view's id picks
            // the branch in itemClickListener.
            val listener = View.OnClickListener { v -> itemClickListener.onItemClick(v.id, attendance) }
            tvSendMessageDepartment.setOnClickListener(listener)
            tvSendMessageEmployeeGroup.setOnClickListener(listener)
            layoutStatusDetail.setOnClickListener(listener)

            // 15dp converted to pixels for the current screen, for example 30 at a density of 2.0.
            // onBindViewHolder uses it as the group-label indent.
            padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, itemView.context.resources.displayMetrics).toInt()
        }

        /**
         * The sub-header shows the dimension that has no header of its own: the group name in
         * DEPARTMENT mode, the department name in GROUP_EMPLOYEE mode, and "group, department" in
         * NONE mode. ALL mode or a null row hides it.
         */
        fun updateHeader(attendance: AttendanceDataLegacy?, selectedAttendanceMode: FilterAttendanceMode) {
            val tvHeader = tvEmployeeGroupName

            if (attendance != null && selectedAttendanceMode != FilterAttendanceMode.ALL) {
                // A row with no group object shows the "no employee group" string; the department
                // falls back the same way as in onBindViewHolder.
                val groupName = if (attendance.employeeGroup == null) getString(R.string.People_GroupViewNoEmployeeGroup) else attendance.employeeGroup.name
                val departmentName = if (attendance.employee != null) attendance.employee.primaryDepartmentData.name else if (attendance.department != null) attendance.department.name else ""
                if (selectedAttendanceMode == FilterAttendanceMode.DEPARTMENT)
                    tvHeader.text = groupName
                else if (selectedAttendanceMode == FilterAttendanceMode.GROUP_EMPLOYEE)
                    tvHeader.text = departmentName
                else
                    tvHeader.text = "$groupName, $departmentName"
            } else tvHeader.visibility = View.GONE
        }
    }

    companion object {

        /**
         * Static reference, cleared in onDestroy.
         */
        var instance: AttendanceDetailStatusFragment? = null

        // Formats a punch-in/punch-out pair as "start - end", with "??" for a missing time
        fun formatTimeRange(start: String?, end: String?): String {
            var endTime = "??"
            val startTime: String = if (start != null) {
                val startDate = CalendarUtils.parseDateTime(start)
                CalendarUtils.formatTime(BasicInfo.getInstance()!!.is12HFormat, startDate, false)
            } else {
                "??"
            }
            if (end != null) {
                val endDate = CalendarUtils.parseDateTime(end)
                endTime = CalendarUtils.formatTime(BasicInfo.getInstance()!!.is12HFormat, endDate, false)
            }
            return "$startTime - $endTime"
        }
    }
}
