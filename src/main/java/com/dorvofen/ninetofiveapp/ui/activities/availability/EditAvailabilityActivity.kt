/*
 * Lets the user select days on an availability calendar, mark them as able or unable to work,
 * attach a time range, interval label or comment, and submit the change. The view model loads
 * availabilities into resultLiveData, which feeds the calendar. The calendar's selection callbacks
 * refresh the detail sheet and the two toggle buttons. The toggles call applySelection, which
 * edits the matching Availability objects inside the loaded month lists and refills the view
 * model's pending-day list. The check menu item sends either a plain request or an update with
 * status, description and times; the view model's event then closes the activity with RESULT_OK or
 * shows the error.
 */
package com.dorvofen.ninetofiveapp.ui.activities.availability

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.format.DateUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.enums.globalization.Shift.BookingIntentionMode
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.shift.Availability
import com.dorvofen.ninetofiveapp.models.ui.schedule.BookingIntention
import com.dorvofen.ninetofiveapp.ui.base.EventResult
import com.dorvofen.ninetofiveapp.ui.base.observeDataEvent
import com.dorvofen.ninetofiveapp.ui.base.ui.BaseActivityLegacyApp
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.avloadingindicator.AVLoadingIndicatorView
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.listeners.OnAllDaysUnselectedListener
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.listeners.OnDaysSelectedListener
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.model.Day
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.selection.SelectionState
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.view.CalendarView
import com.dorvofen.ui.custom.CustomOutline
import com.dorvofen.ui.utils.CalendarUtils
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements both calendar listener interfaces, so the calendar view reports selection changes
 * straight to this activity; registration happens at the end of initViews.
 */
class EditAvailabilityActivity : BaseActivityLegacyApp<EditAvailabilityViewModel>(),
    OnDaysSelectedListener,
    OnAllDaysUnselectedListener {

    /**
     * Koin's viewModel delegate resolves the view model lazily on first access and ties it to this
     * activity's lifecycle; the override below hands the same instance to the base class.
     */
    private val createViewModel by viewModel<EditAvailabilityViewModel>()
    override fun createViewModel() = createViewModel

    override fun getLayoutResId(): Int
        = R.layout.activity_edit_availability

    override fun setupObservers() {
        // savingLiveData drives the blocking progress dialog, which the check menu action also
        // opens directly before submitting.
        createViewModel.savingLiveData.observe(this) { bool: Boolean -> this.setProgressVisible(bool) }
        createViewModel.loadingLiveData.observe(this) {
            loadingIndicator?.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Each emitted availability set replaces the calendar's data; applySelection,
        // onAllDaysUnselected and onActivityResult later look up and edit the Availability objects
        // inside this same value by year and month.
        createViewModel.resultLiveData.observe(this) { calendarView?.setAvailabilities(it) }
        createViewModel.descriptionLiveData.observeDataEvent(this) {
            // Only SUCCESS and ERROR are handled: success reports RESULT_OK to the caller and
            // closes, and an error shows its message as a toast only when the event carries a
            // Throwable.
            when (it.result) {
                EventResult.SUCCESS -> {
                    setResult(RESULT_OK)
                    finish()
                }
                EventResult.ERROR -> {
                    if (it.data is Throwable) {
                        Toast.makeText(this, (it.data as Throwable).message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun initViews() {
        // The hint lives in the companion object, so it is shared by every instance; later code
        // treats any note text containing it, ignoring case, as having no comment.
        commentHint = getString(R.string.AddCommentOptional)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        findViewById<View>(R.id.app_bar_layout).outlineProvider = CustomOutline()
        findViewById<View>(R.id.tv_footer_desc).outlineProvider = CustomOutline()

        weekHeader = findViewById(R.id.layout_week_header)
        calendarView = findViewById(R.id.calendar_view)
        noteTitleView = findViewById(R.id.tv_note_title)
        noteView = findViewById(R.id.tv_note)
        detailSheet = findViewById(R.id.layout_availability_detail_sheet)
        timeView = findViewById(R.id.tv_time)
        timeLayout = findViewById(R.id.time_layout)
        selectedCountView = findViewById(R.id.tv_selected_item_count)

        // The two toggles act as a pair: applySelection and onDaysSelected keep at most one of
        // them checked. Their colours come from the selector drawables and text colours set here.
        canWorkButton = findViewById(R.id.button_can_work)
        cannotWorkButton = findViewById(R.id.button_cannot_work)
        canWorkButton?.setBackgroundResource(R.drawable.availability_green_button_selector)
        canWorkButton?.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.availability_green_button_text_color,
                theme
            )
        )
        cannotWorkButton?.setBackgroundResource(R.drawable.availability_red_button_selector)
        cannotWorkButton?.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.availability_red_button_text_color,
                theme
            )
        )

        loadingIndicator = findViewById(R.id.indicator)
        loadingIndicator!!.setIndicator("Loading calendar")

        // Cancelable by back or an outside touch, so the user can dismiss the dialog while a save
        // is still running.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setCanceledOnTouchOutside(true)
        progressDialog!!.setCancelable(true)

        // Opens the duration picker with the current mode and the first selected day's
        // description; it reads selectedDays[0], so it expects onDaysSelected to have stored a
        // non-empty selection first. Both this and the note screen use request code 1025, so
        // onActivityResult handles their results in one path.
        timeLayout!!.setOnClickListener {
            val intent = Intent(this, ChooseAvailabilityDurationActivity::class.java)
            intent.putExtra("modes", createViewModel.bookingIntentionMode)
            intent.putExtra("descriptions_saved", selectedDays!![0].availability.bookingIntention?.description)
            startActivityForResult(intent, 1025)
        }

        noteView!!.setOnClickListener {
            val editAvailabilityCommentIntent = Intent(
                this@EditAvailabilityActivity,
                AvailabilityNoteActivity::class.java
            ).putExtra("comment_mode", true)
            // Existing text is passed only when it is a real comment; while the note shows the
            // hint, the note screen opens without comment_text.
            if (!noteView!!.text.toString()
                    .contains(commentHint!!, true)
            ) {
                editAvailabilityCommentIntent.putExtra(
                    "comment_text",
                    noteView!!.text.toString()
                )
            }
            this@EditAvailabilityActivity.startActivityForResult(
                editAvailabilityCommentIntent,
                1025
            )
        }
        // compute week day names
        val firstDayOfWeek = createViewModel.basicInfo.firstDayOfWeek
        val cal = Calendar.getInstance()
        cal.firstDayOfWeek = firstDayOfWeek
        // Fills the header cells tagged "0" to "6", starting at the configured first day. Values
        // above SATURDAY (7) roll into the next week because Calendar is lenient by default: with
        // firstDayOfWeek MONDAY (2), i = 6 sets 8 and reads back SUNDAY (1).
        for (i in 0..6) {
            cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek + i)
            val pos = weekHeader!!.findViewWithTag<View>("" + i) as TextView
            val dow = DateUtils.getDayOfWeekString(
                cal.get(Calendar.DAY_OF_WEEK),
                DateUtils.LENGTH_SHORTEST
            )
            pos.text = dow
        }
        val cal1 = Calendar.getInstance()
        cal1[Calendar.HOUR_OF_DAY] = 0 // set to the first millisecond of the day
        cal1[Calendar.MINUTE] = 0
        cal1[Calendar.SECOND] = 0
        cal1[Calendar.MILLISECOND] = 0
        // Registering last means selection callbacks can only arrive after every view field above
        // has been assigned.
        calendarView!!.setOnDaysSelectedListener(this)
        calendarView!!.setOnAllDaysUnselectedListener(this)
    }


    /**
     * Applies a toggle change to every selected day: hasStatus is the toggle's new checked state,
     * and isAvailable says which toggle fired. It rebuilds the view model's pending list from the
     * selected days, edits the matching Availability in the loaded month list (matched by calendar
     * day), then syncs the toggles and availabilityState. resultLiveData must hold data for each
     * selected day's year, since it is dereferenced with !!.
     */
    internal fun applySelection(isAvailable: Boolean, hasStatus: Boolean) {
        // Cleared first, so repeated toggles leave each selected day in the list once rather than
        // once per call.
        createViewModel.selectedDaysLiveData.value?.clear()
        for (day in selectedDays!!) {
            createViewModel.selectedDaysLiveData.value?.add(day.availability)

            val selectDateCalendar = day.calendar
            val year = selectDateCalendar[Calendar.YEAR]
            val month = selectDateCalendar[Calendar.MONTH]
            val availabilityMonth =
                createViewModel.resultLiveData.value!!.get(year)
                    .get(month)
            for (av in availabilityMonth) {
                if (CalendarUtils.isSameDay(
                        selectDateCalendar,
                        av.calendarDate
                    )
                ) {
                    av.setTempBookingIntention()
                    if (hasStatus) {
                        // An existing intention keeps its other fields and only changes status. A
                        // day without one gets a new intention with a null id, the status, and the
                        // date formatted as year-month-day.
                        if (av.bookingIntention != null) {
                            av.bookingIntention.status =
                                if (isAvailable) "Available" else "Unavailable"
                        } else {
                            val bookingIntention = BookingIntention()
                            bookingIntention.id = null
                            bookingIntention.status =
                                if (isAvailable) "Available" else "Unavailable"
                            bookingIntention.date = CalendarUtils.formatDateYmd(
                                selectDateCalendar.time
                            )
                            av.bookingIntention = bookingIntention
                        }
                        // && binds tighter than ||, so Times mode enables the check only when both
                        // intention times are set, while Intervals and Default always enable it;
                        // for example, Times with intentionEndTime null disables the check.
                        if (createViewModel.bookingIntentionMode == BookingIntentionMode.Intervals || createViewModel.bookingIntentionMode == BookingIntentionMode.Times && intentionStartTime != null && intentionEndTime != null || createViewModel.bookingIntentionMode == BookingIntentionMode.Default) {
                            updateCheckMenu(true)
                        } else {
                            updateCheckMenu(false)
                        }
                    } else {
                        // Unchecking a toggle undoes the day's pending change according to how the
                        // calendar selected it. SINGLE_DAY drops the intention, while the two view
                        // states put back the day's own intention with its status cleared; other
                        // states leave av unchanged.
                        availabilityState = AvailabilityState.NEUTRAL
                        // reset booking intention
                        if (day.selectionState != null) {
                            when (day.selectionState) {
                                SelectionState.SINGLE_DAY -> av.bookingIntention = null
                                SelectionState.VIEW_AVAILABILITY -> {
                                    av.bookingIntention = day.availability.bookingIntention
                                    av.bookingIntention.status = null
                                }
                                SelectionState.VIEW_UNAVAILABILITY -> {
                                    av.bookingIntention = day.availability.bookingIntention
                                    av.bookingIntention.status = null
                                }
                                else -> {
                                }
                            }
                        }
                        // Clearing a status still counts as a submittable change, so the check is
                        // enabled regardless of mode.
                        updateCheckMenu(true)
                    }
                }
            }
        }

        // Listeners are detached so that unchecking the other toggle here does not call
        // applySelection again. For example, checking can-work while cannot-work is checked runs
        // applySelection(true, true). Unchecking cannot-work silently avoids a nested
        // applySelection(false, false) that would reset the state to NEUTRAL.
        cannotWorkButton!!.setOnCheckedChangeListener(null)
        canWorkButton!!.setOnCheckedChangeListener(null)
        if (hasStatus) {
            if (isAvailable) {
                availabilityState = AvailabilityState.AVAILABLE
                cannotWorkButton!!.isChecked = false
            } else {
                availabilityState = AvailabilityState.UNAVAILABLE
                canWorkButton!!.isChecked = false
            }
        } else {
            availabilityState = AvailabilityState.NEUTRAL
            canWorkButton!!.isChecked = false
            cannotWorkButton!!.isChecked = false
        }
        // Redraws the calendar so the statuses edited in place above become visible.
        calendarView!!.notifyDataSetChanged()
        canWorkButton!!.setOnCheckedChangeListener(canWorkListener)
        cannotWorkButton!!.setOnCheckedChangeListener(cannotWorkListener)
    }

    /**
     * Both listeners are created once and reused, so the same instances can be detached and
     * reattached around programmatic isChecked changes.
     */
    private val cannotWorkListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked -> applySelection(false, isChecked) }
    private val canWorkListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked -> applySelection(true, isChecked) }

    /**
     * Tracks whether the detail sheet is shown, so onDaysSelected only makes it visible on the
     * first selection; hideDetailSheet resets it.
     */
    var sheetVisible: Boolean = false
    /**
     * Null until the first selection sets it. onOptionsItemSelected sends only for NEUTRAL,
     * AVAILABLE or UNAVAILABLE, and onActivityResult enables the check only when it is non-null.
     */
    var availabilityState: AvailabilityState? = null
    /**
     * The calendar's latest selection, replaced by each non-empty onDaysSelected call and emptied,
     * not nulled, by onAllDaysUnselected.
     */
    var selectedDays: MutableList<Day>? = null
    /**
     * Assigned in onCreateOptionsMenu; updateCheckMenu dereferences it with !!, so it must not run
     * before the menu exists.
     */
    private var checkMenuItem: MenuItem? = null
    private var selectedCountView: TextView? = null
    private var calendarView: CalendarView? = null
    var loadingIndicator: AVLoadingIndicatorView? = null
    private var canWorkButton: ToggleButton? = null
    private var cannotWorkButton: ToggleButton? = null
    private var detailSheet: View? = null
    private var timeLayout: LinearLayout? = null
    private var timeView: TextView? = null
    private var noteTitleView: TextView? = null
    private var noteView: TextView? = null

    private var progressDialog: ProgressDialog? = null
    /**
     * Cleared by hideDetailSheet. In Times mode, when both are non-empty, a single selected day's
     * intention takes them and the time view shows them.
     */
    private var selectedStartTime: String? = null
    private var selectedEndTime: String? = null
    /**
     * Times of the current intention in Times mode; they gate enabling the check and are sent as
     * the interval bounds on submit.
     */
    private var intentionStartTime: String? = null
    private var intentionEndTime: String? = null
    private var timestamp: Long = 0
    private var weekHeader: LinearLayout? = null

    /**
     * NEUTRAL makes the check action send the pending days without a status; the other two send
     * that status with the update.
     */
    enum class AvailabilityState {
        NEUTRAL, AVAILABLE, UNAVAILABLE
    }

    /**
     * Also drops any chosen start and end times and disables the check, so hiding the sheet
     * withdraws both the pending times and the submit action.
     */
    private fun hideDetailSheet() {
        sheetVisible = false
        selectedStartTime = null
        selectedEndTime = null
        updateCheckMenu(false)
        detailSheet!!.visibility = View.GONE
    }

    /**
     * Loads the check drawable on each call. mutate() gives the gray tint its own drawable state,
     * so the tint does not spread to other drawables loaded from the same resource; the enabled
     * case uses an untinted drawable.
     */
    private fun updateCheckMenu(enabled: Boolean) {
        val d = getDrawable(R.drawable.ic_check)!!
        if (!enabled) {
            d.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN)
        }
        checkMenuItem!!.icon = d
        checkMenuItem!!.isEnabled = enabled
    }

    /**
     * Dismisses only while the dialog is showing; progressDialog is dereferenced with !!, so this
     * must run after initViews.
     */
    private fun setProgressVisible(visible: Boolean) {
        if (visible) {
            progressDialog?.show()
        } else {
            if (progressDialog!!.isShowing) {
                progressDialog?.dismiss()
            }
        }
    }

    /**
     * Called by the calendar with the new selection. A non-empty list shows the detail sheet and
     * restores days dropped from the previous selection. It then fills the count, toggles, state
     * and time or note views from the first day for a single selection, or from the combined
     * statuses for several. A null or empty list hides the sheet.
     */
    override fun onDaysSelected(days: MutableList<Day>?) {
        if (days != null && days.size > 0) {
            if (!sheetVisible) {
                detailSheet!!.visibility = View.VISIBLE
                sheetVisible = true
            }
            if (selectedDays != null) {
                // A size change means days were added or removed. removeAll leaves only the days
                // no longer selected in the old list, and each of those gets back its Day's
                // intention in the loaded data.
                if (selectedDays!!.size != days.size) {
                    // restore the booking intentions of the days that are no longer selected
                    selectedDays!!.removeAll(days)
                    for (day in selectedDays!!) {
                        val availabilityMonth =
                            createViewModel.resultLiveData.value?.get(day.calendar[Calendar.YEAR])
                                ?.get(day.calendar[Calendar.MONTH])
                        if (availabilityMonth != null) {
                            val av: Availability? =
                                availabilityMonth[day.calendar[Calendar.DAY_OF_MONTH] - 1]
                            av?.bookingIntention = day.availability.bookingIntention
                        }
                    }
                }
            }
            selectedDays = days
            //temporarily remove listener
            canWorkButton!!.setOnCheckedChangeListener(null)
            cannotWorkButton!!.setOnCheckedChangeListener(null)
            if (selectedDays!!.isEmpty()) {
                hideDetailSheet()
            } else {
                if (selectedDays!!.size == 1) {
                    selectedCountView!!.text = String.format(
                        getString(R.string.AvailabilityEditAvailabilityDateSelectedSingular),
                        "1"
                    )
                    timeLayout!!.visibility = View.VISIBLE
                    // The status comparison ignores case: "Available" in any case checks can-work,
                    // any other non-null status checks cannot-work, and no intention or status
                    // leaves both off as NEUTRAL.
                    if (selectedDays!![0].availability != null && selectedDays!![0].availability.bookingIntention != null && selectedDays!![0].availability.bookingIntention.status != null) {
                        if ("Available".equals(selectedDays!![0].availability.bookingIntention.status, ignoreCase = true)) {
                            canWorkButton!!.isChecked = true
                            cannotWorkButton!!.isChecked = false
                            availabilityState = AvailabilityState.AVAILABLE
                        } else {
                            canWorkButton!!.isChecked = false
                            cannotWorkButton!!.isChecked = true
                            availabilityState = AvailabilityState.UNAVAILABLE
                        }
                    } else {
                        canWorkButton!!.isChecked = false
                        cannotWorkButton!!.isChecked = false
                        availabilityState = AvailabilityState.NEUTRAL
                    }
                    when (createViewModel.bookingIntentionMode) {
                        BookingIntentionMode.Default -> {
                            timeLayout!!.visibility = View.GONE
                            timeView!!.visibility = View.GONE
                            // Default mode has no time row; the note shows the stored description
                            // in the dark colour, or the hint in the light grey one.
                            if (selectedDays!![0].availability != null && selectedDays!![0].availability.bookingIntention != null && selectedDays!![0].availability.bookingIntention.description != null && selectedDays!![0].availability.bookingIntention.description.length > 0) {
                                noteView!!.setTextColor(Color.parseColor("#38444F"))
                                noteView!!.text = selectedDays!![0].availability.bookingIntention.description
                            } else {
                                noteView!!.setTextColor(Color.parseColor("#939BA3"))
                                noteView!!.text = commentHint
                            }
                        }
                        BookingIntentionMode.Intervals -> {
                            timeView!!.visibility = View.VISIBLE
                            noteTitleView!!.visibility = View.GONE
                            noteView!!.visibility = View.GONE
                            if (selectedDays!![0].availability != null && selectedDays!![0].availability.bookingIntention != null && selectedDays!![0].availability.bookingIntention.description != null && selectedDays!![0].availability.bookingIntention.description.length > 0) {
                                // Only descriptions from allowedDescriptions are shown; any other
                                // or empty value falls back to the first entry, which therefore
                                // must exist.
                                if (createViewModel.allowedDescriptions.contains(selectedDays!![0].availability.bookingIntention.description)) {
                                    timeView!!.text =
                                        selectedDays!![0].availability.bookingIntention.description
                                } else {
                                    timeView!!.text = createViewModel.allowedDescriptions[0]
                                }
                            } else {
                                timeView!!.text = createViewModel.allowedDescriptions[0]
                            }
                        }
                        BookingIntentionMode.Times -> {
                            timeView!!.visibility = View.VISIBLE
                            noteTitleView!!.visibility = View.VISIBLE
                            noteView!!.visibility = View.VISIBLE
                            if (selectedDays!![0].availability != null && selectedDays!![0].availability.bookingIntention != null) {
                                // Times picked earlier and still held in selectedStartTime and
                                // selectedEndTime overwrite the day's intention before it is
                                // displayed.
                                if (selectedStartTime != null && selectedStartTime!!.length > 0 && selectedEndTime != null && selectedEndTime!!.length > 0) {
                                    selectedDays!![0].availability.bookingIntention.startTime = selectedStartTime
                                    selectedDays!![0].availability.bookingIntention.endTime = selectedEndTime
                                }

                                // Missing times are parsed as empty strings, and the range is
                                // formatted using the shared 12-hour setting.
                                timeView!!.text =
                                    CalendarUtils.formatTimeRangeLower(
                                        BasicInfo.getInstance().is12HFormat,
                                        CalendarUtils.parseTimeString(selectedDays!![0].availability.bookingIntention.startTime ?: ""),
                                        CalendarUtils.parseTimeString(selectedDays!![0].availability.bookingIntention.endTime ?: ""))
                                if (selectedDays!![0].availability.bookingIntention.description != null && selectedDays!![0].availability.bookingIntention.description.length > 0) {
                                    noteView!!.setTextColor(Color.parseColor("#38444F"))
                                    noteView!!.text = selectedDays!![0].availability.bookingIntention.description
                                } else {
                                    noteView!!.setTextColor(Color.parseColor("#939BA3"))
                                    noteView!!.text = commentHint
                                }
                                // Stored so the check-enabling rules and the submit use this day's
                                // times.
                                intentionStartTime = selectedDays!![0].availability.bookingIntention.startTime
                                intentionEndTime = selectedDays!![0].availability.bookingIntention.endTime
                            } else {
                                noteView!!.setTextColor(Color.parseColor("#939BA3"))
                                noteView!!.text = commentHint
                                // Without an intention, the placeholder shows unless both selected
                                // times are non-empty. The placeholder case also clears the
                                // intention times, so applySelection and onActivityResult will not
                                // enable the check in Times mode.
                                if (selectedStartTime == null || selectedStartTime!!.length <= 0 || selectedEndTime == null || selectedEndTime!!.length <= 0) {
                                    intentionStartTime = null
                                    intentionEndTime = null
                                    timeView!!.text = "??.?? - ??.??"
                                } else {
                                    timeView!!.text = "$selectedStartTime - $selectedEndTime"
                                }
                            }
                        }
                    }
                } else if (selectedDays!!.size > 1) {
                    selectedCountView!!.text = String.format(
                        getString(R.string.AvailabilityEditAvailabilityDateSelectedPlural),
                        "" + selectedDays!!.size
                    )
                    // there are multiple selection
                    var isAllAvailable = true
                    // For several days both flags start true and each day clears one. For example,
                    // Available, Available gives AVAILABLE, while Available, Unavailable clears
                    // both and gives NEUTRAL. A day without a status clears both at once and stops
                    // the loop.
                    var isAllUnavailable = true
                    for (day in selectedDays!!) {
                        if (day.availability == null || day.availability.bookingIntention == null || day.availability.bookingIntention.status == null) {
                            isAllAvailable = false
                            isAllUnavailable = false
                            break
                        }
                        if ("Available".equals(day.availability.bookingIntention.status, ignoreCase = true)) {
                            isAllUnavailable = false
                        } else {
                            isAllAvailable = false
                        }
                    }
                    if (isAllAvailable && isAllUnavailable || !isAllAvailable && !isAllUnavailable) {
                        canWorkButton!!.isChecked = false
                        cannotWorkButton!!.isChecked = false
                        availabilityState = AvailabilityState.NEUTRAL
                    } else if (isAllAvailable && !isAllUnavailable) {
                        canWorkButton!!.isChecked = true
                        cannotWorkButton!!.isChecked = false
                        availabilityState = AvailabilityState.AVAILABLE
                    } else {
                        canWorkButton!!.isChecked = false
                        cannotWorkButton!!.isChecked = true
                        availabilityState = AvailabilityState.UNAVAILABLE
                    }
                    // Per-day descriptions are not shown for several days: Intervals shows the
                    // first allowed description, and Times shows the hint with the selected times
                    // or the placeholder.
                    when (createViewModel.bookingIntentionMode) {
                        BookingIntentionMode.Default -> {
                            timeLayout!!.visibility = View.GONE
                            timeView!!.visibility = View.GONE
                        }
                        BookingIntentionMode.Intervals -> {
                            timeView!!.visibility = View.VISIBLE
                            noteTitleView!!.visibility = View.GONE
                            noteView!!.visibility = View.GONE
                            timeView!!.text = createViewModel.allowedDescriptions[0]
                        }
                        BookingIntentionMode.Times -> {
                            timeView!!.visibility = View.VISIBLE
                            noteTitleView!!.visibility = View.VISIBLE
                            noteView!!.visibility = View.VISIBLE
                            noteView!!.setTextColor(Color.parseColor("#939BA3"))
                            noteView!!.text = commentHint
                            if (selectedStartTime == null || selectedStartTime!!.length <= 0 || selectedEndTime == null || selectedEndTime!!.length <= 0) {
                                intentionStartTime = null
                                intentionEndTime = null
                                timeView!!.text = "??.?? - ??.??"
                            } else {
                                timeView!!.text = "$selectedStartTime - $selectedEndTime"
                            }
                        }
                    }
                }
            }
            // add listeners
            canWorkButton!!.setOnCheckedChangeListener(canWorkListener)
            // Reattached on every non-empty selection; onAllDaysUnselected leaves them detached
            // until the next one.
            cannotWorkButton!!.setOnCheckedChangeListener(cannotWorkListener)
        } else {
            // A null or empty list only hides the sheet; unlike onAllDaysUnselected, it keeps the
            // pending list and the edited day data.
            hideDetailSheet()
        }
    }

    /**
     * Discards the pending changes. The pending list is emptied, and each previously selected
     * day's matching availability is reset with resetBookingIntention. The check is disabled and
     * the calendar redrawn. The toggles stay detached until onDaysSelected reattaches them, and
     * resultLiveData must be loaded whenever selectedDays is non-empty.
     */
    override fun onAllDaysUnselected() { // all items are unselected
        //remove listener
        canWorkButton!!.setOnCheckedChangeListener(null)
        cannotWorkButton!!.setOnCheckedChangeListener(null)
        hideDetailSheet()
        createViewModel.selectedDaysLiveData.value?.clear()

        // reset the booking intentions of the selected days
        if (selectedDays != null) {
            if (selectedDays!!.size > 0) {
                for (day in selectedDays!!) {
                    val selectDateCalendar = day.calendar
                    val year = selectDateCalendar[Calendar.YEAR]
                    val month = selectDateCalendar[Calendar.MONTH]
                    val availabilityMonth =
                        createViewModel.resultLiveData.value!!.get(year)
                            .get(month)
                    for (av in availabilityMonth) {
                        if (CalendarUtils.isSameDay(
                                selectDateCalendar,
                                av.calendarDate
                            )
                        ) {
                            av.resetBookingIntention()
                        }
                    }
                }
            }
        }
        updateCheckMenu(false)
        calendarView!!.notifyDataSetChanged()
        // selectedDays ends non-null and empty, so the next onDaysSelected sees a size of zero and
        // has nothing to restore.
        if (selectedDays != null) {
            selectedDays!!.clear()
        } else {
            selectedDays = ArrayList<Day>()
        }
    }

    /**
     * Handles results from both the duration picker and the note screen, which share request code
     * 1025; a result without data is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (requestCode == 1025 && data != null) {
            // Enables the check only if a selection state exists, the child reported IS_UPDATED,
            // and the mode is Intervals, or Times with both intention times set; Default mode
            // never enables it here.
            if (availabilityState != null && (createViewModel.bookingIntentionMode == BookingIntentionMode.Intervals || createViewModel.bookingIntentionMode == BookingIntentionMode.Times && intentionStartTime != null && intentionEndTime != null) && data.getBooleanExtra("IS_UPDATED", false)) {
                updateCheckMenu(true)
            }

            // it returns from another activity
            val desc = data.getStringExtra("comment_text")
            // Any result without comment_text, including one from the duration picker, resets the
            // note to the hint.
            if (desc == null || desc.length == 0) {
                noteView?.setTextColor(getColor(R.color.grey_50))
                noteView?.text = commentHint
            } else {
                noteView?.setTextColor(getColor(R.color.grey_70))
                noteView?.text = desc
            }


            if (selectedDays != null) {
                // With one day selected, the comment becomes that day's description in the loaded
                // month, matched by day of month alone since year and month already chose the
                // list. A null comment is stored as an empty string, and a missing intention is
                // created with a null id.
                if (selectedDays!!.size == 1) {
                    // if only one day is selected, then update the booking intention tied to that Day
                    val selectedDay = selectedDays!![0]
                    val calendar = selectedDay.calendar
                    val year = calendar[Calendar.YEAR]
                    val month = calendar[Calendar.MONTH]
                    val availabilityMonth =
                        createViewModel.resultLiveData.value?.get(year)
                            ?.get(month)
                    if (availabilityMonth != null) {
                        for (av in availabilityMonth) {
                            if (av.calendarDate[Calendar.DAY_OF_MONTH] == calendar[Calendar.DAY_OF_MONTH]) {
                                if (av.bookingIntention != null) {
                                    av.bookingIntention.description = desc ?: ""
                                } else {
                                    val bookingIntention = BookingIntention()
                                    bookingIntention.id = null
                                    bookingIntention.description = desc ?: ""
                                    av.bookingIntention = bookingIntention
                                }
                            }
                        }
                    }
                    calendarView?.notifyDataSetChanged()
                }
                // Runs whenever a selection exists, whatever its size.
                createViewModel.filterBookableDays(selectedDays!!)
            }
        }
    }

    /**
     * The pending list is filled only by applySelection, so the discard prompt appears only after
     * a toggle change. With nothing pending, or after choosing discard, the activity returns
     * RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (createViewModel.selectedDaysLiveData.value != null && createViewModel.selectedDaysLiveData.value!!.isNotEmpty()) {
            val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(this)
            builder.setMessage(resources.getString(R.string.DiscardChanges_Confirm))
                .setNegativeButton(
                    resources.getString(R.string.KeepEditing)
                ) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(
                    resources.getString(R.string.DiscardUpperCase)
                ) { _, _ ->
                    setResult(RESULT_CANCELED)
                    // super here is the activity's superclass even inside the dialog lambda, so
                    // this skips the pending-change check and goes straight back.
                    super.onBackPressed()
                }
                .show()
        } else {
            setResult(RESULT_CANCELED)
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_single_check, menu)
        checkMenuItem = menu.findItem(R.id.menu_check)
        // The check starts disabled and grey; later selection steps enable it.
        updateCheckMenu(false)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home goes through onBackPressed, so it gets the same discard prompt.
            android.R.id.home -> onBackPressed()
            R.id.menu_check -> {
                // Opened before either request; the savingLiveData observer is what hides it.
                setProgressVisible(true)
                // send the changes of the selected days
                when (availabilityState) {
                    // NEUTRAL sends the pending availabilities without a status, description or
                    // times.
                    AvailabilityState.NEUTRAL -> {
                        createViewModel.sendRequest(createViewModel.selectedDaysLiveData.value)
                        return true
                    }
                    AvailabilityState.AVAILABLE, AvailabilityState.UNAVAILABLE -> {
                        var description: String? = null
                        var startTimeIntervals: String? = null
                        var endTimeIntervals: String? = null
                        var status: String? = null
                        when (createViewModel.bookingIntentionMode) {
                            // Default takes the note text unless it still contains the hint.
                            // Intervals sends the interval label shown in the time view as the
                            // description. Times sends the intention times plus the note text
                            // under the same hint rule.
                            BookingIntentionMode.Default -> {
                                if (!noteView!!.text.toString().contains(commentHint!!, ignoreCase = true)) {
                                    description = noteView!!.text.toString()
                                }
                            }
                            BookingIntentionMode.Intervals -> description = timeView!!.text.toString()
                            BookingIntentionMode.Times -> {
                                startTimeIntervals = intentionStartTime
                                endTimeIntervals = intentionEndTime
                                if (!noteView!!.text.toString().contains(commentHint!!, ignoreCase = true)) {
                                    description = noteView!!.text.toString()
                                }
                            }
                        }
                        // Resolves to Available for AVAILABLE and Unavailable for UNAVAILABLE, the
                        // only states that reach this branch.
                        status = if (availabilityState != null) {
                            if (availabilityState == AvailabilityState.AVAILABLE) {
                                "Available"
                            } else {
                                "Unavailable"
                            }
                        } else {
                            null
                        }
                        createViewModel.sendUpdate(
                            createViewModel.selectedDaysLiveData.value,
                            description,
                            status,
                            startTimeIntervals,
                            endTimeIntervals
                        )
                        return true
                    }
                    null -> {
                    }
                }
            }
        }
        // Every item, handled or not, reports the event as consumed.
        return true
    }

    override fun loadData() {
        // Loads stored availabilities; they reach the calendar through the resultLiveData
        // observer.
        createViewModel.getAvailabilitiesFromDb()
    }


    companion object {
        /**
         * Shared across instances and set in initViews; it also serves as the marker for an empty
         * note.
         */
        var commentHint: String? = null
    }
}
