/*
 * Shows a list of shift requests and lets the user open each one in the shift editor. When no
 * Shifts object is supplied, the requests are fetched through a chain of service calls. Each
 * request is turned into a TimeSheetItem, sorted, and handed to a BookingRequestShiftAdapter.
 * Tapping a row stores its index in selectedPosition and opens CreateShiftFragment with this
 * fragment as its ShiftActionListener. The delete and copy callbacks then remove that row by the
 * stored index, so onItemClick must run before them. hasChanges records whether the target
 * fragment still needs a RESULT_OK, which onDestroy sends.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.shiftsrequest

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService
import com.dorvofen.ninetofiveapp.core.biz.PositionService
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.biz.ShiftServiceLegacy
import com.dorvofen.ninetofiveapp.enums.Schedule
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.response.shiftrequest.Shifts
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetItem
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem
import com.dorvofen.ninetofiveapp.models.ui.schedule.SubHeaderItem
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.customs.listener.ShiftActionListener
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.OnItemClickListener
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.widget.requests.BookingRequestShiftAdapter
import com.dorvofen.ninetofiveapp.ui.fragments.base.PlandayFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment
import com.dorvofen.ui.custom.CustomOutline
import com.dorvofen.ui.utils.CalendarUtils
import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import org.koin.java.KoinJavaComponent
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.ScheduleEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.extensions.extensions.toDate
import planday.util.logger.TLog
import unnamed.ShiftRequestBackClickListener
import unnamed.ThrowableLogConsumer
import unnamed.MultiTypeComparator
import unnamed.ShiftRequestListener

class ShiftRequestFragment : PlandayFragment(), OnItemClickListener, ShiftActionListener {
    lateinit var recyclerView: RecyclerView
    lateinit var basicInfo: BasicInfo
    var hasChanges = false
    lateinit var navigationPath: LinkedHashSet<NavigationPath>
    var timeSheetItems: ArrayList<TimeSheetItem>? = null
    var rootView: View? = null
    lateinit var layoutEmptyState: View
    lateinit var adapter: BookingRequestShiftAdapter
    var shifts: Shifts? = null
    lateinit var swipeRefreshBookingRequest: SwipeRefreshLayout
    var lastClickTime: Long = 0
    var selectedPosition = -1

    val trackActivityUseCase: Lazy<TrackActivityEventUseCase> =
        KoinJavaComponent.inject(TrackActivityEventUseCase::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requires arguments holding NAVIGATION_PATH as an ArrayList<NavigationPath>; otherwise
        // the !! or the cast throws. A LinkedHashSet keeps the order and drops duplicates, so
        // repeated clicks add RequestsList only once.
        navigationPath = LinkedHashSet(arguments!!.getSerializable("NAVIGATION_PATH") as ArrayList<NavigationPath>)
        basicInfo = BasicInfo.getInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is built once and cached. When the user comes back from the editor, the same
        // view is returned, and none of the setup below runs again, including the initial load and
        // hiding the bottom navigation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_shift_requests, container, false)
            val toolbar = rootView!!.findViewById<Toolbar>(R.id.toolbar_top)
            toolbar.setNavigationIcon(R.drawable.ic_back_blue)
            layoutEmptyState = rootView!!.findViewById(R.id.layout_empty_state)
            toolbar.setNavigationOnClickListener(ShiftRequestBackClickListener(this));
            toolbar.outlineProvider = CustomOutline()

            (requireActivity() as PlandayActivity).setBottomNavVisible(false)

            recyclerView = rootView!!.findViewById(R.id.rv_booking_shift)
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = LinearLayoutManager(activity)
            swipeRefreshBookingRequest = rootView!!.findViewById(R.id.swipeRefreshBookingRequest)
            swipeRefreshBookingRequest.setColorSchemeResources(R.color.blue_50)
            // The listener built with code 0 handles pull-to-refresh; codes 1 and 2 below are the
            // success and error consumers of the fetch.
            swipeRefreshBookingRequest.setOnRefreshListener(ShiftRequestListener(this,0));
            adapter = BookingRequestShiftAdapter(context)
            recyclerView.adapter = adapter
            // The adapter gets a reference to this fragment; onShiftDelete and onShiftCopy set it
            // again whenever they replace the adapter.
            adapter.fragment = this

            // Passes the shifts field; when it is null or empty, loadShiftRequests fetches from
            // the server instead.
            loadShiftRequests(shifts)

        }
        return rootView
    }

    fun loadShiftRequests(shifts: Shifts?) {
        // The spinner is shown on both branches; showShifts is what turns it off.
        swipeRefreshBookingRequest.isRefreshing = true
        // A null wrapper, a null list and an empty list all lead to a network fetch.
        if (shifts == null || shifts.shifts == null || shifts.shifts.isEmpty()) {
            // Requests from today until one day before the same date next year, once the local store holds what the
            // shift screen a row opens reads from it: the departments for scheduling (as the week grid stores them)
            // and the portal's employees (the picked employee's name).
            addDisposable(ServiceFactory.getInstance(ShiftServiceLegacy::class.java).getListDepartmentForSchedule()
                .concatMap { ServiceFactory.getInstance(EmployeeService::class.java).getEmployees(true, false, false, null, false) }
                .concatMap { ServiceFactory.getInstance(ScheduleService::class.java).getShiftRequestsList(
                CalendarUtils.formatDateWithPattern("yyyy-MM-dd", Calendar.getInstance().time),
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().apply {
                    time = Calendar.getInstance().time
                    // The year is added before the day is subtracted. Otherwise the day would be
                    // taken off the current month and the end date would be wrong.
                    add(Calendar.YEAR, 1)
                    add(Calendar.DAY_OF_MONTH, -1)
                }.toDate())) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ShiftRequestListener(this,1),ShiftRequestListener(this,2)))
        } else {
            // Shifts that were supplied are shown directly. The empty-state layout is hidden only
            // on this path.
            showShifts(shifts)
            setEmptyStateVisible(false)
        }


    }

    /**
     * Rebuilds the rows from the shift requests and ends the refresh spinner. It does not change
     * the empty-state visibility.
     */
    fun showShifts(shifts: Shifts) {
        TLog.printDebug(shifts)
        // The existing list is cleared in place rather than replaced, so every earlier reference
        // to timeSheetItems sees the new contents.
        timeSheetItems?.let {
            it.clear()
        } ?: run {
            timeSheetItems = arrayListOf()
        }
        for (shift in shifts.shifts) {
            timeSheetItems?.add(TimeSheetItem.buildFromShiftRequest(shift))
        }
        timeSheetItems?.let {
            // Sorting is skipped for zero or one item, since there is nothing to order.
            if (it.size > 1) {
                Collections.sort(it, MultiTypeComparator(16))
            }
        }
        adapter.items = timeSheetItems
        adapter.notifyDataSetChanged()
        swipeRefreshBookingRequest.isRefreshing = false
    }

    fun setEmptyStateVisible(isVisible: Boolean) {
        layoutEmptyState.visibility =
                if (isVisible) View.VISIBLE else View.GONE
    }


    override fun onDestroy() {
        // Sends RESULT_OK to the target only if rows were removed and the result was not already
        // delivered; the paths that deliver it clear hasChanges.
        if (hasChanges && targetFragment != null) {
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        }
        super.onDestroy()
    }

    override fun onShiftEdit(position: Int, shift: ShiftItem) {

    }

    override fun onShiftDelete(position: Int, shift: ShiftItem) {
        // Reads the row chosen in onItemClick; selectedPosition must have been set there.
        val timeSheetItemUniversal = adapter.items[selectedPosition]
        if (timeSheetItems != null) {
            // The row is removed locally only when both employee ids are known and differ. If they
            // match or either is null, the list is fetched again from the server instead.
            if (shift.employeeId != null && timeSheetItemUniversal!!.employeeId != null && shift.employeeId != timeSheetItemUniversal.employeeId) {
                timeSheetItems!!.removeAt(selectedPosition)
                basicInfo.save()
                // When the last request is handled, the target is told and the screen closes.
                // hasChanges is cleared, so onDestroy does not send the result a second time.
                if (timeSheetItems!!.isEmpty()) {
                    hasChanges = false
                    if (targetFragment != null) {
                        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
                    }
                    activity!!.onBackPressed()
                    return
                }
                hasChanges = true
                // A fresh adapter over the same list replaces the old one, so the removed row
                // disappears without a per-item notification.
                adapter = BookingRequestShiftAdapter(activity)
                adapter.items = timeSheetItems
                adapter.notifyDataSetChanged()
                recyclerView.adapter = adapter
                adapter.fragment = this
                return
            }
            swipeRefreshBookingRequest.isRefreshing = true
            // Passing null forces loadShiftRequests to fetch the list again rather than reuse
            // local data.
            loadShiftRequests(null)
        }
    }

    /**
     * A null shift is ignored. Otherwise the selected row is removed without any employee check,
     * unlike onShiftDelete.
     */
    override fun onShiftCopy(position: Int, shift: ShiftItem?) {
        if (shift != null) {
            if (timeSheetItems != null) {
                timeSheetItems!!.removeAt(selectedPosition)
                basicInfo.save()
                // As in onShiftDelete, hasChanges is cleared on this path, so onDestroy sends
                // no second result.
                if (timeSheetItems!!.isEmpty()) {
                    hasChanges = false
                    if (targetFragment != null) {
                        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
                    }
                    activity!!.onBackPressed()
                } else {
                    hasChanges = true
                    // As in onShiftDelete, the list is shown again through a new adapter with this
                    // fragment set on it.
                    adapter = BookingRequestShiftAdapter(activity)
                    adapter.items = timeSheetItems
                    adapter.notifyDataSetChanged()
                    recyclerView.adapter = adapter
                    adapter.fragment = this
                }
            }
        }
    }

    override fun onItemClick(position: Int, clickedItem: Any) {

        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {

        } else {
            lastClickTime = SystemClock.elapsedRealtime()
            // Uses the adapter's items, which share the same list as timeSheetItems after
            // showShifts.
            val edittedItem = adapter.items[position]

            if (edittedItem != null) {
                // Saved so that the delete and copy callbacks from the editor know which row to
                // remove.
                selectedPosition = position
                val item = ShiftItem(edittedItem, true)
                val borderedTextViewContent = edittedItem.functionName
                val calendar = Calendar.getInstance()
                calendar.time = item.date
                val subHeaderItem = SubHeaderItem(item.shiftId)
                // With a non-zero positionId, the header is named after the item's function name.
                // Otherwise it gets the fixed id 999 and the employee group name. A negative
                // positionId takes the first branch, but the color lookup below skips it.
                if (item.positionId != null && item.positionId != 0L) {
                    subHeaderItem.positionId = item.positionId
                    subHeaderItem.name = PDString(borderedTextViewContent)
                } else {
                    subHeaderItem.positionId = 999L
                    subHeaderItem.name = PDString(item.employeeGroupName)
                }
                subHeaderItem.employeeGroupId = item.employeeGroupId
                // The color arrives asynchronously and is written into the same SubHeaderItem.
                // That object is already attached to the item and passed to the editor, so the
                // color may show up after the editor opens. For example, positionId 0 gets no
                // lookup and no color.
                if (item.positionId != null && item.positionId!! > 0) {
                    addDisposable(ServiceFactory.getInstance(PositionService::class.java).getPositionById(item.departmentId, item.positionId, false)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                                    subscribe({ position -> subHeaderItem.color = PDColor(position.color, null) },ThrowableLogConsumer()))
                }
                item.header = subHeaderItem

                val selectedDates: ArrayList<Calendar> = ArrayList()
                selectedDates.add(calendar)

                // Shifts whose type equals the OPEN status value are tracked as Open; every other
                // type is tracked as Assigned.
                val eventName = if (item.type == Schedule.ShiftStatus.OPEN.value)
                    ScheduleEvents.ScheduleAssignmentTypeEventName.Open
                else
                    ScheduleEvents.ScheduleAssignmentTypeEventName.Assigned

                navigationPath.add(NavigationPath.RequestsList)

                val originViewEventName = ScheduleEvents.OriginViewEventName.Requests
                trackActivityUseCase.value.trackEvent(
                    ScheduleEvents.EditShiftOpened(
                    navigationPath = ArrayList(navigationPath),
                    assignmentType = eventName,
                    originView = originViewEventName,
                    isPublished = !item.isDraftShift)
                )

                // The key is the day of year, an underscore, then the year; for example, day 45
                // gives a key starting with "45_".
                val fragment = CreateShiftFragment.newInstance(item, selectedDates, true, "${calendar.get(Calendar.DAY_OF_YEAR)}_${calendar.get(Calendar.YEAR)}", BasicInfo.getInstance().viewModeBased, false, ArrayList(navigationPath), originViewEventName.type)

                fragment.shiftActionListener = this
                // Depends on newInstance having set arguments; the flag is added to that bundle.
                fragment.arguments!!.putBoolean("FROM_SHIFT_REQUEST", true)

                fragmentManager!!.beginTransaction().also { ft ->
                    if (ft.isAddToBackStackAllowed) {
                        // Without intent data, the editor replaces fragment_container and goes on
                        // the back stack as "0". With intent data, it replaces content_fragment
                        // and is not added to the back stack.
                        if (activity!!.intent.data == null) {
                            ft.setCustomAnimations(R.anim.enter_to_left, R.anim.exit_left, R.anim.enter_to_right, R.anim.exit_right)
                            ft.replace(R.id.fragment_container, fragment, CreateShiftFragment::class.java.simpleName)
                            ft.addToBackStack("0")
                        } else {
                            ft.setCustomAnimations(R.anim.enter_to_left, R.anim.exit_left, R.anim.enter_to_right, R.anim.exit_right)
                            ft.replace(R.id.content_fragment, fragment, CreateShiftFragment::class.java.simpleName)
                        }
                        ft.commit()
                    }
                }

            }
        }
    }

}
