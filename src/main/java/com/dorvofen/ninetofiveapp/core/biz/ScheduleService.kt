/*
 * Assembles the data behind a department's shift schedule screen and wraps the related shift, note
 * and assignment calls in RxJava observables. getScheduleData zips a category-header stream with
 * getShiftsByDepartment. That method zips eight sources: shifts, roles, shift types, positions,
 * employees, time and cost, day schedules and an empty placeholder. It hands them to
 * getShiftsByDepartmentLoad, which refreshes permission flags and the cached SchedulingDepartment,
 * then lets buildDataForCategories or buildDataForPositions turn BPShift records into a row-major
 * grid of ShiftItem cells per SubHeaderItem row. fillScheduleData nests those rows under their
 * HeaderItem and totals time and cost. Roles and shift types must be cached before
 * buildUIShiftFromNextPortal runs, because it reads them for names and colours.
 */
package com.dorvofen.ninetofiveapp.core.biz

import android.content.Context
import android.graphics.Color
import android.util.Base64
import android.util.Pair
import androidx.collection.LongSparseArray
import com.example.domain_scheduling_cost.entities.SchedulingTimeAndCostEntity
import com.example.domain_scheduling_cost.entities.ShiftTimeAndCostEntity
import com.example.domain_scheduling_cost.usecases.GetFullTimeAndCostUseCase
import com.google.gson.Gson
import com.dorvofen.biz.utils.Optional
import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.BasicPlandayModelConverter
import com.dorvofen.ninetofiveapp.core.database.DatabaseManager
import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository
import com.dorvofen.ninetofiveapp.core.database.repository.ShiftTypeRepository
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory
import com.dorvofen.ninetofiveapp.core.network.connector.SchedulingPeopleServerConnector
import com.dorvofen.ninetofiveapp.core.network.connector.SchedulingShiftServerConnector
import com.dorvofen.ninetofiveapp.enums.Schedule
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.request.BPRequestShift
import com.dorvofen.ninetofiveapp.models.network.request.DayScheduleNoteRequest
import com.dorvofen.ninetofiveapp.models.network.request.DayScheduleVisibleRequest
import com.dorvofen.ninetofiveapp.models.network.response.position.Category
import com.dorvofen.ninetofiveapp.models.network.response.position.Position
import com.dorvofen.ninetofiveapp.models.network.response.schedule.DayScheduleResponse
import com.dorvofen.ninetofiveapp.models.network.response.schedule.ListShiftResponse
import com.dorvofen.ninetofiveapp.models.network.response.schedule.Vacation
import com.dorvofen.ninetofiveapp.models.network.response.schedule.VacationPeriod
import com.dorvofen.ninetofiveapp.models.network.response.schedule.assignableEmployee.EmployeeWorkingStatus
import com.dorvofen.ninetofiveapp.models.network.response.schedule.assignableEmployee.Strings
import com.dorvofen.ninetofiveapp.models.network.response.schedule.assignableEmployee.TimeSheet
import com.dorvofen.ninetofiveapp.models.network.response.scheduling.BreakCountResponse
import com.dorvofen.ninetofiveapp.models.network.response.scheduling.Employees
import com.dorvofen.ninetofiveapp.models.network.response.shiftrequest.ShiftRequest
import com.dorvofen.ninetofiveapp.models.network.response.shiftrequest.Shifts
import com.dorvofen.ninetofiveapp.models.network.schedule.AssignableEmployee
import com.dorvofen.ninetofiveapp.models.network.schedule.BPShift
import com.dorvofen.ninetofiveapp.models.network.schedule.CreatedShiftResponse
import com.dorvofen.ninetofiveapp.models.network.schedule.RoleInShift
import com.dorvofen.ninetofiveapp.models.network.schedule.ScheduleWaitingObject
import com.dorvofen.ninetofiveapp.models.network.schedule.SchedulingDepartment
import com.dorvofen.ninetofiveapp.models.network.shift.BPRespondShift
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.models.ui.schedule.HeaderItem
import com.dorvofen.ninetofiveapp.models.ui.schedule.ScheduleObjectData
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftHistory
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem
import com.dorvofen.ninetofiveapp.models.ui.schedule.SubHeaderItem
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment
import com.dorvofen.ui.utils.CalendarUtils
import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDString
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function8
import io.reactivex.schedulers.Schedulers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import okhttp3.ResponseBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.domain.portal.entities.SecurityKey
import planday.repositories.mobile_schedule.network.MobileScheduleServerConnector
import planday.repositories.mobile_schedule.network.model.ScheduleShiftType
import planday.util.extensions.extensions.toDate
import planday.util.extensions.extensions.toDateOrNull
import retrofit2.Response

/**
 * The constructor passes SchedulingShiftServerConnector's class and a null repository to
 * BaseService, and every use of mServerConnector below casts it to that connector type. Being a
 * KoinComponent lets the two injected fields resolve through Koin.
 */
class ScheduleService : BaseService<SchedulingShiftServerConnector,
        BaseRepository<*, *, *>?>(SchedulingShiftServerConnector::class.java, null), KoinComponent {

    /**
     * Local store of shift types. getListTimeSheetType reads it as a fallback and
     * requestGetListShiftTypes replaces its contents.
     */
    private var shiftTypeRepository: ShiftTypeRepository

    /**
     * Cache shared across loads. It is created lazily in getShiftsByDepartmentLoad and filled
     * there with roles and shift types. getListRoles, getListTimeSheetType,
     * buildUIShiftFromNextPortal and the role-name lookup in buildDataForPositions read it. It
     * stays null until a schedule load has run, so shifts converted before that get no role names
     * or type colours.
     */
    private var currentSchedulingDepartment: SchedulingDepartment? = null

    /**
     * Connector for role, assignable-employee and on-schedule employee requests, while
     * mServerConnector handles shift, history and day-schedule calls.
     */
    private var schedulingPeopleConnector: SchedulingPeopleServerConnector

    /**
     * Both are resolved lazily through Koin on first access, so a missing binding surfaces when a
     * method first reads the property, not when the service is constructed.
     */
    private val getFullTimeAndCostUseCase: GetFullTimeAndCostUseCase by inject()
    private val mobileScheduleServerConnector: MobileScheduleServerConnector by inject()

    /**
     * Runs at construction, so DatabaseManager and ServerConnectorFactory must be able to supply
     * these instances before the first ScheduleService is created.
     */
    init {
        shiftTypeRepository = DatabaseManager.getRepository(ShiftTypeRepository::class.java) as ShiftTypeRepository
        schedulingPeopleConnector = ServerConnectorFactory.getServerConnector(SchedulingPeopleServerConnector::class.java) as SchedulingPeopleServerConnector
    }

    /**
     * Goes to the server only when needed: when the department is changing, when nothing is cached
     * yet, or when the cached department has no scheduling roles and a non-zero id. Otherwise it
     * re-emits the cached listRole. Example: reloading the same department whose roles are already
     * cached makes no network call.
     */
    private fun getListRoles(isChangingDepartment: Boolean, departmentId: Long): Observable<List<RoleInShift>> {
        if (isChangingDepartment || currentSchedulingDepartment == null || (currentSchedulingDepartment!!.rolesForScheduling.size == 0 && currentSchedulingDepartment!!.departmentId != 0L)) {
            return schedulingPeopleConnector.getRolesForSchedule(departmentId)
        }
        return Observable.just(currentSchedulingDepartment!!.listRole)
    }

    /**
     * Prefers the cached shift types and falls back to the local database when no department is
     * cached or its shiftTypeMap is empty. No server call happens here; in this class, types reach
     * the database only through requestGetListShiftTypes.
     */
    private fun getListTimeSheetType(): Observable<List<ScheduleShiftType>> {
        return if (currentSchedulingDepartment != null && currentSchedulingDepartment!!.shiftTypeMap.size() != 0) Observable.just(currentSchedulingDepartment!!.scheduleShiftTypeList) else getListShiftTypesFromDb()
    }

    /**
     * Formats the day with CalendarUtils.formatDate into the string form the connector takes, then
     * delegates to getAssignableEmployeesNextPortal.
     */
    fun getAssignableEmployees(
        departmentId: Long,
        functionId: Long?,
        roleId: Long?,
        daySchedule: Date,
        shiftId: Long?
    ): Observable<List<Employee>> {
        return getAssignableEmployeesNextPortal(departmentId, roleId, CalendarUtils.formatDate(daySchedule), shiftId)
    }

    /**
     * Maps each AssignableEmployee into a UI Employee, keeping server order. A null or empty
     * response yields an empty list rather than an error. Working status, shift-request details
     * and availability come from three optional nested lists, each null-checked before use.
     */
    private fun getAssignableEmployeesNextPortal(
        departmentId: Long,
        roleId: Long?,
        daySchedule: String?,
        shiftId: Long?
    ): Observable<List<Employee>> {
        return schedulingPeopleConnector.getAssignableEmployeeWithRx(departmentId, roleId, daySchedule, shiftId)
            .flatMap { assignableEmployees: List<AssignableEmployee>? ->
                val employees: MutableList<Employee> = ArrayList()
                if (assignableEmployees != null && assignableEmployees.isNotEmpty()) {
                    // The counter is shared across the loop, and only employees with shift
                    // requests advance it, so they are numbered 1, 2, 3 in list order. Example: A
                    // (no request), B (request), C (request) get no slot, slot 1 and slot 2.
                    var bookingInterestSlot = 0
                    for (i in assignableEmployees.indices) {
                        val assignableEmployee: AssignableEmployee = assignableEmployees[i]
                        val employee = Employee()
                        employee.setId(assignableEmployee.id.toLong())
                        employee.setName(assignableEmployee.name)
                        employee.setWorking(
                            assignableEmployee.assigned_shifts != null && assignableEmployee.assigned_shifts.isNotEmpty()
                        )
                        if (assignableEmployee.shift_request_details != null && assignableEmployee.shift_request_details.isNotEmpty()) {
                            employee.setHasShiftRequest(true)
                            bookingInterestSlot++
                            employee.setBookingInterestSlot(bookingInterestSlot)
                            // Only details whose employeeId matches this employee are applied, and
                            // when several match, the last one's type and timestamp win. A null
                            // createdAt stays null through the safe call.
                            for (detail in assignableEmployee.shift_request_details) {
                                if (detail.employeeId == employee.getId()) {
                                    employee.setBookingType(detail.shiftRequestType)
                                    employee.setBookingInterestTimestamp(detail.createdAt?.toDateOrNull())
                                }
                            }
                        }
                        // isWorking was set just above from a non-empty assigned_shifts list, so
                        // the loop below never sees a null list. Each assigned shift becomes a
                        // TimeSheet whose start and end minutes are rendered with
                        // formatMinutesAsClock.
                        if (employee.isWorking()) {
                            val timeSheets: MutableList<TimeSheet> = ArrayList()
                            for (assignedShift in assignableEmployee.assigned_shifts) {
                                val timeSheet = TimeSheet()
                                timeSheet.setString(
                                    Strings(
                                        CalendarUtils.formatMinutesAsClock(assignedShift.start),
                                        CalendarUtils.formatMinutesAsClock(assignedShift.end)
                                    )
                                )
                                timeSheets.add(timeSheet)
                            }
                            val workingStatus = EmployeeWorkingStatus()
                            workingStatus.setTimeSheets(timeSheets)
                            employee.setWorkingStatus(workingStatus)
                        }
                        // Each intention overwrites earlier values, so the last non-null status
                        // and description win. Availability is true only for status 1, and any
                        // other non-null status marks the employee unavailable. A null status
                        // leaves the Employee's default untouched.
                        if (assignableEmployee.booking_intentions != null && assignableEmployee.booking_intentions.size > 0) {
                            for (intention in assignableEmployee.booking_intentions) {
                                if (intention.booking_intention_status != null) {
                                    employee.setAvailable(intention.booking_intention_status == 1)
                                }
                                if (intention.description != null) {
                                    employee.setAvailableStatus(intention.description)
                                }
                            }
                        }
                        employees.add(employee)
                    }
                }
                Observable.just<List<Employee>>(employees)
            }
    }

    /**
     * Emits whatever the shift type table currently holds, without touching the network.
     */
    fun getListShiftTypesFromDb(): Observable<List<ScheduleShiftType>> {
        return shiftTypeRepository.getAllRx()
    }

    /**
     * Fetches shift types from the mobile schedule API and replaces the whole local table.
     * deleteAll runs before saveModels inside map, so the database mirrors the last server list
     * and types the server dropped disappear. The fetched list is passed on unchanged.
     */
    fun requestGetListShiftTypes(): Observable<List<ScheduleShiftType>> {
        return mobileScheduleServerConnector.api!!.getShiftTypes().map { scheduleShiftTypes ->
            shiftTypeRepository.deleteAll()
            shiftTypeRepository.saveModels(scheduleShiftTypes)
            scheduleShiftTypes
        }
    }

    /**
     * Loads shift requests between from and to on the IO scheduler (both subscribe and observe)
     * and stamps the response with the sum of all booking counts. Example: counts 2, 0 and 3 give
     * totalBookingCount 5. A null response or a null shifts list is emitted as it is, with no
     * total set.
     */
    fun getShiftRequestsList(from: String?, to: String?): Observable<Shifts?> {
        return (mServerConnector as SchedulingShiftServerConnector)
            .getShiftRequestsList(from, to)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { shifts: Shifts? ->
                if (shifts != null && shifts.shifts != null) {
                    var totalBookingCount = 0
                    for (request: ShiftRequest in shifts.shifts) {
                        // Destructuring takes ShiftRequest's second component, which is
                        // bookingCount.
                        val (_, bookingCount) = request
                        totalBookingCount += bookingCount!!
                    }
                    shifts.setTotalBookingCount(totalBookingCount)
                }
                Observable.just(shifts)
            }
    }

    /**
     * Builds two objects from the same ShiftItem: BPRequestShift is the envelope whose id is
     * passed to editShiftRX, and BPShift is the shift body nested inside it. The reply goes
     * through handleCreateAndEditShiftResponse with tag echoed back, so the caller can match the
     * result to its request.
     */
    fun editShift(departmentId: Long, shift: ShiftItem?, tag: String): Observable<CreatedShiftResponse> {
        val bpShift = BPRequestShift()
        bpShift.buildFromSShift(shift)

        val newShift = BPShift()
        newShift.buildData(shift)

        bpShift.shift = newShift
        return (mServerConnector as SchedulingShiftServerConnector)
            .editShiftRX(departmentId, bpShift.id.toLong(), bpShift)
            .map { respondShift: BPRespondShift -> handleCreateAndEditShiftResponse(respondShift, tag) }
    }

    /**
     * Same flow as editShift, except that breaks are switched on (isUseBreaks = true) and an extra
     * compactParam is sent. departmentId may be null here and is passed through unchanged.
     */
    fun createShift(departmentId: Long?, shift: ShiftItem?, tag: String): Observable<CreatedShiftResponse> {
        val bpShift = BPRequestShift()
        bpShift.buildFromSShift(shift)
        val newShift = BPShift()
        newShift.buildData(shift)
        newShift.isUseBreaks = true
        bpShift.shift = newShift
        // compactParam is the JSON object {"CreationModule":"SingleShiftDialog"} encoded as
        // single-line Base64 (NO_WRAP suppresses line breaks). It is rebuilt on every call.
        val creationInfo = HashMap<String, String>()
        creationInfo["CreationModule"] = "SingleShiftDialog"

        val compactParam: String = Base64.encodeToString(
            Gson().toJson(creationInfo).toByteArray(),
            Base64.NO_WRAP
        )

        return (mServerConnector as SchedulingShiftServerConnector)
            .createShiftRX(compactParam, departmentId, bpShift)
            .map { respondShift: BPRespondShift -> handleCreateAndEditShiftResponse(respondShift, tag) }
    }

    /**
     * Classifies a create or edit reply into resultCode: 0 when a shift came back, 1 for
     * conflicting shifts only, 2 for labour-rule violations only, 3 for both, and -1 when none
     * applies. Returned shifts are converted with the view mode and 3-day flag stored in
     * BasicInfo, so they match the grid currently shown.
     */
    private fun handleCreateAndEditShiftResponse(
        bpRespondShift: BPRespondShift,
        tag: String
    ): CreatedShiftResponse {
        val response = CreatedShiftResponse()
        val basicInfo = BasicInfo.getInstance()
        // The initByValue result is dereferenced with !! whenever a shift is converted below, so
        // viewModeBased must map to a known mode in that case.
        val mViewMode =
            Schedule.ScheduleViewMode.initByValue(basicInfo.viewModeBased)
        val is3DaysMode = basicInfo.numberOfDaysView == 3

        var shift: ShiftItem? = null
        val conflictingShifts: MutableList<ShiftItem> = ArrayList()
        val violatedLabourRules: MutableList<String?> = ArrayList()
        var resultCode: Int = -1

        // A returned shift takes precedence: any conflicts or labour rules in the same reply are
        // then ignored.
        if (bpRespondShift.shift != null) {
            // Creating a shift works fine
            shift = buildUIShiftFromNextPortal(bpRespondShift.shift, mViewMode!!, is3DaysMode)
            resultCode = 0
        } else {
            var isConflictingBroke = false
            // Inside this block labour rules count only when at least one conflicting shift
            // exists. A non-empty rule list then turns the result into code 3 instead of 1.
            if (bpRespondShift.conflicting_shifts != null && bpRespondShift.conflicting_shifts.isNotEmpty()) {
                for (i in bpRespondShift.conflicting_shifts.indices) {
                    conflictingShifts.add(
                        buildUIShiftFromNextPortal(
                            bpRespondShift.conflicting_shifts[i],
                            mViewMode!!,
                            is3DaysMode
                        )
                    )
                }

                if (bpRespondShift.violated_labour_rules != null && bpRespondShift.violated_labour_rules.isNotEmpty()) {
                    for (i in bpRespondShift.violated_labour_rules.indices) {
                        violatedLabourRules.add(bpRespondShift.violated_labour_rules[i].message)
                    }
                    resultCode = 3 // Contain Conflicting and Labour rules
                    isConflictingBroke = true
                }

                if (!isConflictingBroke) {
                    resultCode = 1 // just only Conflicting
                }
            }

            // Reached whenever code 3 was not set. Traces: conflicts null and rules [r] give 2.
            // Conflicts empty and rules non-null give 2, even for an empty rule list. Conflicts
            // [x] and rules null stay 1, because code 1 skips this branch. Both null stay -1.
            if (!isConflictingBroke) {
                if (bpRespondShift.conflicting_shifts == null || (bpRespondShift.conflicting_shifts != null && resultCode != 1 && resultCode != 3)) {
                    if (bpRespondShift.violated_labour_rules != null) {
                        for (i in bpRespondShift.violated_labour_rules.indices) {
                            violatedLabourRules.add(bpRespondShift.violated_labour_rules[i].message)
                        }
                        resultCode = 2 // Just only labour rules
                    }
                }
            }
        }
        // Both lists are always assigned, possibly empty, so callers can iterate them without null
        // checks. shift is null unless resultCode is 0.
        response.resultCode = resultCode
        response.shift = shift
        response.tag = tag
        response.conflictShifts = conflictingShifts
        response.labourRules = violatedLabourRules
        return response
    }

    fun getShiftHistoryWithRX(
        departmentId: Long,
        shiftId: Long
    ): Observable<List<ShiftHistory>> {
        return (mServerConnector as SchedulingShiftServerConnector)
            .getShiftHistoryWithRX(departmentId, shiftId)
    }

    /**
     * Converts the millisecond range to date strings with BasicPlandayModelConverter and fetches
     * per-day schedule records. Those records later mark hidden-day cells and end up in
     * listDayScheduleResponse.
     */
    private fun getDaySchedules(
        departmentId: Long,
        from: Long,
        to: Long
    ): Observable<List<DayScheduleResponse>> {
        val startString = BasicPlandayModelConverter.millisToDateString(from)
        val endString = BasicPlandayModelConverter.millisToDateString(to)
        return (mServerConnector as SchedulingShiftServerConnector)
            .getDaySchedulesRX(departmentId, startString, endString)
    }

    /**
     * Uses the same call as deletion, and this class does not distinguish creating a note from
     * updating it.
     */
    fun createOrUpdateDayScheduleNote(
        departmentId: Long,
        request: DayScheduleNoteRequest
    ): Observable<Response<ResponseBody>> {
        return setDayScheduleNote(departmentId, request)
    }

    /**
     * Sends a fresh DayScheduleNoteRequest carrying only date and visibility, through the same
     * call used to save notes.
     */
    fun deleteDayScheduleNote(
        departmentId: Long,
        date: String?,
        isVisible: Boolean
    ): Observable<Response<ResponseBody>> {
        val request = DayScheduleNoteRequest()
        request.date = date
        request.isVisible = isVisible
        return setDayScheduleNote(departmentId, request)
    }

    /**
     * Only the HTTP success flag is passed on; the response body is discarded.
     */
    fun setDayScheduleVisible(
        departmentId: Long,
        request: DayScheduleVisibleRequest?
    ): Observable<Boolean> {
        return (mServerConnector as SchedulingShiftServerConnector)
            .setDayScheduleVisible(departmentId, request)
            .map { response: Response<*> -> response.isSuccessful }
    }

    /**
     * Builds the full schedule for a department and range. One ScheduleObjectData is shared by
     * both branches, and each branch writes its own fields into it. zip emits only after both the
     * headers and the rows have arrived, and an error in either branch fails the result.
     */
    fun getScheduleData(
        departmentId: Long,
        from: Long,
        to: Long,
        isChangingDepartment: Boolean,
        isNextPositionMode: Boolean,
        viewMode: Schedule.ScheduleViewMode,
        mActivity: PlandayActivity,
        dayRequestTag: String,
        scheduleFragment: WeekScheduleFragment?
    ): Observable<ScheduleObjectData> {

        val mScheduleObjectData: ScheduleObjectData = ScheduleObjectData()

        val listCategory = getListCategory(departmentId, mScheduleObjectData, viewMode)
        val listShift = getShiftsByDepartment(
            departmentId,
            from,
            to,
            isChangingDepartment,
            mScheduleObjectData,
            isNextPositionMode,
            viewMode,
            mActivity,
            dayRequestTag
        )

        // zip pairs the first emission of each branch. fillScheduleData then links rows to headers
        // and returns the same shared object.
        return Observable.zip(
            listCategory,
            listShift,
            BiFunction { listHeaders: List<HeaderItem>, listSubHeaderItem: List<SubHeaderItem> ->
                fillScheduleData(
                    dayRequestTag,
                    mScheduleObjectData,
                    scheduleFragment,
                    mActivity,
                    viewMode,
                    listHeaders,
                    listSubHeaderItem
                )
            }
        )
    }

    /**
     * Builds the top-level headers from PositionService categories. A departmentId of -1 returns
     * an empty list at once, which leaves fillScheduleData nothing to attach rows to. The raw
     * categories are also stored in mScheduleObjectData.listCategory.
     */
    private fun getListCategory(
        departmentId: Long,
        mScheduleObjectData: ScheduleObjectData,
        viewMode: Schedule.ScheduleViewMode
    ): Observable<List<HeaderItem>> {
        return if (departmentId != -1L) {
            (ServiceFactory.getInstance(PositionService::class.java) as PositionService?)!!
                .getCategoryList(departmentId)
                .flatMap { pairData: Pair<List<Category>, Boolean?> ->
                    val headerItems: MutableList<HeaderItem> = ArrayList()
                    // In EMPLOYEE_SECTIONS mode a synthetic header with OPEN_SHIFT_CATEGORY_ID
                    // goes first. The open-for-booking row built in buildDataForCategories uses
                    // the same id, so it nests under this header.
                    if (viewMode == Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
                        val openShiftHeaderItem = HeaderItem(OPEN_SHIFT_CATEGORY_ID)
                        openShiftHeaderItem.setHidden(false)
                        openShiftHeaderItem.color = PDColor(R.color.white)
                        openShiftHeaderItem.departmentId = departmentId
                        openShiftHeaderItem.name = PDString("OpenShift Section")
                        openShiftHeaderItem.sortValue = "1"
                        headerItems.add(openShiftHeaderItem)
                    }
                    if (viewMode == Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
                        // Categories are filtered by the flag that matches the view:
                        // isEmployeeMode for employee sections and isPositionMode for every other
                        // mode.
                        for (category in pairData.first) {
                            if (category.isEmployeeMode) {
                                headerItems.add(HeaderItem(category))
                            }
                        }
                    } else {
                        for (category in pairData.first) {
                            if (category.isPositionMode) {
                                headerItems.add(HeaderItem(category))
                            }
                        }
                    }
                    // A No Category header with NO_CATEGORY_ID is appended last in every mode.
                    // getListPosition rewrites missing or zero category ids to this value, so
                    // uncategorised positions land under it.
                    val noCategoryHeaderItem = HeaderItem(NO_CATEGORY_ID)
                    noCategoryHeaderItem.color = PDColor(R.color.white)
                    noCategoryHeaderItem.departmentId = departmentId
                    noCategoryHeaderItem.name = PDString(R.string.NoCategory)
                    noCategoryHeaderItem.sortValue = "1"
                    headerItems.add(noCategoryHeaderItem)
                    mScheduleObjectData.listCategory = pairData.first.toMutableList()
                    Observable.just<List<HeaderItem>>(headerItems)
                }
        } else Observable.just(ArrayList<HeaderItem>())
    }

    /**
     * Loads positions for the range and turns each into a row, sorted by name. A synthetic No
     * Position row keyed NO_POSITION_ID is appended last and set expanded. It collects shifts
     * whose positionId was null (see buildUIShiftFromNextPortal).
     */
    private fun getListPosition(
        departmentId: Long,
        from: String,
        to: String,
        mScheduleObjectData: ScheduleObjectData
    ): Observable<List<SubHeaderItem>> {
        return (ServiceFactory.getInstance(PositionService::class.java) as PositionService?)!!
            .getListPosition(departmentId, from, to, true)
            .flatMap { positions: List<Position> ->
                val sortedPositions = positions.sortedWith(compareBy<Position> { it.name })
                val subHeaderItems: MutableList<SubHeaderItem> = ArrayList()
                for (position in sortedPositions) {
                    // Null and zero category ids both become NO_CATEGORY_ID. The Position objects
                    // are changed in place, so the list stored below also sees the rewritten ids.
                    if (position.category_id != null) {
                        if (position.category_id == 0L) {
                            position.category_id = NO_CATEGORY_ID
                        }
                    } else {
                        position.category_id = NO_CATEGORY_ID
                    }
                    subHeaderItems.add(SubHeaderItem(position))
                }
                val noPositionItem = SubHeaderItem(NO_POSITION_ID)
                noPositionItem.setExpanded(true)
                noPositionItem.showingIcon = true
                noPositionItem.positionId = NO_POSITION_ID
                noPositionItem.categoryId = NO_CATEGORY_ID
                noPositionItem.color = PDColor(R.color.white)
                noPositionItem.departmentId = departmentId
                noPositionItem.firstShiftDate = from
                noPositionItem.lastShiftDate = to
                noPositionItem.name = PDString(NO_POSITION)
                noPositionItem.validFrom = from
                noPositionItem.validTo = to
                noPositionItem.isRoleDeleted = false
                subHeaderItems.add(noPositionItem)
                // Stores the server order, not the sorted order, because sortedWith returned a new
                // list.
                mScheduleObjectData.listPosition = positions.toMutableList()
                Observable.just<List<SubHeaderItem>>(subHeaderItems)
            }
    }

    /**
     * Starts the eight requests behind the shift rows and zips them into
     * getShiftsByDepartmentLoad. Sources that the current mode or permission does not need are
     * replaced by a single empty Optional, so zip still receives one item from each source.
     */
    private fun getShiftsByDepartment(
        departmentId: Long,
        from: Long,
        to: Long,
        isChangingDepartment: Boolean,
        mScheduleObjectData: ScheduleObjectData,
        isNextPositionMode: Boolean,
        viewMode: Schedule.ScheduleViewMode,
        mActivity: PlandayActivity,
        dayRequestTag: String
    ): Observable<List<SubHeaderItem>> {
        // In next-position mode the waiting object is tagged NEXT_POSITION_BASE whatever viewMode
        // is. The builders read days and viewMode from this object.
        val waitingObject = ScheduleWaitingObject(
            departmentId,
            from,
            to,
            if (isNextPositionMode) Schedule.ScheduleViewMode.NEXT_POSITION_BASE else viewMode
        )
        waitingObject.tag = ""
        val basicInfo: BasicInfo = BasicInfo.getInstance()
        val startString: String = BasicPlandayModelConverter.millisToDateString(from)
        val endString: String = BasicPlandayModelConverter.millisToDateString(to)
        val network: Observable<ListShiftResponse> =
            (mServerConnector as SchedulingShiftServerConnector)
                .getShiftsByDepartment(departmentId, startString, endString)

        val listRoles = getListRoles(isChangingDepartment, departmentId)
        val listShiftTypes = getListTimeSheetType()
        // Always empty; it only fills a slot in the zip.
        val cachedPositions: Observable<Optional<*>> =
            Observable.just(Optional(null))
        val listPosition: Observable<Optional<List<SubHeaderItem>>>
        // Positions are fetched only in next-position mode. Otherwise listPosition on the shared
        // data is reset to empty and an empty Optional is emitted in its place.
        if (isNextPositionMode) {
            listPosition = getListPosition(
                departmentId, startString, endString, mScheduleObjectData
            ).map { Optional(it) }
        } else {
            mScheduleObjectData.listPosition = ArrayList()
            listPosition =
                Observable.fromCallable { Optional<List<SubHeaderItem>>(null) }
        }

        // Cost data is requested only when both BasicInfo flags allow it. The flags are read here,
        // before the load runs, while updateSchedulePermission inside the load may change them, so
        // a permission change affects the next call.
        val timeAndCost: Observable<Optional<*>> =
            if (basicInfo.isAllowedToSeePayRollOnSchedule() && basicInfo.isShowingPayrollCost) {
                getFullTimeAndCostUseCase
                    .invoke(departmentId, startString, endString)
                    .map<Optional<*>> { Optional(it) }
            } else {
                Observable.just(Optional(null))
            }

        // Employee rows are fetched only for the two employee views; group and position views get
        // an empty Optional.
        val employeeMode: Observable<Optional<*>> =
            if (viewMode == Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS || viewMode == Schedule.ScheduleViewMode.EMPLOYEE_BASE) {
                schedulingPeopleConnector
                    .getEmployeesOnSchedule(departmentId, startString, endString)
                    .map<Optional<*>> { Optional(it) }
            } else {
                Observable.just(Optional(null))
            }

        // Despite its name, this stream carries the day schedule records from getDaySchedules.
        val breakCount = getDaySchedules(departmentId, from, to)

        // zip matches the lambda parameters by position. The listPosition Optional arrives as
        // positions and is passed on as cachedPositions. The always-empty Optional arrives as
        // breakCountResponses, and the day schedules arrive as dayScheduleResponses. Nothing is
        // emitted until all eight sources have produced a value.
        return Observable.zip(
            network,
            listRoles,
            listShiftTypes,
            listPosition,
            cachedPositions,
            employeeMode,
            timeAndCost,
            breakCount,
            Function8 { listShiftResponse: ListShiftResponse,
                        roles: List<RoleInShift>?,
                        shiftTypes: List<ScheduleShiftType>,
                        positions: Optional<List<SubHeaderItem>>,
                        breakCountResponses: Optional<*>,
                        employees: Optional<*>,
                        timeCostResponse: Optional<*>,
                        dayScheduleResponses: List<DayScheduleResponse> ->
                getShiftsByDepartmentLoad(
                    this,
                    mScheduleObjectData,
                    isNextPositionMode,
                    waitingObject,
                    basicInfo,
                    mActivity,
                    dayRequestTag,
                    viewMode,
                    listShiftResponse,
                    roles,
                    shiftTypes,
                    positions,
                    breakCountResponses,
                    employees,
                    timeCostResponse,
                    dayScheduleResponses
                )
            }
        )
    }

    /**
     * Turns the zipped responses into the row list, and the order of steps matters. The cached
     * department is created if missing, permissions are refreshed, and roles and shift types are
     * stored before any shift is converted, because buildUIShiftFromNextPortal reads them. It then
     * runs the position or category builder and writes roles, employees, rows and day schedules
     * into the shared data.
     */
    @Suppress("NestedBlockDepth")
    private fun getShiftsByDepartmentLoad(
        service: ScheduleService,
        mScheduleObjectData: ScheduleObjectData,
        isNextPositionMode: Boolean,
        waitingObject: ScheduleWaitingObject,
        basicInfo: BasicInfo,
        mActivity: PlandayActivity,
        dayRequestTag: String,
        viewMode: Schedule.ScheduleViewMode,
        listShiftResponse: ListShiftResponse,
        listRoles: List<RoleInShift>?,
        listShiftTypes: List<ScheduleShiftType>?,
        cachedPositions: Optional<*>,
        breakCountResponseData: Optional<*>,
        employeesOnSchedule: Optional<*>,
        timeCostEntity: Optional<*>,
        dayScheduleResponses: List<DayScheduleResponse>
    ): List<SubHeaderItem> {
        // Holds a value only in next-position mode, where it is dereferenced with !! below.
        val listPosition: List<SubHeaderItem>? = cachedPositions.value as List<SubHeaderItem>?

        if (service.currentSchedulingDepartment == null) {
            service.currentSchedulingDepartment =
                SchedulingDepartment()
        }
        mScheduleObjectData.departmentDate = listShiftResponse.department_date

        val shiftData = listShiftResponse.shifts
        // Refreshes the payroll and edit flags in BasicInfo, which the builders below read through
        // isAllowedToEditDaySchedule.
        service.updateSchedulePermission(listShiftResponse)

        // first holds every role sorted by name; second holds the ids of roles that are visible
        // and not deleted.
        val rolesPair: Pair<List<RoleInShift>?, List<Long>> = service.handleRoles(listRoles)
        service.currentSchedulingDepartment!!.buildRolesData(rolesPair.first)
        // Stored so that buildUIShiftFromNextPortal can resolve shift-type colours. A null list
        // keeps the previously cached types.
        if (listShiftTypes != null) {
            service.currentSchedulingDepartment!!.setShiftTypes(listShiftTypes)
        }
        val listVacation: List<Vacation> = listShiftResponse.listVacation
        val listSubHeaders: MutableList<SubHeaderItem> = if (isNextPositionMode) {
            // Positions are indexed by id in their sorted order, so the LinkedHashMap keeps the
            // row order from getListPosition.
            val listPositionMap: LinkedHashMap<Long, SubHeaderItem?> =
                LinkedHashMap<Long, SubHeaderItem?>()
            for (i in listPosition!!.indices) {
                listPositionMap[listPosition[i].id] = listPosition[i]
            }
            val positionSubHeaders = service.buildDataForPositions(
                listPositionMap,
                shiftData,
                waitingObject,
                listVacation,
                basicInfo,
                mScheduleObjectData,
                timeCostEntity.value as SchedulingTimeAndCostEntity?,
                mActivity,
                dayRequestTag,
                isNextPositionMode,
                breakCountResponseData.value as List<BreakCountResponse>?,
                viewMode,
                dayScheduleResponses
            ).toMutableList()
            // Drop positions of hidden or deleted roles that have no shifts, except the "No Position" row
            val iterator = positionSubHeaders.iterator()
            // Pruning happens after building, because buildDataForPositions sets hasShifts. A row
            // survives if its role id is in the visible list, if it has shifts, or if it is the No
            // Position row.
            while (iterator.hasNext()) {
                val subHeaderItem = iterator.next()
                if (!rolesPair.second.contains(subHeaderItem.employeeGroupId) && !subHeaderItem.hasShifts
                    && subHeaderItem.id != NO_POSITION_ID
                ) {
                    iterator.remove()
                }
            }
            positionSubHeaders
        } else {
            // Each salary-locked date gets "T00:00:00" appended before being handed to
            // buildDataForCategories, which converts each string with dateStringToMillis.
            val listEmployeesDateLockedHashSet: MutableList<String?> = ArrayList()
            if (listShiftResponse.salary_locked_dates != null && listShiftResponse.salary_locked_dates.isNotEmpty()) {
                for (i in listShiftResponse.salary_locked_dates.indices) {
                    listEmployeesDateLockedHashSet.add(
                        listShiftResponse.salary_locked_dates[i].toString() + "T00:00:00"
                    )
                }
            }

            // Sort shift by start time
            if (shiftData != null) {
                // Sorting in place by start minutes makes each day's cells fill earliest first. A
                // null start counts as 0, so shifts without a start come first. Example: starts
                // 600, null and 480 sort to null, 480, 600.
                shiftData.sortWith { lhs, rhs ->
                    (if (lhs.start != null) lhs.start.toInt() else 0) - (if (rhs.start != null) rhs.start.toInt() else 0)
                }
            }

            // The group view uses one row per scheduling role. Every other non-position view uses
            // one row per employee on the schedule, plus the open-for-booking row that
            // buildDataForCategories adds because isEmployeeBase is true.
            if (waitingObject.viewMode == Schedule.ScheduleViewMode.GROUP_BASE) {
                service.buildDataForCategories(
                    service.handleSubHeaderForGroupMode(),
                    shiftData,
                    waitingObject,
                    false,
                    listEmployeesDateLockedHashSet,
                    listVacation,
                    mScheduleObjectData,
                    timeCostEntity.value as SchedulingTimeAndCostEntity?,
                    mActivity,
                    dayRequestTag,
                    isNextPositionMode,
                    breakCountResponseData.value as List<BreakCountResponse>?,
                    viewMode,
                    dayScheduleResponses
                )
            } else {
                service.buildDataForCategories(
                    service.handleSubHeaderForEmployeeMode(
                        employeesOnSchedule.value as Employees?,
                        viewMode
                    ),
                    shiftData,
                    waitingObject,
                    true,
                    listEmployeesDateLockedHashSet,
                    listVacation,
                    mScheduleObjectData,
                    timeCostEntity.value as SchedulingTimeAndCostEntity?,
                    mActivity,
                    dayRequestTag,
                    isNextPositionMode,
                    breakCountResponseData.value as List<BreakCountResponse>?,
                    viewMode,
                    dayScheduleResponses
                )
            }
        }
        // A null role list is stored as an empty list.
        mScheduleObjectData.listRoles = (rolesPair.first ?: emptyList()).toMutableList()
        mScheduleObjectData.listEmployees = listShiftResponse.employees.toMutableList()
        mScheduleObjectData.listSubHeader = listSubHeaders
        mScheduleObjectData.listDayScheduleResponse = dayScheduleResponses.toMutableList()

        return listSubHeaders
    }

    /**
     * Splits roles into a full list and a list of visible ids. When the fresh list is null or
     * empty it falls back to the cached department's listRole, which must then be non-null.
     * Example: " beta" (visible) and "Alpha" (deleted) give the sorted list [Alpha, beta] and the
     * visible ids [beta's id].
     */
    @Suppress("NestedBlockDepth")
    private fun handleRoles(roleInShifts: List<RoleInShift>?): Pair<List<RoleInShift>?, List<Long>> {
        val listRoles: MutableList<Long> = ArrayList()
        val rolesInShifts: MutableList<RoleInShift> = ArrayList()
        if (roleInShifts != null && roleInShifts.isNotEmpty()) {
            for (roleInShift in roleInShifts) {
                if (!roleInShift.is_deleted() && roleInShift.is_visible) {
                    listRoles.add(roleInShift.id)
                }
                rolesInShifts.add(roleInShift)
            }
        } else {
            for (i in 0 until currentSchedulingDepartment!!.listRole!!.size) {
                val roleInShift: RoleInShift = currentSchedulingDepartment!!.listRole!![i]
                if (!roleInShift.is_deleted() && roleInShift.is_visible) {
                    listRoles.add(roleInShift.id)
                }
                rolesInShifts.add(roleInShift)
            }
        }
        // Sort roles by trimmed name, ignoring case
        rolesInShifts.sortWith { r1, r2 ->
            r1.name.trim { it <= ' ' }.compareTo(r2.name.trim { it <= ' ' }, ignoreCase = true)
        }
        return Pair.create(rolesInShifts, listRoles)
    }

    //->get list subHeaderItem from rolesForScheduling of currentSchedulingDepartment
    private fun handleSubHeaderForGroupMode(): LinkedHashMap<Long, SubHeaderItem?> {
        // One row per role in rolesForScheduling, keyed by role id. Row order follows the
        // HashMap's key iteration, which is not sorted.
        val listHeaders: LinkedHashMap<Long, SubHeaderItem?> = LinkedHashMap<Long, SubHeaderItem?>()
        val roleInShiftHashMap: HashMap<Long, RoleInShift> =
            currentSchedulingDepartment!!.rolesForScheduling
        val roleInShiftIds: List<Long> = ArrayList<Long>(roleInShiftHashMap.keys)
        if (roleInShiftIds.isNotEmpty()) {
            for (i in roleInShiftIds.indices) {
                val roleInShift: RoleInShift? = roleInShiftHashMap.get(roleInShiftIds[i])
                if (roleInShift != null) {
                    val mSubHeaderItem = SubHeaderItem(roleInShift)
                    listHeaders.put(roleInShift.id, mSubHeaderItem)
                }
            }
        }
        return listHeaders
    }

    /**
     * Formats a minute offset on the given day using the user's 12-hour setting. A null time
     * returns "?", which getPunchString treats as the missing marker.
     */
    private fun getScheduleTime(day: String, time: Long?): String {
        if (time == null) {
            return "?"
        }
        val is12HFormat: Boolean = BasicInfo.getInstance().is12HFormat()
        return CalendarUtils.formatTime(
            is12HFormat,
            CalendarUtils.dateAtMinutes(time.toInt(), day),
            true
        )
    }

    /**
     * Always returns "start - end", with "?" standing in for whichever side is null. Example: a
     * null start and a set end give "? - " followed by the formatted end.
     */
    private fun getPeriodTime(day: String, start: Long?, end: Long?): String {
        var rs = ""

        val startTime: String
        if (start != null) {
            val is12HFormat: Boolean = BasicInfo.getInstance().is12HFormat()
            startTime = CalendarUtils.formatTime(
                is12HFormat,
                CalendarUtils.dateAtMinutes(start.toInt(), day),
                true
            )
        } else {
            startTime = "?"
        }

        val endTime: String?
        if (end != null) {
            val is12HFormat: Boolean = BasicInfo.getInstance().is12HFormat()
            endTime = CalendarUtils.formatTime(
                is12HFormat,
                CalendarUtils.dateAtMinutes(end.toInt(), day),
                true
            )
        } else {
            endTime = "?"
        }
        rs = "$startTime - $endTime"

        return rs
    }

    /**
     * Builds the punch-clock label. It is "in - ?" while punched in but not out, "in - out" when
     * both times exist, and an empty string otherwise. Example: a punch-out with no punch-in gives
     * "", because the in side formats as "?".
     */
    private fun getPunchString(shift: BPShift?): String {
        val punchString = ""
        return if (shift!!.punchInTime != null && shift.punchOutTime == null) {
            val punchInString: String = getScheduleTime(shift.day, shift.punchInTime)
            if (!punchInString.equals("?", ignoreCase = true)) "$punchInString - ?" else punchString
        } else {
            val punchInString: String = getScheduleTime(shift.day, shift.punchInTime)
            val punchOutString: String = getScheduleTime(shift.day, shift.punchOutTime)
            if (!punchInString.equals("?", ignoreCase = true)
                && !punchOutString.equals("?", ignoreCase = true)
            ) "$punchInString - $punchOutString" else punchString
        }
    }

    /**
     * Builds the day grid for the group and employee views. Each shift in the window is converted,
     * attached to the row keyed by its categoryId, and enriched with cost, vacation warning and
     * break count. Each row's shifts are then laid out per day, padded to equal height, flattened
     * row-major and, in employee rows, topped with a vacation line. Empty rows get a NO_SHIFT
     * marker.
     */
    @Suppress("NestedBlockDepth", "CyclomaticComplexMethod")
    private fun buildDataForCategories(
        listSubHeaderItem: LinkedHashMap<Long, SubHeaderItem?>,
        shiftData: List<BPShift>?,
        waitingObject: ScheduleWaitingObject,
        isEmployeeBase: Boolean,
        listEmployeesDateLocked: List<String?>,
        listVacations: List<Vacation>,
        mScheduleObjectData: ScheduleObjectData,
        timeCostResponse: SchedulingTimeAndCostEntity?,
        mActivity: PlandayActivity,
        dayRequestTag: String,
        isNextPositionMode: Boolean,
        breakCountResponseData: List<BreakCountResponse>?,
        viewMode: Schedule.ScheduleViewMode,
        dayScheduleResponses: List<DayScheduleResponse>
    ): MutableList<SubHeaderItem> {
        val basicInfo: BasicInfo = BasicInfo.getInstance()
        val listItem: MutableList<SubHeaderItem> = ArrayList<SubHeaderItem>()
        val days: List<Date> = waitingObject.days
        val listDaysHasShiftArr: MutableList<String?> = ArrayList<String?>()

        // Every locked-date string must parse, because the result of dateStringToMillis is
        // dereferenced with !!.
        val employeesDateLocked: MutableList<Date?> = ArrayList<Date?>()
        if (listEmployeesDateLocked.isNotEmpty()) {
            for (dateAsString: String? in listEmployeesDateLocked) {
                val employeesDateLockedInMillisecond: Long? =
                    BasicPlandayModelConverter.dateStringToMillis(dateAsString)
                employeesDateLocked.add(Date(employeesDateLockedInMillisecond!!))
            }
        }

        // One slot per day, where null means the signed-in user has no shift that day. A slot is
        // filled with the shift's description ("" when absent), and the list ends up in
        // listDaysHasShift.
        for (aa in 0 until days.size) {
            listDaysHasShiftArr.add(null)
        }
        val myUserId: Long = basicInfo.getProfile().personal_details.id
        val isAllowedToEditDaySchedule = basicInfo.isAllowedToEditDaySchedule
        // Adds the open-for-booking row under key 0. buildUIShiftFromNextPortal gives that key to
        // unassigned shifts in employee views unless exactly one employee is allowed. In sections
        // mode the row carries OPEN_SHIFT_CATEGORY_ID so it nests under the synthetic header from
        // getListCategory; otherwise its category is 0.
        if (isEmployeeBase) {
            val openForBookIngSectionItem = SubHeaderItem(0L)
            openForBookIngSectionItem.categoryType = Schedule.RowType.OPEN_FOR_BOOKING
            openForBookIngSectionItem.name = PDString(R.string.OpenShift)
            openForBookIngSectionItem.displayName = PDString(R.string.OpenShift)
            if (viewMode == Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
                openForBookIngSectionItem.categoryId = OPEN_SHIFT_CATEGORY_ID
                openForBookIngSectionItem.positionId = 0L
            } else {
                openForBookIngSectionItem.categoryId = 0L
            }
            openForBookIngSectionItem.isRoleVisible = true
            openForBookIngSectionItem.isRoleDeleted = false
            listSubHeaderItem[0L] = openForBookIngSectionItem
        }

        val bpShiftLongSparseArray = LongSparseArray<BPShift?>()

        // shiftData must be non-null here. Shifts whose day is outside waitingObject.days
        // (validDate returns -1) are skipped entirely.
        for (i in shiftData!!.indices) {
            val shift: BPShift? = shiftData[i]

            bpShiftLongSparseArray.put(shift!!.id.toLong(), shift)

            val shiftDate: Date? = Date(BasicPlandayModelConverter.dateStringToMillis(shift!!.day)!!)
            val dayIndex: Int = validDate(shiftDate, days)
            if (dayIndex != -1) {
                // If the user has several shifts on one day, the last one in start order decides
                // that day's slot.
                if (shift.employee != null && shift.employee.id == myUserId) {
                    listDaysHasShiftArr.set(
                        dayIndex,
                        if (shift.description == null) "" else shift.description
                    )
                }

                val shiftItem: ShiftItem = buildUIShiftFromNextPortal(
                    shift,
                    viewMode,
                    basicInfo.numberOfDaysView == 3
                )
                // A shift whose categoryId has no row is still enriched below, but it is never
                // placed in the grid.
                if (listSubHeaderItem.get(shiftItem.categoryId) != null) {
                    val mSubHeaderItem: SubHeaderItem? = listSubHeaderItem.get(shiftItem.categoryId)
                    mSubHeaderItem!!.addSubItem(shiftItem)
                }

                if (timeCostResponse != null) {
                    //Getting shifts
                    val shiftsHaveCost = timeCostResponse.shifts
                    if (shiftsHaveCost != null) {
                        // Each non-matching cost entry resets time and cost to zero until the
                        // entry with the same id sets the real values and breaks. Matched shifts
                        // end up with the entry's duration in minutes and its cost, and unmatched
                        // shifts with 0 and 0.0. Example: entries [7, 9] for shift 9 write zeros
                        // at 7, then the values of 9. An empty cost list leaves both untouched.
                        for (haveCostItemInSubHeaders: ShiftTimeAndCostEntity in shiftsHaveCost) {
                            if (shiftItem.shiftId != null && haveCostItemInSubHeaders.id != null &&
                                shiftItem.shiftId == haveCostItemInSubHeaders.id!!.toLong()
                            ) {
                                shiftItem.setTime(haveCostItemInSubHeaders.duration?.let { CalendarUtils.parseDurationToMinutes(it) })
                                shiftItem.setCost(haveCostItemInSubHeaders.cost)
                                break
                            } else {
                                shiftItem.setTime(0)
                                shiftItem.setCost(0.0)
                            }
                        }
                        // Written again for every shift with the same list, so it ends up holding
                        // the full cost list.
                        mScheduleObjectData.costShiftList = shiftsHaveCost.toMutableList()
                    }
                    // Also rewritten for each shift. A missing currency format falls back to
                    // "{1}{0}".
                    mScheduleObjectData.currencySymbol = timeCostResponse.currencySymbol
                    mScheduleObjectData.formatCurrency = 
                        timeCostResponse.currencyFormatString ?: "{1}{0}"
                    
                }

                //Handle vacation -> set warning
                for (vacation: Vacation in listVacations) {
                    // Warns when the shift's employee has a vacation period whose listDays
                    // contains the shift's parsed date, using Date equality. Both ids are
                    // dereferenced with !!, so every vacation needs an employeeId.
                    if (shiftItem.employeeId!! == vacation.employeeId!!.toLong()) {
                        vacation.vacationPeriods.forEach{period ->
                            if (period.listDays.contains(shiftDate)) {
                                shiftItem.setShowingWarning(true)
                            }
                        }
                    }
                }

                // Handle total breaks
                if (breakCountResponseData != null) {
                    // Applied only when break counts are supplied. If several entries match one
                    // shift, the last one wins.
                    for (breakCountResponse: BreakCountResponse in breakCountResponseData) {
                        if (shift.id != null && shift.id.toLong() == breakCountResponse.getShiftId()) {
                            shiftItem.setTotalBreakCount(breakCountResponse.getTotalBreakCount().toInt())
                        }
                    }
                }
            }
        }
        // In employee views the open row is moved to the front. Key 0 is removed, the remaining
        // keys are copied in order, 0 is inserted at index 0 and the row is put back. The loop
        // below follows keysSubHeaders, not the map, so the open row is built first.
        val keysSubHeaders = ArrayList(listSubHeaderItem.keys)
        if (isEmployeeBase) {
            val openForBookingSubHeaderItem = listSubHeaderItem[0L]
            listSubHeaderItem.remove(0L)
            keysSubHeaders.clear()
            keysSubHeaders.addAll(listSubHeaderItem.keys)
            keysSubHeaders.add(0, 0L)
            listSubHeaderItem[0L] = openForBookingSubHeaderItem
        }

        // Everything below runs once per row, in the order of keysSubHeaders.
        for (keyID in 0 until keysSubHeaders.size) {
            val categoryItem: SubHeaderItem = listSubHeaderItem[keysSubHeaders[keyID]]!!

            categoryItem.initContext(mActivity)
            categoryItem.dayTag = dayRequestTag
            if (timeCostResponse != null) {
                categoryItem.symbol = timeCostResponse.currencySymbol
                val currencyFormatString = timeCostResponse.currencyFormatString
                val formatCurrencyString: String =
                    if (currencyFormatString == null || currencyFormatString.isEmpty()) "{1}{0}" else currencyFormatString
                categoryItem.formatCurrency = formatCurrencyString
            }
            // One list per day column. Each list holds that day's shifts, then one action cell,
            // then padding.
            val listShiftAllDays: MutableList<ArrayList<ShiftItem?>?> =
                ArrayList<ArrayList<ShiftItem?>?>()
            val shiftItemsOfCategory: List<ShiftItem?> = categoryItem.days as List<ShiftItem?>
            var maxShiftSizeByDateOfCategory = 0

            val daysSize: Int = days.size
            for (i in 0 until daysSize) { //Size of the office days
                val shiftItemAsDate = days[i]
                val listShiftItemOfDate = ArrayList<ShiftItem?>()
                // The row's whole shift list is scanned for every day, so header, height and
                // currency are reapplied several times. Only shifts on the current calendar day,
                // as judged by isSameDate, are kept.
                for (shiftItem: ShiftItem? in shiftItemsOfCategory) {
                    shiftItem!!.setHeader(categoryItem)
                    shiftItem.initShiftHeight()
                    if (timeCostResponse != null) {
                        shiftItem.setSymbol(timeCostResponse.currencySymbol)
                        shiftItem.setFormatCurrency(
                            timeCostResponse.currencyFormatString ?: "{1}{0}"
                        )
                    }
                    val shiftItemDate: Date? = Date(
                        BasicPlandayModelConverter.dateStringToMillis(
                            shiftItem.day
                        )!!
                    )
                    if (isSameDate(shiftItemAsDate, shiftItemDate)) {
                        shiftItem.setDate(shiftItemDate)

                        // Flags a shift whose date matches any salary-locked date.
                        if (employeesDateLocked.isNotEmpty()) {
                            for (ii in employeesDateLocked.indices) {
                                if (isSameDate(shiftItemDate, employeesDateLocked[ii])) {
                                    shiftItem.setSalaryLockedDate(true)
                                }
                            }
                        }

                        listShiftItemOfDate.add(shiftItem)
                    }
                }
                if (listShiftItemOfDate.size > maxShiftSizeByDateOfCategory) {
                    maxShiftSizeByDateOfCategory = listShiftItemOfDate.size
                }
                // Each day column ends with one action cell. It is of type CREATE when the user
                // holds DutyScheduleTimesheetEdit and a FAKE_SHIFT placeholder otherwise.
                val shiftItemEmpty = ShiftItem(0L)

                if (LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.DutyScheduleTimesheetEdit)) {
                    shiftItemEmpty.setType(Schedule.ShiftStatus.CREATE.value)
                } else {
                    shiftItemEmpty.setType(Schedule.ShiftStatus.FAKE_SHIFT.value)
                }

                shiftItemEmpty.setHidden(false)
                shiftItemEmpty.setDate(days[i])
                shiftItemEmpty.setHeader(categoryItem)
                shiftItemEmpty.initShiftHeight()
                if (timeCostResponse != null) {
                    shiftItemEmpty.setSymbol(timeCostResponse.currencySymbol)
                    val formatCurrency: String = timeCostResponse.currencyFormatString ?: "{1}{0}"
                    shiftItemEmpty.setFormatCurrency(formatCurrency)
                }
                //for informing is locked shift
                if (employeesDateLocked.isNotEmpty()) {
                    for (ii in employeesDateLocked.indices) {
                        val shiftItemDate: Date? = days[i]
                        if (isSameDate(shiftItemDate, employeesDateLocked[ii])) {
                            shiftItemEmpty.setSalaryLockedDate(true)
                        }
                    }
                }

                // The action cell carries the row's identity. In EMPLOYEE_BASE that is the row's
                // categoryId as employee id, in sections the employee id and name, and in any
                // other view the role id and name.
                when (waitingObject.viewMode) {
                    Schedule.ScheduleViewMode.EMPLOYEE_BASE ->
                        shiftItemEmpty.setEmployeeId(categoryItem.categoryId)

                    Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS -> {
                        shiftItemEmpty.setEmployeeId(categoryItem.employeeId)
                        shiftItemEmpty.setEmployeeName(categoryItem.name?.resolveIn(PlandayApplication.instance))
                    }

                    else -> {
                        shiftItemEmpty.setEmployeeGroupId(categoryItem.categoryId)
                        shiftItemEmpty.setEmployeeGroupName(categoryItem.name?.resolveIn(PlandayApplication.instance))
                    }
                }
                //for showing add shift
                shiftItemEmpty.setDisplayName(categoryItem.name)
                listShiftItemOfDate.add(shiftItemEmpty)
                listShiftAllDays.add(listShiftItemOfDate)
            }
            // Every column is padded with FAKE_SHIFT cells up to the busiest day's shift count
            // plus the action cell. Example: with 7 days and at most 2 shifts on one day,
            // maxSavedRows is 3, so a day with no shifts gets its action cell plus 2 fillers.
            val maxSavedRows = maxShiftSizeByDateOfCategory + 1
            //fill the gap between any a cell have many data and cell empty(to have the same number)
            for (i in listShiftAllDays.indices) {
                val numberShiftCellIsNeedToCreate =
                    maxSavedRows - listShiftAllDays[i]!!.size
                if (numberShiftCellIsNeedToCreate > 0) {
                    for (j in 0 until numberShiftCellIsNeedToCreate) {
                        val emptyShiftItem = ShiftItem(0L)
                        emptyShiftItem.setType(Schedule.ShiftStatus.FAKE_SHIFT.value)
                        emptyShiftItem.setHeader(categoryItem)
                        emptyShiftItem.initShiftHeight()
                        if (timeCostResponse != null) {
                            emptyShiftItem.setSymbol(timeCostResponse.currencySymbol)
                            val formatCurrency: String =
                                timeCostResponse.currencyFormatString ?: "{1}{0}"
                            emptyShiftItem.setFormatCurrency(formatCurrency)
                        }
                        listShiftAllDays[i]!!.add(emptyShiftItem)
                    }
                }
            }

            //Sorting data start here
            val listShiftByDays: MutableList<ShiftItem?> = ArrayList<ShiftItem?>()
            // Flattens the columns row-major: row i, day j gets positionInCategory days*i + j and
            // inRow i. Example with 7 days: row 1, day 3 gets position 10, and 10 / 7 gives row 1.
            // lastRow marks row index maxShiftSizeByDateOfCategory, the final row.
            for (i in 0 until maxSavedRows) {
                for (j in listShiftAllDays.indices) {
                    val shiftItem: ShiftItem = listShiftAllDays[j]!![i]!!
                    shiftItem.setLastRow(i == maxShiftSizeByDateOfCategory)

                    shiftItem.setPositionInCategory(listShiftAllDays.size * i + j)
                    shiftItem.setInRow(shiftItem.positionInCategory / listShiftAllDays.size)

                    shiftItem.setShowEmptyLayout(!basicInfo.isAllowedToEditDaySchedule)
                    shiftItem.setPositionMode(isNextPositionMode)
                    // A day schedule record with isVisible false hides the cell on that date, and
                    // without edit permission the cell also becomes FAKE_SHIFT. The hidden date
                    // and the column index are appended once per matching cell, so these lists can
                    // hold repeats. The record's date is dereferenced with !! after toDateOrNull.
                    for (k in dayScheduleResponses.indices) {
                        if (dayScheduleResponses[k] != null &&
                            shiftItem.date != null &&
                            shiftItem.date!!.getTime() == dayScheduleResponses[k].date.toDateOrNull()!!.getTime()
                        ) {
                            if (dayScheduleResponses[k].isVisible != null && !dayScheduleResponses[k].isVisible) {
                                shiftItem.setHiddenDay(true)
                                if (!LegacyAccess.getAccessControl()
                                        .isSecurityEnabled(SecurityKey.DutyScheduleTimesheetEdit)
                                ) {
                                    shiftItem.setType(Schedule.ShiftStatus.FAKE_SHIFT.value)
                                }
                                mScheduleObjectData.listIndexHideDate.add(shiftItem.date)
                                mScheduleObjectData.listIndexHideDay.add(j)
                            }
                        }
                    }
                    listShiftByDays.add(listShiftAllDays[j]!![i])
                }
            }
            // The flattened grid replaces the row's days; the same list object is still changed
            // further below.
            categoryItem.days = listShiftByDays as MutableList<ShiftItem>
            // The vacation line is added only to employee rows, using the vacation entries whose
            // employeeId equals the row's employeeId.
            if (isEmployeeBase) {
                for (aa in listVacations.indices) {
                    if (listVacations[aa].employeeId == categoryItem.employeeId) {
                        val listVacationOfEmployees: MutableList<
                                VacationPeriod?
                                >? = listVacations[aa].vacationPeriods
                        val listVacationPeriod: HashSet<com.dorvofen.ninetofiveapp.models.ui.schedule.Vacation?> =
                            HashSet<com.dorvofen.ninetofiveapp.models.ui.schedule.Vacation?>()

                        if (listVacationOfEmployees != null && listVacationOfEmployees.isNotEmpty()) {
                            for (vacation: VacationPeriod? in listVacationOfEmployees) { // get all vacation period of each employee
                                val clientVacation:
                                        com.dorvofen.ninetofiveapp.models.ui.
                                schedule.Vacation = com.dorvofen.ninetofiveapp.models.ui.
                                schedule.Vacation()
                                // For multi-day periods, countDay counts the period days that fall
                                // inside the window and the first match sets the start column.
                                // Every cell in each matching column gets a warning, by stepping
                                // through listShiftByDays in strides of days.size. Example: in a
                                // 7-day window, a period matching columns 2, 3 and 4 gives start 2
                                // and count 3.
                                if (vacation!!.duration.toInt() > 1) {
                                    var countDay = 0
                                    for (i: Int in days.indices) {
                                        for (j: Int in vacation.listDays.indices) {
                                            val d: Date? = vacation.listDays[j]
                                            if (isSameDate(d, days[i])) {
                                                countDay++
                                                if (countDay == 1) {
                                                    clientVacation.setStartPosition(i)
                                                }
                                                var temp: Int = j

                                                // This loop repeats the same column marking once for
                                                // each remaining period day. Marking sets the same
                                                // flag, so the outcome equals marking the column
                                                // once.
                                                while (temp < vacation.listDays.size) {
                                                    var k: Int = i
                                                    while (k < listShiftByDays.size) {
                                                        //TODO how can avoid crash at here
                                                        listShiftByDays[k]!!.setShowingWarning(
                                                            true
                                                        )
                                                        k += days.size
                                                    }
                                                    temp++
                                                }
                                            }
                                        }
                                    }
                                    // When more than one day was counted, the start column is read
                                    // again from the period's first day. That changes the result
                                    // only if that first day lies inside the window.
                                    if (countDay > 1) {
                                        for (i: Int in days.indices) {
                                            if (isSameDate(vacation.listDays[0], days[i])) {
                                                clientVacation.setStartPosition(i)
                                            }
                                        }
                                    }
                                    clientVacation.setNoOfVacationDays(countDay)
                                    clientVacation.setPeriod(
                                        "From ${vacation.startDate} To ${vacation.endDate}"
                                    )
                                } else {
                                    // A single-day period marks one column and stores its end date
                                    // as the period text. Periods with a duration below 1 add a
                                    // Vacation with no fields set.
                                    if (vacation.duration != null && vacation.duration.toInt() == 1) {
                                        for (i: Int in days.indices) {
                                            for (j: Int in vacation.listDays.indices) {
                                                val d: Date? = vacation.listDays[j]
                                                if (isSameDate(d, days[i])) {
                                                    clientVacation.setStartPosition(i)

                                                    var k: Int = i
                                                    while (k < listShiftByDays.size) {
                                                        //TODO how can avoid crash at here
                                                        listShiftByDays[k]!!.setShowingWarning(true)
                                                        k += days.size
                                                    }
                                                }
                                            }
                                        }
                                        clientVacation.setNoOfVacationDays(1)
                                        clientVacation.setPeriod(vacation.endDate)
                                    }
                                }

                                listVacationPeriod.add(clientVacation)
                            }
                        }

                        // One vacation cell at position 0 holds all of the row's periods. Every
                        // other cell then moves down one row (positionInCategory and inRow both
                        // +1), so the vacation line sits on top.
                        if (listVacationPeriod.isNotEmpty()) {
                            // create a new shift to present vacation
                            val vacationShiftItem: ShiftItem = ShiftItem(0L)
                            vacationShiftItem.setPositionInCategory(0)
                            vacationShiftItem.setType(Schedule.ShiftStatus.VACATION.value)

                            vacationShiftItem.setListVacation(listVacationPeriod)
                            vacationShiftItem.set3DaysMode(waitingObject.days.size == 3)
                            vacationShiftItem.setHeader(categoryItem)
                            vacationShiftItem.initShiftHeight()
                            // all vacation info is already inserted in
                            // vacationShiftItem
                            // then we need to move all other shift used to present
                            // a day to another line
                            categoryItem.addSubItem(0, vacationShiftItem)
                            categoryItem.hasVacation = true
                            for (i: Int in listShiftByDays.indices) {
                                if (listShiftByDays[i]!!.type != Schedule.ShiftStatus.VACATION.value) {
                                    listShiftByDays[i]!!.setPositionInCategory(listShiftByDays[i]!!.positionInCategory + 1)
                                    listShiftByDays[i]!!.setInRow(listShiftByDays[i]!!.isInRow + 1)
                                }
                            }
                        }
                    }
                }
            }

            // When a row has no shifts on any day, maxSavedRows is 1 and only the days.size action
            // cells exist, which this test detects. The NO_SHIFT marker is hidden for users who
            // may edit the day schedule.
            if (listShiftByDays.size <= days.size) { // check if in this group
                // there is no shift
                // add a disable view over sub header view to
                // represent for no shift

                val disableItem: ShiftItem = ShiftItem(0L)
                disableItem.setType(Schedule.ShiftStatus.NO_SHIFT.value)
                disableItem.setHidden(isAllowedToEditDaySchedule)
                disableItem.setHeader(categoryItem)
                listShiftByDays.add(disableItem)
                categoryItem.hasShifts = false
            } else {
                categoryItem.hasShifts = true
            }

            // Time and cost are summed over the row's days, with a null time counted as 0 and a
            // null cost as 0.0.
            var totalItemTime = 0
            var totalItemCost = 0.0
            run {
                var i = 0
                while (i < categoryItem.days.size) {
                    totalItemTime += categoryItem.days[i].time ?: 0
                    totalItemCost += categoryItem.days.get(i).getCost() ?: 0.0
                    i++
                }
            }
            categoryItem.totalCost = totalItemCost
            categoryItem.totalTime = totalItemTime

            // A row is kept if it has shifts, or if its role is both visible and not deleted.
            if (categoryItem.hasShifts || !categoryItem.isRoleDeleted && categoryItem.isRoleVisible) {
                listItem.add(categoryItem)
            }
        }
        // The unchecked cast keeps the null slots for days without the user's shifts.
        mScheduleObjectData.listDaysHasShift = listDaysHasShiftArr as MutableList<String>
        return listItem
    }

    /**
     * Position-view counterpart of buildDataForCategories. Shifts are attached by positionId and
     * copy that row's categoryId, so fillScheduleData can nest them under category headers. There
     * is no salary-lock marking and no vacation line. Grid layout, padding and hidden-day handling
     * follow the same rules.
     */
    @Suppress("NestedBlockDepth")
    private fun buildDataForPositions(
        listSubHeaderItem: LinkedHashMap<Long, SubHeaderItem?>,
        shiftData: List<BPShift>?,
        waitingObject: ScheduleWaitingObject,
        listVacations: List<Vacation>,
        basicInfo: BasicInfo,
        mScheduleObjectData: ScheduleObjectData,
        timeCostResponse: SchedulingTimeAndCostEntity?,
        mActivity: PlandayActivity,
        dayRequestTag: String,
        isNextPositionMode: Boolean,
        breakCountResponseData: List<BreakCountResponse>?,
        viewMode: Schedule.ScheduleViewMode,
        dayScheduleResponses: List<DayScheduleResponse>
    ): MutableList<SubHeaderItem> {
        val listItem: MutableList<SubHeaderItem> = ArrayList<SubHeaderItem>()
        val days: List<Date> = waitingObject.days
        val listDaysHasShiftArr: MutableList<String?> = ArrayList<String?>()
        for (aa in 0 until days.size) {
            listDaysHasShiftArr.add(null)
        }
        val myUserId: Long = basicInfo.getProfile().personal_details.id

        for (i in shiftData!!.indices) {
            val shift: BPShift? = shiftData[i]
            val shiftDate: Date? = Date(BasicPlandayModelConverter.dateStringToMillis(shift!!.day)!!)
            val dayIndex: Int = validDate(shiftDate, days)
            if (dayIndex != -1) {
                if (shift.employee != null && shift.employee.id == myUserId) {
                    listDaysHasShiftArr.set(
                        dayIndex,
                        if (shift.description == null) "" else shift.description
                    )
                }

                val shiftItem: ShiftItem = buildUIShiftFromNextPortal(
                    shift,
                    viewMode,
                    basicInfo.numberOfDaysView == 3
                )

                if (listSubHeaderItem[shiftItem.positionId] != null) {
                    val subHeaderItem: SubHeaderItem = listSubHeaderItem[shiftItem.positionId]!!
                    subHeaderItem.addSubItem(shiftItem)
                    val mSubHeaderItem: SubHeaderItem?
                    mSubHeaderItem = listSubHeaderItem[shiftItem.positionId]
                    // The shift takes its position's category id, which for uncategorised
                    // positions is NO_CATEGORY_ID.
                    shiftItem.setCategoryId(mSubHeaderItem!!.categoryId)
                }

                if (timeCostResponse != null) {
                    //Getting shifts
                    val shifts = timeCostResponse.shifts
                    if (shifts != null) {
                        for (subHeaders: ShiftTimeAndCostEntity in shifts) {
                            if (shiftItem.shiftId != null && subHeaders.id != null &&
                                shiftItem.shiftId == subHeaders.id!!.toLong()
                            ) {
                                shiftItem.setTime(subHeaders.duration?.let { CalendarUtils.parseDurationToMinutes(it) })
                                shiftItem.setCost(subHeaders.cost)
                                break
                            } else {
                                shiftItem.setTime(0)
                                shiftItem.setCost(0.0)
                            }
                        }
                        mScheduleObjectData.costShiftList = shifts.toMutableList()
                    }
                    mScheduleObjectData.currencySymbol = timeCostResponse.currencySymbol
                    mScheduleObjectData.formatCurrency = 
                        timeCostResponse.currencyFormatString ?: "{1}{0}"
                    
                }

                //Handle vacation -> set warning
                for (vacation: Vacation in listVacations) {
                    if (shiftItem.employeeId!! == vacation.employeeId!!.toLong()) {
                        for (period: VacationPeriod in vacation.vacationPeriods) {
                            if (period.listDays.contains(shiftDate)) {
                                shiftItem.setShowingWarning(true)
                            }
                        }
                    }
                }

                // Handle total breaks
                if (breakCountResponseData != null) {
                    for (breakCountResponse: BreakCountResponse in breakCountResponseData) {
                        if (shift.id != null && shift.id.toLong() == breakCountResponse.getShiftId()) {
                            shiftItem.setTotalBreakCount(breakCountResponse.getTotalBreakCount().toInt())
                        }
                    }
                }
            }
        }
        // Rows are built in the map's order: the name-sorted order from getListPosition, with No
        // Position last.
        val keysPositions = ArrayList(listSubHeaderItem.keys)
        for (keyID in keysPositions.indices) {
            val positionItem: SubHeaderItem = listSubHeaderItem[keysPositions[keyID]]!!
            positionItem.initContext(mActivity)
            positionItem.dayTag = dayRequestTag
            if (timeCostResponse != null) {
                positionItem.symbol = timeCostResponse.currencySymbol
                val currencyFormatString = timeCostResponse.currencyFormatString
                val formatCurrencyString: String =
                    if (currencyFormatString == null || currencyFormatString.isEmpty()) "{1}{0}" else currencyFormatString
                positionItem.formatCurrency = formatCurrencyString
            }

            val listShiftAllDays: MutableList<ArrayList<ShiftItem?>?> =
                ArrayList<ArrayList<ShiftItem?>?>()
            val shiftItemsOfCategory: List<ShiftItem?> = positionItem.days as List<ShiftItem?>
            var maxShiftSizeByDateOfCategory = 0

            val daysSize: Int = days.size
            for (i in 0 until daysSize) { //Size of the office days
                val shiftItemAsDate = days[i]
                val listShiftItemOfDate = ArrayList<ShiftItem?>()
                for (shiftItem: ShiftItem? in shiftItemsOfCategory) {
                    shiftItem!!.setHeader(positionItem)
                    shiftItem.initShiftHeight()
                    if (timeCostResponse != null) {
                        shiftItem.setSymbol(timeCostResponse.currencySymbol)
                        val formatCurrency: String = timeCostResponse.currencyFormatString ?: "{1}{0}"
                        shiftItem.setFormatCurrency(formatCurrency)
                    }

                    val shiftItemDate: Date? = Date(
                        BasicPlandayModelConverter.dateStringToMillis(
                            shiftItem.day
                        )!!
                    )
                    if (isSameDate(shiftItemAsDate, shiftItemDate)) {
                        shiftItem.setDate(shiftItemDate)
                        listShiftItemOfDate.add(shiftItem)
                    }
                }
                if (listShiftItemOfDate.size > maxShiftSizeByDateOfCategory) {
                    maxShiftSizeByDateOfCategory = listShiftItemOfDate.size
                }

                val shiftItemEmpty = ShiftItem(0L)

                if (LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.DutyScheduleTimesheetEdit)) {
                    shiftItemEmpty.setType(Schedule.ShiftStatus.CREATE.value)
                } else {
                    shiftItemEmpty.setType(Schedule.ShiftStatus.FAKE_SHIFT.value)
                }

                shiftItemEmpty.setHidden(false)
                shiftItemEmpty.setDate(days[i])
                shiftItemEmpty.setHeader(positionItem)
                shiftItemEmpty.initShiftHeight()
                if (timeCostResponse != null) {
                    shiftItemEmpty.setSymbol(timeCostResponse.currencySymbol)
                    val formatCurrency: String = timeCostResponse.currencyFormatString ?: "{1}{0}"
                    shiftItemEmpty.setFormatCurrency(formatCurrency)
                }
                // Each action cell records its position, falling back to NO_POSITION_ID. It then
                // records either the role id or, in EMPLOYEE_BASE, the positionId as employee id.
                shiftItemEmpty.setPositionId(
                    if (positionItem.positionId != null)
                        positionItem.positionId
                    else
                        NO_POSITION_ID
                )
                if (waitingObject.viewMode != Schedule.ScheduleViewMode.EMPLOYEE_BASE) {
                    shiftItemEmpty.setEmployeeGroupId(positionItem.employeeGroupId)
                } else {
                    shiftItemEmpty.setEmployeeId(positionItem.positionId)
                }
                // Real positions get the role name from the cached rolesForScheduling (null when
                // not found) and the position's name as display name. The No Position action cell
                // gets an empty display name.
                if (shiftItemEmpty.positionId == null || shiftItemEmpty.positionId != NO_POSITION_ID) {
                    var positionName: String? = null
                    if (currentSchedulingDepartment != null &&
                        currentSchedulingDepartment!!.rolesForScheduling != null &&
                        currentSchedulingDepartment!!.rolesForScheduling.get(positionItem.employeeGroupId) != null
                    ) {
                        positionName = currentSchedulingDepartment!!.rolesForScheduling.get(
                            positionItem.employeeGroupId
                        )?.name
                    }
                    shiftItemEmpty.setEmployeeGroupName(positionName)
                    shiftItemEmpty.displayName = positionItem.name
                } else {
                    shiftItemEmpty.displayName = PDString("")
                }

                listShiftItemOfDate.add(shiftItemEmpty)
                listShiftAllDays.add(listShiftItemOfDate)
            }
            val maxSavedRows = maxShiftSizeByDateOfCategory + 1
            //fill the gap between any a cell have many data and cell empty(to have the same number)
            for (i in listShiftAllDays.indices) {
                val numberShiftCellIsNeedToCreate =
                    maxSavedRows - listShiftAllDays[i]!!.size
                if (numberShiftCellIsNeedToCreate > 0) {
                    for (j in 0 until numberShiftCellIsNeedToCreate) {
                        val emptyShiftItem = ShiftItem(0L)
                        emptyShiftItem.setType(Schedule.ShiftStatus.FAKE_SHIFT.value)
                        emptyShiftItem.setHeader(positionItem)
                        emptyShiftItem.initShiftHeight()
                        if (timeCostResponse != null) {
                            emptyShiftItem.setSymbol(timeCostResponse.currencySymbol)
                            val formatCurrency: String =
                                timeCostResponse.currencyFormatString ?: "{1}{0}"
                            emptyShiftItem.setFormatCurrency(formatCurrency)
                        }
                        listShiftAllDays[i]!!.add(emptyShiftItem)
                    }
                }
            }

            //Sorting data start here
            val listShiftByDays: MutableList<ShiftItem?> = ArrayList<ShiftItem?>()
            for (i in 0 until maxSavedRows) {
                for (j in listShiftAllDays.indices) {
                    val shiftItem: ShiftItem? = listShiftAllDays[j]!![i]
                    shiftItem!!.setLastRow(i == maxShiftSizeByDateOfCategory)
                    shiftItem.setPositionInCategory(listShiftAllDays.size * i + j)
                    shiftItem.setInRow(shiftItem.positionInCategory / listShiftAllDays.size)
                    shiftItem.setShowEmptyLayout(!basicInfo.isAllowedToEditDaySchedule)
                    shiftItem.setPositionMode(isNextPositionMode)
                    for (k in dayScheduleResponses.indices) {
                        if (dayScheduleResponses[k] != null &&
                            shiftItem.date != null &&
                            shiftItem.date!!.getTime() == dayScheduleResponses[k].date.toDateOrNull()!!.getTime()
                        ) {
                            if (dayScheduleResponses[k].isVisible != null && !dayScheduleResponses[k].isVisible) {
                                shiftItem.setHiddenDay(true)
                                if (!LegacyAccess.getAccessControl()
                                        .isSecurityEnabled(SecurityKey.DutyScheduleTimesheetEdit)
                                ) {
                                    shiftItem.setType(Schedule.ShiftStatus.FAKE_SHIFT.value)
                                }
                                mScheduleObjectData.listIndexHideDate.add(shiftItem.date)
                                mScheduleObjectData.listIndexHideDay.add(j)
                            }
                        }
                    }
                    listShiftByDays.add(listShiftAllDays[j]!![i])
                }
            }

            // Same empty-row test as in buildDataForCategories, but here the NO_SHIFT marker is
            // hidden whatever the edit permission.
            if (listShiftByDays.size <= days.size) { // check if in this group
                // there is no shift
                // add a disable view over sub header view to
                // represent for no shift

                val disableItem: ShiftItem = ShiftItem(0L)
                disableItem.setType(Schedule.ShiftStatus.NO_SHIFT.value)
                disableItem.setHidden(true)
                disableItem.setHeader(positionItem)
                listShiftByDays.add(disableItem)
                positionItem.hasShifts = false
            } else {
                positionItem.hasShifts = true
            }

            // Summed before days is replaced by the grid below, so the totals cover the list the
            // row held after the attachment loop.
            var totalItemTime = 0
            var totalItemCost = 0.0
            run {
                var i = 0
                while (i < positionItem.days.size) {
                    totalItemTime += positionItem.days[i].time ?: 0
                    totalItemCost += positionItem.days.get(i).getCost() ?: 0.0
                    i++
                }
            }
            positionItem.totalCost = totalItemCost
            positionItem.totalTime = totalItemTime


            positionItem.days = listShiftByDays as MutableList<ShiftItem>
            // Visibility is not checked here: a row is dropped only if it is both empty and on a
            // deleted role. getShiftsByDepartmentLoad prunes the result further.
            if (positionItem.hasShifts || !positionItem.isRoleDeleted) {
                listItem.add(positionItem)
            }
        }

        // Each builder call overwrites listDaysHasShift, so the last call's list is the one kept.
        mScheduleObjectData.listDaysHasShift = listDaysHasShiftArr as MutableList<String>
        return listItem
    }

    /**
     * return -1 if not found a date in a list of days
     */
    private fun validDate(compareDate: Date?, listDays: List<Date>): Int {
        // Returns the index of the first day that falls on the same calendar day as compareDate.
        for (i in listDays.indices) {
            if (isSameDate(listDays[i], compareDate)) {
                return i
            }
        }
        return -1
    }

    private fun setDayScheduleNote(
        departmentId: Long,
        request: DayScheduleNoteRequest
    ): Observable<Response<ResponseBody>> {
        return (mServerConnector as SchedulingShiftServerConnector).setDayScheduleNote(departmentId, request)
    }

    /**
     * Compares calendar days by formatting both dates as day/month/year in the default locale and
     * time zone. Example: 10:00 and 23:59 on the same date match, but 23:59 and 00:01 the next day
     * do not. A new formatter is created on each call.
     */
    private fun isSameDate(day1: Date?, day2: Date?): Boolean {
        val fmt: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return fmt.format(day1).equals(fmt.format(day2), ignoreCase = true)
    }

    /**
     * Recomputes two BasicInfo permission flags from the response's permission strings, compared
     * case-insensitively with string resources. When a permission list is present both flags are
     * cleared first, so a permission missing from the list ends up false. A null list leaves the
     * flags unchanged. Changes are persisted with save.
     */
    private fun updateSchedulePermission(listShiftResponse: ListShiftResponse?) {
        val context: Context = PlandayApplication.instance
        val basicInfo: BasicInfo = BasicInfo.getInstance()
        if (listShiftResponse != null && listShiftResponse.permissions != null) {
            basicInfo.setAllowedToSeePayRollOnSchedule(false)
            basicInfo.setAllowedToEditDaySchedule(false)
            for (i in listShiftResponse.permissions.indices) {
                val permission: String = listShiftResponse.permissions[i] as String
                if (context.getString(R.string.bp_permission_read_time_and_cost)
                        .equals(permission, ignoreCase = true)
                ) {
                    basicInfo.setAllowedToSeePayRollOnSchedule(true)
                } else if (context.getString(R.string.bp_permission_create_shift)
                        .equals(permission, ignoreCase = true)
                ) {
                    basicInfo.setAllowedToEditDaySchedule(true)
                }
            }
            basicInfo.save()
        }
    }

    /**
     * One row per employee on the schedule, sorted by name and then id so equal names keep a fixed
     * order. Rows are keyed by employee id, the same value buildUIShiftFromNextPortal gives
     * assigned shifts as categoryId. Null or empty input yields an empty map.
     */
    @Suppress("NestedBlockDepth")
    private fun handleSubHeaderForEmployeeMode(
        employees: Employees?, viewMode: Schedule.ScheduleViewMode
    ): LinkedHashMap<Long, SubHeaderItem?> {
        val listHeaders: LinkedHashMap<Long, SubHeaderItem?> = LinkedHashMap<Long, SubHeaderItem?>()
        if (employees != null && employees.employees.isNotEmpty()) {
            val allEmployees: List<com.dorvofen.ninetofiveapp.models.network.response.scheduling.Employee> =
                employees.employees.sortedWith(
                    compareBy<com.dorvofen.ninetofiveapp.models.network.response.scheduling.Employee> { it.name }
                        .thenBy { it.id }
                )
            for (employeeItem in allEmployees) {
                val subHeaderItem = SubHeaderItem(employeeItem, viewMode)
                listHeaders[employeeItem.id] = subHeaderItem
            }
        }
        return listHeaders
    }

    /**
     * Converts one BPShift into a ShiftItem. The view mode decides the grouping key (categoryId)
     * and the label. The group view groups by role and shows the employee. Employee views group by
     * employee and show the role. Other views show the employee, or the role for open shifts. Role
     * names and shift-type colours come from currentSchedulingDepartment.
     */
    private fun buildUIShiftFromNextPortal(
        response: BPShift,
        viewMode: Schedule.ScheduleViewMode,
        is3DaysView: Boolean
    ): ShiftItem {
        // A missing id becomes 0.
        val shiftId =
            if (response.id == null) 0 else response.id
        val shiftItem = ShiftItem(shiftId.toLong())
        if (viewMode === Schedule.ScheduleViewMode.GROUP_BASE) {
            if (response.employee == null) {
                shiftItem.displayName = PDString(R.string.OpenShift)
            } else {
                shiftItem.displayName = PDString(response.employee.name)
            }
            shiftItem.setEmployeeGroupId(response.roleId)
            shiftItem.setCategoryId(response.roleId)
        } else if (viewMode === Schedule.ScheduleViewMode.EMPLOYEE_BASE || viewMode === Schedule.ScheduleViewMode.EMPLOYEE_SECTIONS) {
            // The role label and group id are set only when the cached department knows the
            // shift's role.
            if (currentSchedulingDepartment != null) {
                val roleInShiftList: RoleInShift? =
                    currentSchedulingDepartment!!.getRole(response.roleId.toLong())
                if (roleInShiftList != null) {
                    shiftItem.displayName = PDString(roleInShiftList.name)
                    shiftItem.setEmployeeGroupId(roleInShiftList.id)
                    shiftItem.setOnDeletedGroup(roleInShiftList.is_deleted())
                }
            }
            // Grouping key in employee views: the assigned employee, else the only allowed
            // employee when exactly one is allowed, else 0, the open-for-booking row. Example: an
            // open shift with allowedEmployeeIds [42] lands in employee 42's row.
            if (response.employee != null) {
                shiftItem.setCategoryId(response.employee.id)
            } else if (response.allowedEmployeeIds != null && response.allowedEmployeeIds.size == 1) {
                shiftItem.setCategoryId(response.allowedEmployeeIds[0]!!)
            } else {
                shiftItem.setCategoryId(0L)
            }
        } else {
            shiftItem.setEmployeeGroupId(response.roleId)
            // Open shifts default to the OpenShift label, which is replaced by the role name when
            // the role is cached.
            if (response.employee == null) {
                shiftItem.displayName = PDString(R.string.OpenShift)
                if (currentSchedulingDepartment != null) {
                    val roleInShiftList: RoleInShift? =
                        currentSchedulingDepartment!!.getRole(response.roleId.toLong())
                    if (roleInShiftList != null) {
                        shiftItem.displayName = PDString(roleInShiftList.name)
                    }
                }
            } else {
                shiftItem.displayName = PDString(response.employee.name)
            }
        }
        shiftItem.setDepartmentName(response.departmentName)
        shiftItem.setShiftId(response.id)
        shiftItem.setEmployeeId(if (response.employee != null) response.employee.id else 0L)
        shiftItem.setEmployeeName(if (response.employee != null) response.employee.name else null)
        shiftItem.setDay(response.day)
        shiftItem.setBookedEmployee(if (response.bookingCount == null) 0 else response.bookingCount.toInt())
        // The colour comes from the cached shift type that matches shiftTypeId. A blank colour
        // string, a missing shiftTypeId or no cached department gives 0. An id not found in the
        // map leaves the colour unset. parseColor receives the untrimmed string.
        if (response.shiftTypeId != null && currentSchedulingDepartment != null
        ) {
            val shiftType: ScheduleShiftType?
            if (currentSchedulingDepartment!!.shiftTypeMap != null) {
                shiftType = currentSchedulingDepartment!!.shiftTypeMap.get(response.shiftTypeId.toLong()) as ScheduleShiftType?
                if (shiftType != null) {
                    val color: String? = shiftType.color
                    shiftItem.setTimeSheetTypeColor(
                        if (color != null && color.trim { it <= ' ' }.isNotEmpty()
                        ) Color.parseColor(shiftType.color) else 0
                    )
                    shiftItem.setTimeSheetTypeId(shiftType.id)
                    shiftItem.setTimeSheetTypeName(shiftType.name)
                }
            } else {
                shiftItem.setTimeSheetTypeColor(0)
            }
        } else {
            shiftItem.setTimeSheetTypeColor(0)
        }
        shiftItem.setStartTime(response.getStart())
        shiftItem.setEndTime(response.getEnd())
        shiftItem.setHasDescription(response.getDescription() != null && response.getDescription().isNotEmpty())
        shiftItem.setHasPunchClock(response.getPunchClockRelated())
        if (response.getPunchClockRelated()) {
            shiftItem.setPunchClockDuration(getPunchString(response))
        }
        shiftItem.setShiftTime(getPeriodTime(response.day, response.start, response.end))
        // Type precedence: no employee means OPEN. Otherwise the status string is compared with
        // each enum value written as text, checking ACCEPTED before FOR_SALE, with NORMAL as the
        // fallback.
        if (response.employee == null) {
            shiftItem.setType(Schedule.ShiftStatus.OPEN.value)
        } else if (Schedule.ShiftStatus.ACCEPTED.value.toString() == response.getStatus()) {
            shiftItem.setType(Schedule.ShiftStatus.ACCEPTED.value)
        } else if (Schedule.ShiftStatus.FOR_SALE.value.toString() == response.status) {
            shiftItem.setType(Schedule.ShiftStatus.FOR_SALE.value)
        } else {
            shiftItem.setType(Schedule.ShiftStatus.NORMAL.value)
        }
        shiftItem.set3DaysMode(is3DaysView)
        shiftItem.setDraftShift(response.isDraft)
        // Marked as part of a series only when both the series id and the series group id are
        // present.
        shiftItem.setShiftFromBundle(
            response.getShiftSeriesId() != null && response.getShiftSeriesGroupId() != null
        )
        shiftItem.setAllowedEmployeeList(response.allowedEmployeeIds)
        // A null positionId becomes NO_POSITION_ID, which routes the shift to the No Position row
        // in the position view.
        shiftItem.setPositionId(
            if (response.getPositionId() != null) response.getPositionId() else NO_POSITION_ID
        )

        if (response.getDeclinedByAllEmployees() != null) {
            shiftItem.setDeclinedByAllEmployee(response.declinedByAllEmployees)
        }

        shiftItem.setAcceptedEmployeeList(response.acceptRequestEmployeeIds)

        shiftItem.setUsePause(response.isUseBreaks)
        return shiftItem
    }

    /**
     * Nests rows under headers by matching each row's categoryId with the header id, summing their
     * time and cost into the header. It also wires tag, currency, listener and view mode. Every
     * row is visited once per header, so row setup repeats, and rows whose category matches no
     * header are never attached. With no headers, rows get none of this setup.
     */
    private fun fillScheduleData(
        dayRequestTag: String,
        mData: ScheduleObjectData,
        scheduleFragment: WeekScheduleFragment?,
        mActivity: PlandayActivity,
        viewMode: Schedule.ScheduleViewMode,
        listHeaders: List<HeaderItem>,
        listSubHeaderItem: List<SubHeaderItem>
    ): ScheduleObjectData {
        for (i in listHeaders.indices) {
            listHeaders[i]!!.dayTag = dayRequestTag
            // A missing currency format falls back to "{1}{0}", the default used throughout this
            // class.
            listHeaders[i]!!.formatCurrency = mData.formatCurrency ?: "{1}{0}"
            listHeaders[i]!!.symbol = mData.currencySymbol
            listHeaders[i]!!.listener = scheduleFragment

            var totalPositionTime = 0
            var totalPositionCost = 0.0
            for (j in listSubHeaderItem.indices) {
                listSubHeaderItem[j]!!.initContext(mActivity)
                listSubHeaderItem[j]!!.dayTag = dayRequestTag
                listSubHeaderItem[j]!!.formatCurrency = 
                    mData.formatCurrency ?: "{1}{0}"
                
                listSubHeaderItem[j]!!.symbol = mData.currencySymbol
                listSubHeaderItem[j]!!.listener = scheduleFragment
                listSubHeaderItem[j]!!.viewMode = viewMode
                if (listSubHeaderItem[j]!!.categoryId != null && (listSubHeaderItem[j]!!.categoryId
                            == listHeaders[i]!!.id)
                ) {
                    listHeaders[i]!!.positions += listSubHeaderItem[j]!!
                    totalPositionTime += listSubHeaderItem[j]!!.totalTime
                    totalPositionCost += listSubHeaderItem[j]!!.totalCost
                }
            }
            listHeaders[i]!!.totalCost = totalPositionCost
            listHeaders[i]!!.totalTime = totalPositionTime
        }
        mData.listHeader = listHeaders.toMutableList()
        return mData
    }

    companion object {
        /**
         * Ids of the synthetic No Category header, No Position row and open-shift header. Rows and
         * shifts are routed to these synthetic entries by matching these values, so the routing
         * relies on them differing from real server ids.
         */
        const val NO_CATEGORY_ID: Long = 666
        private const val NO_POSITION = "No Position"
        private const val NO_POSITION_ID: Long = 999
        private const val OPEN_SHIFT_CATEGORY_ID: Long = 333
    }
}
