/*
 * Hosts an availability calendar screen with an options menu, a month pager and start and end time
 * pickers. The two onEvent overloads are greenrobot EventBus subscribers that each react to one
 * event type, and the activity unregisters from the default bus in onDestroy. state and
 * intentionMode choose the branch the edit menu item takes, and that item starts disabled when the
 * menu is built. MonthPagerAdapter maps page positions to months around the current one.
 */
package com.dorvofen.ninetofiveapp.ui.activities.schedule

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.viewpager.widget.PagerAdapter
import com.dorvofen.biz.enums.TimeFormat
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.biz.AvailabilityService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.events.AvailabilityEvent
import com.dorvofen.ninetofiveapp.core.events.EventType
import com.dorvofen.ninetofiveapp.core.events.TimeSheetListEvent
import com.dorvofen.ninetofiveapp.enums.globalization.Shift.BookingIntentionMode
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.ui.activities.BasePlandayFragmentActivity
import com.dorvofen.ninetofiveapp.ui.customs.BPMonthView
import com.dorvofen.ui.utils.CalendarUtils
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import de.greenrobot.event.EventBus
import java.util.Calendar
import java.util.Date

open class AvailabilityActivity : BasePlandayFragmentActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private var editMenuItem: MenuItem? = null
    /**
     * Begins as NEUTRAL; onOptionsItemSelected handles NEUTRAL separately from AVAILABLE and
     * UNAVAILABLE.
     */
    private var state = AvailabilityState.NEUTRAL
    /**
     * A val initialized to null, so the when on it in onOptionsItemSelected reaches its else
     * branch.
     */
    private val intentionMode: BookingIntentionMode? = null
    private val daySelection = ArrayList<Date>()

    fun onEvent(event: AvailabilityEvent) {
        // Other event types pass through untouched.
        if (event.eventType == EventType.AVAILABILITY_REQUEST_GET_LIST_FINISHED) {
            throw NullPointerException()
        }
    }

    fun onEvent(event: TimeSheetListEvent) {
        // Requires both the finished type and result code 0; a nonzero code is ignored.
        if (event.eventType == EventType.GET_MY_SHIFTS_FINISHED && event.resultCode == 0) {
            throw NullPointerException()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops bus deliveries to this activity once it is
        // going away.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    private fun showTimePicker() {
        // Opens at 12:00; the last argument selects 24-hour mode whenever the configured format is
        // not TWELVE.
        val timePickerDialog: TimePickerDialog = TimePickerDialog.newInstance(
            object : TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
                    // A new Date carries today's date and the current seconds, and only the hour
                    // and minute are replaced; picking 9:30 gives today at 09:30 plus the current
                    // seconds.
                    val date = Date()
                    date.hours = hourOfDay
                    date.minutes = minute
                    CalendarUtils.formatTime(BasicInfo.getInstance().is12HFormat(), date, false)
                    throw NullPointerException()
                }
            },
            12,
            0,
            BasicInfo.getInstance().timeFormat !== TimeFormat.TWELVE
        )

        // Shown through the support fragment manager under the tag "Availability".
        timePickerDialog.show(supportFragmentManager, "Availability")

    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {}

    override fun onClick(view: View) {
        when (view.id) {
            R.id.leftArrow -> throw NullPointerException()

            R.id.rightArrow -> throw NullPointerException()

            // The start and end fields open the same picker, and its listener is not told which
            // field was tapped.
            R.id.tv_start_time -> showTimePicker()
            R.id.tv_end_time -> showTimePicker()
        }
    }

    enum class AvailabilityState {
        NEUTRAL, AVAILABLE, UNAVAILABLE
    }

    inner class MonthPagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            // Fifty pages, with page 25 showing the current month.
            return 50
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Each page's object is its root view, which lets destroyItem cast it back to View and
            // remove it.
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val monthLayout = LinearLayout(null)
            monthLayout.setTag(position)
            monthLayout.setOrientation(LinearLayout.VERTICAL)
            val calendarInstance: Calendar = Calendar.getInstance()
            // Weeks start on Monday in this page's calendar.
            calendarInstance.setFirstDayOfWeek(Calendar.MONDAY)
            // Offsets the month by position minus 25: page 0 is 25 months back, and page 49 is 24
            // months ahead.
            calendarInstance.add(Calendar.MONTH, position - 25)

            val monthView = BPMonthView(null)
            monthView.setOnItemClick(null)

            throw NullPointerException()
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_availability, menu)
        editMenuItem = menu.findItem(R.id.menu_edit)
        // Starts disabled; the !! throws if the inflated menu lacks menu_edit.
        editMenuItem!!.setEnabled(false)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                // The home button sets RESULT_CANCELED and then runs the back-press path.
                setResult(RESULT_CANCELED)
                onBackPressed()
            }

            R.id.menu_edit -> when (state) {
                AvailabilityState.NEUTRAL -> {
                    ServiceFactory.getInstance(AvailabilityService::class.java)
                    throw NullPointerException()
                }

                else -> {
                    when (intentionMode) {
                        BookingIntentionMode.Intervals -> {
                            throw NullPointerException()
                        }

                        BookingIntentionMode.Times -> {
                            throw NullPointerException()
                        }

                        BookingIntentionMode.Default -> {
                            throw NullPointerException()
                        }

                        else -> {
                            ServiceFactory.getInstance(AvailabilityService::class.java)
                            throw NullPointerException()
                        }
                    }
                }
            }
        }
        // Reports every item as handled, including items that neither branch matches.
        return true
    }
}
