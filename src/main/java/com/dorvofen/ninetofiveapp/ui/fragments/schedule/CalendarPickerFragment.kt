/*
 * Shows a month calendar with a department picker and asks for the user's shifts for the visible
 * month. In landscape it also asks for the following month. onCreate reads the departments and an
 * optional start date from the arguments and seeds two Calendars one month apart. onCreateView, or
 * onConfigurationChanged when the orientation changes, inflates the layout for that orientation
 * and then calls setupViews. setupViews wires the listeners, sends the shift requests and
 * configures the CompactCalendarView. The calendar listener keeps both Calendars and the toolbar
 * title in step with the month shown. Picking a department starts a selector activity with request
 * code 125; an OK result updates the shared department object and pops this fragment.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.biz.ShiftService
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.ui.department.Department
import com.dorvofen.ninetofiveapp.ui.activities.schedule.DayViewSelectorActivity
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.CompactCalendarView
import com.dorvofen.ninetofiveapp.ui.fragments.base.PlandayFragment
import com.dorvofen.ui.utils.CalendarUtils
import de.greenrobot.event.EventBus
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.CalendarNavClickListener
import unnamed.TouchDispatchListener

/**
 * Fragment to show the calendar and department selector
 */
class CalendarPickerFragment : PlandayFragment() {
    /**
     * Created in onCreate; day clicks and the today button post their work through it.
     */
    lateinit var handler : Handler

    // Pass in with a date if we need to display a specific month
    var currentDate: Date? = null
    /**
     * Taken from the "DEPARTMENTS" argument and passed unchanged to the department selector.
     */
    var departments: List<Department>? = null
    /**
     * setupViews replaces it on each call; onActivityResult then changes its id and name in place.
     */
    var department: Department? = null
    /**
     * In landscape this is the only clickable department view; in portrait the whole
     * departmentArea is clickable.
     */
    lateinit var departmentNameView: TextView
    /**
     * Root of the current layout; onConfigurationChanged replaces it, so look views up through it
     * only after setupViews.
     */
    lateinit var rootView6: View
    lateinit var toolbarTitle: TextView
    lateinit var compactCalendarView: CompactCalendarView
    /**
     * Starts at the current time unless a "DATE_MONTH" argument is given; onMonthChanged moves it
     * to the month shown.
     */
    val currentMonthCalendar = Calendar.getInstance(Locale.getDefault())
    /**
     * Used for a second shift request only in landscape.
     */
    val nextMonthCalendar = Calendar.getInstance(Locale.getDefault())
    lateinit var basicInfo: BasicInfo
    /**
     * Gives toolbar titles such as a full month name followed by a four-digit year, in the default
     * locale.
     */
    val monthFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

    // config
    var landscape = false

    /**
     * Registers with EventBus, reads the arguments and derives both month Calendars; setupViews
     * needs these before it runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup.
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard matters because greenrobot EventBus throws when the same
            // subscriber registers twice; onDetach unregisters it.
            EventBus.getDefault().register(this)
        }
        val arguments : Bundle? = arguments

        // Value is a serializable list
        arguments?.let {
            // An unchecked cast: a list of another type only fails later, when an element is used.
            departments = it.getSerializable("DEPARTMENTS") as List<Department>?
            currentDate = it.getSerializable("DATE_MONTH") as Date?
        }
        // If no date was passed, currentMonthCalendar keeps the time it was created with, the
        // present.
        currentDate?.let {
            currentMonthCalendar.time = it
        }

        // Instantiated singletons.
        basicInfo = BasicInfo.getInstance()
        // Starts one month after currentMonthCalendar; onMonthChanged moves it
        // later.
        nextMonthCalendar.time = currentMonthCalendar.time
        // Calendar.add rolls the year as well, so a December start gives a January next month.
        nextMonthCalendar.add(Calendar.MONTH, 1)
        handler = Handler()
    }

    /**
     * Pairs with the registration in onCreate, so no events reach this fragment once it has left
     * its activity.
     */
    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Chooses the layout from the current orientation and records it in landscape, which
     * setupViews and the calendar listener read.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Depending orientation, inflate the correct layout.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscape = true
            val metrics = activity!!.resources.displayMetrics
            rootView6 = inflater.inflate(R.layout.fragment_calendar_picker_landscape, container, false)
            // The picker is as wide as the shorter screen side; on a 1920 x 1080 display it gets
            // 1080 pixels.
            rootView6.findViewById<View>(R.id.department_picker_layout).layoutParams.width =
                if (metrics.heightPixels < metrics.widthPixels) metrics.heightPixels else metrics.widthPixels
        } else {
            landscape = false
            rootView6 = inflater.inflate(R.layout.fragment_calendar_picker, container, false)
        }

        // Find the views for this view.
        setupViews()
        return rootView6
    }

    /**
     * Needs rootView6 and landscape to be set first; both onCreateView and onConfigurationChanged
     * call it right after inflating.
     */
    fun setupViews() {
        // Department selection.
        if (landscape) {
            // Setup the department picker.
            departmentNameView = rootView6.findViewById(R.id.departmentName)
            departmentNameView.setOnClickListener(departmentClickListener)
        } else {
            // These views only exist in portrait (ie for adjusting the calendar).
            val monthContent = rootView6.findViewById<RelativeLayout>(R.id.rl_month_content)
            val relativeLayout = rootView6.findViewById<RelativeLayout>(R.id.departmentArea)
            departmentNameView = relativeLayout.findViewById(R.id.departmentName)

            // Setup the onClick actions.
            relativeLayout.setOnClickListener(departmentClickListener)
            val leftArrowButton = rootView6.findViewById<ImageView>(R.id.previous_month)
            val rightArrowButton = rootView6.findViewById<ImageView>(R.id.next_month)

            // Portrait-only navigation: the arrows and a touch listener on the month area all get
            // this fragment and a fixed code.
            leftArrowButton.setOnClickListener(CalendarNavClickListener(this, 0))
            rightArrowButton.setOnClickListener(CalendarNavClickListener(this, 1))

            val calendarSwipeGesture = TouchDispatchListener(this, 1)
            monthContent.setOnTouchListener(calendarSwipeGesture)
        }

        // Setup the top bar (default for both portrait and landscape).
        val backSwipeButton = rootView6.findViewById<ImageView>(R.id.back_swipe)
        val todayButton = rootView6.findViewById<View>(R.id.btnToday)

        toolbarTitle = rootView6.findViewById(R.id.toolbar_title)
        val backButtonListener = CalendarNavClickListener(this, 2)
        backSwipeButton.setOnClickListener(backButtonListener)
        todayButton.setOnClickListener(todayClickListener)

        // Request the shifts for the current month.
        requestShiftsForMonth(currentMonthCalendar, "my_shift_current_month")

        // Check if we also need to request the shifts for the next month
        if (landscape) {
            // In landscape the second request uses nextMonthCalendar and a separate tag, so the
            // two months are asked for apart.
            requestShiftsForMonth(nextMonthCalendar, "my_shift_next_month")
        }
        // Each setup starts from a fresh Department, so an earlier selection held only in the old
        // object is dropped.
        department = Department()
        // When the id is -1 the new Department keeps its defaults and the name view keeps its
        // layout text.
        if (basicInfo.selectedDepartmentId != -1L) {
            // Display the selected department name as text.
            departmentNameView.text = basicInfo.selectedDepartmentName
            department?.id = basicInfo.selectedDepartmentId
            department?.name = basicInfo.selectedDepartmentName
        }

        // Setup the calendar.
        compactCalendarView = rootView6.findViewById(R.id.compactcalendar_view)
        compactCalendarView.setLandscapeMode(landscape)

        // Pass the screen size to the calendar view
        val size = Point()
        // Width and height come from the default display, read twice, and are passed to the
        // calendar separately.
        val display = activity!!.windowManager.defaultDisplay
        display.getSize(size)
        compactCalendarView.setScreenWidth(size.x)
        val size2 = Point()
        val display2 = activity!!.windowManager.defaultDisplay
        display2.getSize(size2)
        compactCalendarView.setScreenHeight(size2.y)

        // Only a date passed in the arguments moves the calendar; otherwise it keeps the month it
        // chose itself.
        currentDate?.let {
            compactCalendarView.setCurrentDate(it)
        }

        val schedule = BasicInfo.getInstance().profile.portal.schedule
        compactCalendarView.setFirstDayOfWeek(schedule.firstDayOfWeek)
        // The title comes from the calendar's first shown day, not from currentMonthCalendar, so
        // it matches what is drawn.
        toolbarTitle.text = monthFormat.format(compactCalendarView.firstDayOfCurrentMonth)
        compactCalendarView.setListener(calendarListener)
        compactCalendarView.invalidate()
    }

    /**
     * Interface listener for the CompactCalendarView to react appropriately when the month is
     * changed, or a date is clicked
     */
    val calendarListener: CompactCalendarView.CompactCalendarViewListener =
        object : CompactCalendarView.CompactCalendarViewListener {
            // Posts the date to the handler as a DateTextUpdater instead of handling it here.
            override fun onDayClicked(dateClicked: Date) {
                handler.post(DateTextUpdater(this@CalendarPickerFragment, dateClicked))
            }

            // Clears the shift lists of both months first, so data from the old month is not drawn
            // while the new requests are pending.
            override fun onMonthChanged(newMonth: Date) {
                compactCalendarView.setListInMonth(null)
                compactCalendarView.setListInNextMonth(null)
                toolbarTitle.text = monthFormat.format(newMonth)
                currentMonthCalendar.time = newMonth
                requestShiftsForMonth(currentMonthCalendar, "my_shift_current_month")

                if (landscape) {
                    // Date lenience rolls over the year: December becomes month 12, which turns
                    // into January of the next year. currentMonthCalendar has already copied
                    // newMonth's time, so changing the Date here leaves it in place.
                    newMonth.month = newMonth.month + 1
                    nextMonthCalendar.time = newMonth
                    requestShiftsForMonth(nextMonthCalendar, "my_shift_next_month")
                }
            }
        }

    /**
     * Click listener for the today button
     */
    val todayClickListener = View.OnClickListener { handler.post(ScheduleDelayedAction(this, 0)) }

    /**
     * Button click listener to navigate to the department selector activity.
     */
    val departmentClickListener = View.OnClickListener {

        // Navigate to department selector.
        val activity = this@CalendarPickerFragment.activity
        // The selector gets the selector type, the current department id and the full department
        // list.
        val dayViewSelector = Intent(activity, DayViewSelectorActivity::class.java)
        val extras = Bundle()

        extras.putInt(
            "SELECTOR_TYPE",
            DayViewSelectorActivity.DayViewSelectorType.DEPARTMENT.ordinal
        )
        // department is set by setupViews, so this listener relies on the view having been created
        // first.
        extras.putLong("SELECTED_ITEM_ID", department!!.id)
        extras.putSerializable("DEPARTMENTS", departments as Serializable?)
        dayViewSelector.putExtras(extras)

        // The request code 125 must match the check in onActivityResult.
        activity!!.startActivityForResult(dayViewSelector, 125)
        activity.overridePendingTransition(R.anim.enter_to_left, R.anim.hold)
    }

    override fun onResume() {
        super.onResume()
        // The fullscreen flag is set while this fragment is resumed and cleared in onPause, so
        // other screens do not stay fullscreen.
        activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onPause() {
        super.onPause()
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    var dragOffset = 0f

    /**
     * Act accordingly after receiving resulting intent
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on an OK result for request 125 with a department whose id is above zero; any
        // other result leaves the selection as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 125) {
                val selectedDepartment =
                    data!!.extras!!.getSerializable("BasicPlandayDepartment") as Department?
                if (department != null && selectedDepartment != null && selectedDepartment.id > 0) {
                    // Changes the shared department object in place, so the id later sent to the
                    // selector matches the choice.
                    department?.id = selectedDepartment.id
                    department?.name = selectedDepartment.name
                    departmentNameView.text = department!!.name

                    popBackStack()
                }
            }
        }
    }

    // Handle navigation.
    fun popBackStack(): Boolean {
        // Hide this fragment.
        getActivity()?.supportFragmentManager?.popBackStack()
        // Always returns false, whether or not the back stack popped.
        return false
    }

    /**
     * UI changed
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Rebuilds the UI in the existing fragment view instead of recreating the fragment.
        super.onConfigurationChanged(newConfig)
        val inflater = LayoutInflater.from(activity)
        (rootView6 as ViewGroup).removeAllViewsInLayout()
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscape = true
            val metrics = activity!!.resources.displayMetrics
            rootView6 =
                inflater.inflate(R.layout.fragment_calendar_picker_landscape, view as ViewGroup?)
            val dif = rootView6.findViewById<View>(R.id.department_picker_layout)
            dif.layoutParams.width =
                if (metrics.heightPixels < metrics.widthPixels) metrics.heightPixels else metrics.widthPixels
        } else {
            landscape = false
            rootView6 = inflater.inflate(R.layout.fragment_calendar_picker, view as ViewGroup?)
        }
        // Runs the full setup again, which also sends new shift requests and replaces department.
        setupViews()
    }

    companion object {
        /**
         * Requests the user's shifts from the first to the last moment of the calendar's month
         *
         * @param calendar
         * @param tag
         */
        @JvmStatic
        fun requestShiftsForMonth(
            calendar: Calendar,
            tag: String
        ) {
            // Only the year and month of calendar count; for a month of 30 days the range runs
            // from the 1st, passed through resetTimeOfDay, to the 30th at 23:59:59.999.
            val day = calendar.time
            val dateRange: MutableList<Date> = ArrayList(2)
            val firstDay = Calendar.getInstance()
            firstDay.time = day
            // getActualMinimum and getActualMaximum follow the real month length, so a February in
            // a leap year ends on the 29th.
            firstDay.set(Calendar.DAY_OF_MONTH, firstDay.getActualMinimum(Calendar.DAY_OF_MONTH))
            CalendarUtils.resetTimeOfDay(firstDay)
            dateRange.add(firstDay.time)
            val lastDay = Calendar.getInstance()
            lastDay.time = day
            lastDay.set(Calendar.DAY_OF_MONTH, lastDay.getActualMaximum(Calendar.DAY_OF_MONTH))
            lastDay.set(Calendar.HOUR_OF_DAY, 23)
            lastDay.set(Calendar.MINUTE, 59)
            lastDay.set(Calendar.SECOND, 59)
            lastDay.set(Calendar.MILLISECOND, 999)
            dateRange.add(lastDay.time)
            val service = ServiceFactory.getInstance(ShiftService::class.java)
            // The tag is handed to the service with the range, one tag for each month slot.
            service.requestGetMyShifts(dateRange[0], dateRange[1], tag)
        }
    }
}
