/*
 * Shows the user's availability on a calendar that spans from six months before the current month
 * to the end of the month twelve months ahead, with a bottom sheet giving details for a selected
 * day. initViews computes that window into startDate and endDate, labels the week header and
 * registers this activity as the calendar's selection listener. loadData and the edit-result path
 * pass the window to the view model, and results come back through resultLiveData into the
 * calendar. Selecting a day fills the sheet and slides it in, while an empty selection slides it
 * out. loadData dereferences startDate and endDate, which only initViews sets, so it must run
 * after initViews.
 */
package com.dorvofen.ninetofiveapp.ui.activities.availability

import android.content.Intent
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.enums.globalization.Shift.BookingIntentionMode
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.shift.Availability
import com.dorvofen.ninetofiveapp.ui.base.EventResult
import com.dorvofen.ninetofiveapp.ui.base.observeDataEvent
import com.dorvofen.ninetofiveapp.ui.base.ui.BaseActivityLegacyApp
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.ViewAnimator.ViewAnimator
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.avloadingindicator.AVLoadingIndicatorView
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.listeners.OnAllDaysUnselectedListener
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.listeners.OnDaysSelectedListener
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.model.Day
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.view.CalendarView
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.utils.DateUtils as CalendarDateUtils
import com.dorvofen.ui.custom.CustomOutline
import com.dorvofen.ui.utils.CalendarUtils
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements both calendar listeners itself; initViews registers this instance with calendarView
 * so that day taps reach onDaysSelected and onAllDaysUnselected.
 */
class AvailabilityActivity : BaseActivityLegacyApp<AvailabilityViewModel>(),
    OnDaysSelectedListener, OnAllDaysUnselectedListener {
    private var calendarView: CalendarView? = null

    companion object {
        val DEFAULT_FLAG2: Int = 0
    }

    override fun getLayoutResId(): Int = R.layout.activity_availability

    private var weekHeader: LinearLayout? = null
    private var tvDate: TextView? = null
    private var tvState: TextView? = null
    private var tvTime: TextView? = null
    private var ivNote: View? = null
    var tvNote: TextView? = null
    /**
     * Holds the note text as set by onDaysSelected or returned by the note screen; it stays null
     * until a day with a description is shown, and then the note click falls back to the
     * TextView's text.
     */
    private var noteText: String? = null
    private var ivLock: View? = null
    private var tvLock: TextView? = null
    private var detailSheet: View? = null
    /**
     * Flipped only in the animation end listeners, so during a 300 ms slide it still reports the
     * state from before the slide began.
     */
    private var detailSheetShown: Boolean = false
    var lastUpdateTime: Long = 0L
    var loadingIndicator: AVLoadingIndicatorView? = null
    /**
     * Stays null until the first result arrives, and in that case the when in onDaysSelected takes
     * its empty else branch and leaves tvTime as it was.
     */
    private var bookingIntentionMode: BookingIntentionMode? = null

    private val viewModel by viewModel<AvailabilityViewModel>()
    private var endDate: Calendar? = null


    private var startDate: Calendar? = null
    /**
     * Gives the full weekday and month names, a two-digit day and a four-digit year in the
     * device's default locale.
     */
    private val dateFormat =
        SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault())


    override fun setupObservers() {
        // Each new availability list replaces the calendar's events, stops the spinner and forces
        // a redraw.
        viewModel.resultLiveData.observe(this) {
            loadingIndicator!!.hide()
            calendarView!!.setEvents(it)
            calendarView!!.invalidate()
            lastUpdateTime = System.currentTimeMillis()
        }
        // Any error stops the spinner, but a snackbar appears only when the event carries a
        // throwable: a DNS failure (UnknownHostException) gets the no-internet text, and anything
        // else gets the general error text.
        viewModel.events.observeDataEvent(this) { data ->
            if (data.result == EventResult.ERROR) {
                loadingIndicator!!.hide()
            }
            if (data.result == EventResult.ERROR && data.data != null) {
                if (data.data is UnknownHostException) {
                    ViewUtils.showActivitySnackBarRes(
                        this, R.string.ErrorNoInternetBody, SnackBarMessageType.ERROR
                    )
                } else {
                    ViewUtils.showActivitySnackBarRes(
                        this, R.string.GeneralErrorDetails, SnackBarMessageType.ERROR
                    )
                }
            }
        }
        // A second observer on the same LiveData refreshes the booking intention mode from
        // basicInfo, which onDaysSelected then uses to decide whether to show the time row.
        viewModel.resultLiveData.observe(this) {
            bookingIntentionMode = BookingIntentionMode.getEnum(viewModel.basicInfo.getBookingIntentionMode())
        }
    }

    override fun initViews() {
        setSupportActionBar(
            findViewById<View>(R.id.toolbar) as Toolbar
        )
        findViewById<View>(
            R.id.app_bar_layout
        ).outlineProvider = CustomOutline()
        findViewById<View>(
            R.id.layout_footer
        ).outlineProvider = CustomOutline()
        findViewById<View>(
            R.id.layout_availability_detail_sheet
        ).outlineProvider = CustomOutline()
        weekHeader = findViewById<View>(R.id.layout_week_header) as LinearLayout
        calendarView = findViewById<View>(R.id.calendar_view) as CalendarView
        detailSheet = findViewById(R.id.layout_availability_detail_sheet)

        tvDate = findViewById<View>(R.id.tv_date) as TextView
        tvState = findViewById<View>(R.id.tv_state) as TextView
        tvTime = findViewById<View>(R.id.tv_time) as TextView
        ivNote =
            findViewById(R.id.iv_note)
        tvNote = findViewById<View>(R.id.tv_note) as TextView
        ivLock =
            findViewById(R.id.iv_lock)
        tvLock = findViewById(R.id.tv_lock)
        loadingIndicator = findViewById(R.id.indicator)
        loadingIndicator!!.setIndicator("Loading calendar")

        // Opens the note screen in read mode ("comment_mode" false) with request code 1025, and
        // onActivityResult copies the returned text back into the note.
        tvNote!!.setOnClickListener {
            val expand: Boolean =
                tvNote!!.text.toString().endsWith(resources.getString(R.string.ReadLess))
            val intent =
                Intent(
                    this,
                    AvailabilityNoteActivity::class.java
                )
            intent.putExtra(
                "comment_mode",
                false
            )
            // The full note text is passed, without any label appended for display.
            intent.putExtra("comment_text", noteText ?: tvNote!!.text.toString())
            startActivityForResult(
                intent,
                1025
            )
        }

        val tvAvailable = findViewById<View>(R.id.tv_available) as TextView
        val tvUnavailable = findViewById<View>(R.id.tv_unavailable) as TextView

        // End date is the last second of the month 12 months ahead
        endDate = Calendar.getInstance()
        endDate?.add(Calendar.MONTH, 12)
        // getActualMaximum is read after the 12-month add, so it gives the length of the target
        // month, for example 28 or 29 when that month is February.
        endDate?.set(Calendar.DAY_OF_MONTH, endDate!!.getActualMaximum(Calendar.DAY_OF_MONTH))
        endDate?.set(Calendar.HOUR_OF_DAY, 23)
        endDate?.set(Calendar.MINUTE, 59)
        endDate?.set(Calendar.SECOND, 59)

        // start date, start of month, 6 months before today
        startDate = Calendar.getInstance()
        // Setting day 1 before subtracting six months means the add never has to clamp the day;
        // from any day of month M the result is day 1 of month M-6, and the year rolls back when
        // needed.
        startDate?.set(Calendar.DAY_OF_MONTH, 1)
        startDate?.add(Calendar.MONTH, -6)
        CalendarUtils.resetTimeOfDay(startDate!!)

        // The header takes the first weekday from basicInfo; DAY_OF_WEEK is set to firstDayOfWeek
        // + d, and the default lenient Calendar wraps values past SATURDAY (7), so with MONDAY (2)
        // and d = 6 the value 8 resolves to Sunday.
        val firstWeekDay: Int = viewModel.basicInfo.firstDayOfWeek
        val tempCal: Calendar = Calendar.getInstance()
        tempCal.firstDayOfWeek = firstWeekDay
        for (d in 0..6) {
            tempCal.set(Calendar.DAY_OF_WEEK, tempCal.firstDayOfWeek + d)
            (weekHeader!!.findViewWithTag<View>(d
                .toString() + "") as TextView).text =
                DateUtils.getDayOfWeekString(tempCal[Calendar.DAY_OF_WEEK],
                    DateUtils.LENGTH_SHORTEST)
        }

        CalendarDateUtils.resetTime(Calendar.getInstance())
        calendarView!!.setOnDaysSelectedListener(this)
        calendarView!!.setOnAllDaysUnselectedListener(this)

        // Puts the legend dots to the left of each label; a 0 means no drawable on that side.
        tvUnavailable.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.availability_unavailable_dot,
            0,
            0,
            0
        )
        tvAvailable.setCompoundDrawablesWithIntrinsicBounds(
            +R.drawable.availability_available_dot,
            0,
            0,
            0
        )
    }

    override fun createViewModel(): AvailabilityViewModel {
        return viewModel
    }

    /**
     * Slides the sheet down by its own current height while fading out its fields; it is used for
     * an empty selection, when all days are unselected and before a reload after editing.
     */
    private fun hideDetailSheet() {
        ViewAnimator.animate(detailSheet)
            .property("translationY", detailSheet!!.height.toFloat())
            .andAnimate(tvDate)
            .fadeOut()
            .andAnimate(tvState)
            .fadeOut()
            .andAnimate(tvTime)
            .fadeOut()
            .andAnimate(ivNote)
            .fadeOut()
            .andAnimate(tvNote)
            .fadeOut()
            .setInterpolator(LinearOutSlowInInterpolator())
            .duration(300L)
            .setListener { detailSheetShown = false }
            .start()
    }

    // events
    override fun onDaysSelected(days: List<Day>?) {
        // A null or empty list counts as a deselection.
        if (days == null || days.isEmpty()) {
            hideDetailSheet()
            return
        }

        // Only the first selected day is shown, and a day with no availability object leaves the
        // sheet untouched, neither filled nor hidden.
        if (days[0].availability != null) {
            val availability: Availability = days[0].availability!!


            tvDate?.text =
                dateFormat.format(
                    CalendarUtils.parseDay(availability.getDate(), false)
                )

            // With no booking intention the day shows as not marked; the note and lock views
            // become INVISIBLE, so they keep their space in the layout.
            if (availability.getBookingIntention() == null) {
                tvState?.setText(R.string.AvailabilityViewDateNotMarked)
                tvState?.setTextColor(getColor(R.color.grey_30))
                tvTime?.visibility = View.GONE
                ivNote?.visibility = View.INVISIBLE
                tvNote?.visibility = View.INVISIBLE
                ivLock?.visibility = View.INVISIBLE
                tvLock?.visibility = View.INVISIBLE
            } else {
                // The status must equal "Available" exactly, and any other status shows as
                // unavailable.
                if (availability.getBookingIntention().getStatus() == "Available") {
                    tvState?.setText(R.string.AvailabilityMarkedAvailable)
                    tvState?.setTextColor(getColor(R.color.green_50))
                } else {
                    tvState?.setText(R.string.AvailabilityMarkedUnavailable)
                    tvState?.setTextColor(getColor(R.color.red_50))
                }
                // The time row appears only in Times mode; a missing start or end time is passed
                // to parseTimeString as an empty string.
                when (bookingIntentionMode) {
                    BookingIntentionMode.Default, BookingIntentionMode.Intervals -> tvTime!!.visibility =
                        View.GONE
                    BookingIntentionMode.Times -> {
                        tvTime!!.visibility = View.VISIBLE
                        val strTime = String.format(
                            Locale.getDefault(),
                            "Time: %s",
                            CalendarUtils.formatTimeRangeLower(
                                BasicInfo.getInstance().is12HFormat(),
                                CalendarUtils.parseTimeString(
                                    availability.getBookingIntention().getStartTime() ?: ""
                                ),
                                CalendarUtils.parseTimeString(
                                    availability.getBookingIntention().getEndTime() ?: ""
                                )
                            )
                        )
                        tvTime!!.text = strTime
                    }
                    else -> {}
                }

                // noteText keeps the raw description so the note screen gets the whole text, while
                // makeTextViewResizable is given the Read More label followed by "...".
                if (!TextUtils.isEmpty(availability.getBookingIntention().getDescription())) {
                    ivNote?.visibility = View.VISIBLE
                    tvNote?.visibility = View.VISIBLE
                    noteText = availability.getBookingIntention().getDescription()
                    tvNote?.setText(noteText)

                    // This local copy shadows the nullable property so that a non-null TextView
                    // can be passed.
                    val tvNote = tvNote!!
                    ViewUtils.makeTextViewResizable(
                        this,
                        tvNote,
                        resources.getString(R.string.Overview_ReadMore) + "..."
                    )
                } else {
                    ivNote?.visibility = View.INVISIBLE
                    tvNote?.visibility = View.INVISIBLE
                }
                // Here the lock views are GONE when the day is unlocked, unlike the INVISIBLE they
                // get for an unmarked day.
                if (availability.isLocked()) {
                    ivLock?.visibility = View.VISIBLE
                    tvLock?.visibility = View.VISIBLE
                } else {
                    ivLock?.visibility = View.GONE
                    tvLock?.visibility = View.GONE
                }
            }
            // The sheet slides in only when the flag says hidden; since the flag is set when the
            // animation ends, a second tap during the slide-in starts the animation again.
            if (!detailSheetShown) {
                ViewAnimator.animate(detailSheet)
                    .property("translationY", 0f)
                    .andAnimate(tvDate)
                    .fadeIn()
                    .andAnimate(tvState)
                    .fadeIn()
                    .andAnimate(tvTime)
                    .fadeIn()
                    .andAnimate(ivNote)
                    .fadeIn()
                    .andAnimate(tvNote)
                    .fadeIn()
                    .setInterpolator(LinearOutSlowInInterpolator())
                    .duration(300L)
                    .setListener { detailSheetShown = true }
                    .start()
            }
        }
    }

    override fun onAllDaysUnselected() {
        hideDetailSheet()
    }

    /**
     * Results other than RESULT_OK are ignored; 1024 comes back from the edit screen and 1025 from
     * the note screen.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            // After an edit the sheet is hidden and the whole window is fetched again, with the
            // spinner shown until the observer hides it.
            1024 -> {
                hideDetailSheet()
                loadingIndicator!!.show()
                viewModel!!.loadAvailabilities(startDate!!.time, endDate!!.time)
            }
            1025 -> {
                // data is dereferenced with !!, so an OK result from the note screen must carry an
                // Intent.
                noteText = data!!.getStringExtra("comment_text")
                tvNote!!.text = noteText
            }
        }
    }

    /**
     * Plays the hold and exit-right-fade animations as this screen closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.hold, R.anim.exit_right_fade)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(
            R.menu.activity_availability,
            menu
        )
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            // Editing is blocked while the spinner is visible, and a toast is shown instead, so
            // the edit screen cannot open over a load still in progress.
            R.id.menu_edit -> if (!loadingIndicator!!.isShown) {
                startActivityForResult(
                    Intent(this, EditAvailabilityActivity::class.java),
                    1024
                )
            } else {
                Toast.makeText(this, "Loading data...", Toast.LENGTH_SHORT).show()
            }
        }
        return true
    }

    /**
     * Asks the view model for availabilities between the window's start and end as Date values.
     */
    override fun loadData() {
        viewModel.loadAvailabilities(startDate!!.time,
            endDate!!.time)
    }
}
