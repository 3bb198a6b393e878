/*
 * Lets the user review and edit the breaks of one shift: break-rule adjustments of the time-of-day
 * and time-after-start kinds, plus manual breaks with start and end times. onCreate reads the
 * shift, its date and times from the arguments. onCreateView then takes one of three paths: it
 * shows salary-locked breaks read-only, renders at once when fromPcApproval is set, or asks
 * commonService to fetch break rule adjustments, and onEvent hands the finished BreaksEvents to a
 * runnable on the handler's thread. Edits go through the validation methods, which show or hide
 * the toolbar checkmark and recolor fields, and through the total methods, which recompute the
 * total locally or request it from BreaksService. The checkmark sends the adjustments, manual
 * breaks and total to targetFragmentListener and pops the back stack.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.text.Editable
import android.text.TextWatcher

import com.dorvofen.biz.enums.TimeFormat
import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.biz.BreaksService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.events.BreaksEvents
import com.dorvofen.ninetofiveapp.core.events.EventType
import com.dorvofen.ninetofiveapp.enums.Schedule
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.request.totalBreakDuration.RequestTotalBreak
import com.dorvofen.ninetofiveapp.models.network.schedule.BreakRuleAdjustment
import com.dorvofen.ninetofiveapp.models.network.schedule.ManualBreak
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem
import com.dorvofen.ninetofiveapp.ui.customs.listener.TargetFragmentListener
import com.dorvofen.ninetofiveapp.ui.fragments.base.PlandayFragment
import com.dorvofen.ui.utils.CalendarUtils
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import com.vicmikhailau.maskededittext.MaskedEditText
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import de.greenrobot.event.EventBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.Lazy

import org.koin.java.KoinJavaComponent

import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase

import unnamed.BreakRowClickListener
import unnamed.BreakRuleToggleListener
import unnamed.BreakRuleCheckedListener
import unnamed.ManualBreakTimeSetListener
import unnamed.ManualBreakRemoveClickListener
import unnamed.BreaksInShiftBackClickListener
import unnamed.TotalBreakDurationConsumer
import unnamed.ThrowableLogConsumer
import unnamed.FieldClickListener
import unnamed.BreaksLoadedRunnable

/**
 * Every view field is filled in onCreateView, so the validation and render methods assume it has
 * already run. rootView stays hidden until renderBreakViews makes it visible.
 */
class BreaksInShiftFragment : PlandayFragment() {
    /**
     * Receives the result in doneClickListener. It is dereferenced with !!, so it must be set
     * before the checkmark is tapped.
     */
    var targetFragmentListener: TargetFragmentListener? = null

    /**
     * Passed back unchanged as the request code of the result.
     */
    @JvmField var targetRequestCode = 0
    val shiftBreakRuleAdjustments = java.util.ArrayList<BreakRuleAdjustment>()
    /**
     * Read in onCreate from BasicInfo's time format. It chooses 12-hour or clock formatting for
     * every shown time and sets the picker's 24-hour flag.
     */
    var is12HourFormat = false
    /**
     * Set once the add-break control is tapped, and returned as HAS_ADDED_NEW_BREAK.
     */
    var hasAddedNewBreak = false
    // Last state of a toggled break-rule checkbox (set by its checked listener).
    @JvmField var breakRuleChecked = false

    /**
     * Resolved from Koin only on the first use of .value, which happens only when a manual break
     * is added.
     */
    val analyticsUseCase: Lazy<LogFirebaseAnalyticsEventUseCase> = KoinJavaComponent.inject(
        LogFirebaseAnalyticsEventUseCase::class.java
    )

    companion object {
        // Builds a zero-padded "00:HH:MM" string. For 95 minutes, hours 1 and minutes 35 give
        // "00:01:35"; hours above 99 keep all their digits.
        fun formatDurationAsClock(totalMinutes: Int): String {
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60
            return "00:${if (hours >= 10) hours else "0$hours"}:${if (minutes >= 10) minutes else "0$minutes"}"
        }

        // Builds the label used for totals and durations, padding each part to two digits. 95
        // gives "01h 35m", 45 gives "45m" and 0 gives "00m"; the hour part appears only from 60
        // minutes up.
        fun formatMinutesText(totalMinutes: Int): String {
            val minute = totalMinutes % 60
            val minuteStr = if (minute >= 10) minute.toString() else "0$minute"
            val minuteText = StringBuilder()
            minuteText.append(minuteStr).append("")

            val hour = totalMinutes / 60
            val hourStr = if (hour >= 10) hour.toString() else "0$hour"
            val hourText = StringBuilder()
            hourText.append(hourStr).append("")

            return if (totalMinutes >= 60) {
                "${hourText}h $minuteText" + "m"
            } else {
                "$minuteText" + "m"
            }
        }
    }

    /**
     * The shift being edited, from the "current_shift" argument. Later code dereferences it with
     * !!, so a shift must be passed.
     */
    var currentShift: ShiftItem? = null
    lateinit var inflater: LayoutInflater
    /**
     * Working list of manual breaks. New rows are appended by addManualBreakView, and the list is
     * returned as MANUAL_BREAK_LIST.
     */
    var manualBreaks = ArrayList<ManualBreak>()
    var pendingBreaks: List<Any> = ArrayList()

    /**
     * Adjustments that the rule rows are rendered from and that are returned as
     * DEFAULT_BREAK_RULE_ADJUSTMENTS. Rows find their entry by breakRuleId, which is stored as the
     * row tag.
     */
    @JvmField var breakRuleAdjustments = ArrayList<BreakRuleAdjustment>()
    /**
     * When non-empty, onCreateView makes the screen read-only and the checkmark returns no extras.
     */
    val salaryLockedBreaks: ArrayList<BreakRuleAdjustment> = ArrayList()

    /**
     * Created in onCreate, so runnables posted by onEvent run on the thread that ran onCreate.
     */
    lateinit var handler: Handler
    var pendingRequests = 0

    /**
     * Bundle.getLong returns 0 for an absent key, so these ids are non-null whenever arguments are
     * present.
     */
    var departmentId: Long? = null
    var employeeGroupId: Long? = null
    /**
     * Holds the date part only. onCreate drops everything from the first "T" on, because later
     * code appends its own "T" and a time.
     */
    var date: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var employeeId: Long? = null
    /**
     * Starts from the "TotalTime" argument (0 if absent). It is then replaced by
     * updateTotalBreakText or by the server total, and returned as TOTAL_BREAK_DURATION.
     */
    var totalBreakMinutes: Int = 0
    lateinit var loadingDialog: ProgressDialog

    var fromPcApproval: Boolean = false

    /**
     * Decides whether requestTotalBreakDuration sends any adjustments. renderBreakViews sets it
     * from time-of-day rows, so the last such row with a known applicability value decides.
     */
    var hasApplicableTimeOfDay: Boolean = false
    /**
     * When true, times are compared as parsed date-times on date, and a time earlier than its
     * reference moves to the next day.
     */
    var passesMidnight: Boolean = false
    /**
     * Chooses which analytics event the add-break tap logs.
     */
    var isEditMode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here, unregistered in onDetach and registered again in onResume if needed, so
        // onEvent receives BreaksEvents while the fragment is in use.
        EventBus.getDefault().register(this)
        handler = Handler()
        // Kept as a field because renderBreakViews and the add-break listener inflate rows outside
        // onCreateView.
        inflater = LayoutInflater.from(activity)

        if (arguments != null) {
            // getSerializable with a nullable cast, so a missing key leaves currentShift null.
            currentShift = requireArguments().getSerializable("current_shift") as ShiftItem?
            departmentId = requireArguments().getLong("department_id")
            employeeGroupId = requireArguments().getLong("employee_group_id")
            date = requireArguments().getString("date")
            // A value of the form "yyyy-MM-ddTHH:mm" keeps only "yyyy-MM-dd", so that date + "T" +
            // time parses later.
            if(date != null && date!!.contains("T")){
                date = date!!.substring(0, date!!.indexOf("T"))
            }
            startTime = requireArguments().getString("start_time")
            endTime = requireArguments().getString("end_time")
            totalBreakMinutes = requireArguments().getInt("TotalTime")
            employeeId = requireArguments().getLong("employee_id")
            fromPcApproval = requireArguments().getBoolean("from_pc_approval")
            passesMidnight = requireArguments().getBoolean("pass_midnight")
            isEditMode = requireArguments().getBoolean("is_edit_mode")
        }

        if (currentShift != null) {
            // The shift's lists are copied into this fragment's own lists only when they exist and
            // are non-empty.
            if (currentShift!!.breakRuleAdjustments != null && currentShift!!.breakRuleAdjustments.size > 0) {
                shiftBreakRuleAdjustments.addAll(currentShift!!.breakRuleAdjustments)
            }
            if (currentShift!!.manualBreaks != null && currentShift!!.manualBreaks.size > 0) {
                manualBreaks.addAll(currentShift!!.manualBreaks)
            }

            if (currentShift!!.salaryLockedBreaks != null && currentShift!!.salaryLockedBreaks.isNotEmpty()) {
                salaryLockedBreaks.addAll(currentShift!!.salaryLockedBreaks)
            }
        }

        // Seeds the ids of added breaks. If the last loaded break has id 7, the next added break
        // gets 8; with no breaks the counter starts at 0, so the first added break gets 1.
        manualBreaks = if (manualBreaks.size > 0) {
            lastManualBreakId = manualBreaks[manualBreaks.size - 1].id
            manualBreaks
        } else {
            lastManualBreakId = 0
            ArrayList()
        }

        // Created once here and reused by toggleLoading; a touch outside the dialog does not
        // cancel it.
        loadingDialog = ProgressDialog(activity)
        loadingDialog.setCanceledOnTouchOutside(false)

        is12HourFormat = BasicInfo.getInstance().timeFormat == TimeFormat.TWELVE
    }

    /**
     * Checks each chosen adjustment by its type. Time-of-day ones must fit the shift through
     * isTimeRangeValid, and time-after-start ones must end before the shift ends through
     * isDurationWithinShift. Unchosen ones and other types are skipped. It returns false at the
     * first failure and true for an empty list; since each check sets the checkmark, the checkmark
     * shows the result of the last check made.
     */
    fun areAllAdjustmentsValid(): Boolean {
        for (i in breakRuleAdjustments.indices) {
            if (breakRuleAdjustments[i].isChosen) {
                if (breakRuleAdjustments[i].type.equals(Schedule.BreaksInNextType.TIME_OF_DAY.type)) {
                    if (!isTimeRangeValid(breakRuleAdjustments[i].startTime, breakRuleAdjustments[i].endTime)) {
                        return false
                    }
                } else if (breakRuleAdjustments[i].type.equals(Schedule.BreaksInNextType.TIME_AFTER_START.type)) {
                    if (!isDurationWithinShift(breakRuleAdjustments[i].duration, breakRuleAdjustments[i].startOffset)) {
                        return false
                    }
                }
            }
        }
        return true
    }


    // For shifts passing midnight, times earlier than their reference are moved to the next day
    fun isTimeRangeValid(startTimeString: String?, endTimeString: String?): Boolean {
        // Returns false without touching the checkmark when the shift's own start or end is
        // missing. The strings passed in are not null-checked here.
        if (startTime == null || endTime == null) {
            return false
        }

        // Without a midnight crossing, all four times are values from parseTimeToMinutes. With
        // one, they are date-times parsed on date, and the shift end is always moved to the next
        // day.
        var shiftStartTime: Long = if (passesMidnight) {
            CalendarUtils.parseDateTime("$date" + "T" + startTime).time
        } else {
            CalendarUtils.parseTimeToMinutes(startTime!!)!!
        }
        var shiftEndTime: Long = if (passesMidnight) {
            CalendarUtils.parseDateTime("$date" + "T" + endTime).time + 86400000L
        } else {
            CalendarUtils.parseTimeToMinutes(endTime as String)!!
        }
        var currentStartTime: Long = if (passesMidnight) {
            // Times shown in 12-hour form carry "am" or "pm" and are converted to 24-hour form
            // before parsing. This conversion happens only in the midnight branch.
            if (startTimeString!!.lowercase().contains("am") || startTimeString.lowercase().contains("pm")) {
                CalendarUtils.parseDateTime("$date" + "T" + CalendarUtils.to24HourTime(startTimeString)).time
            } else {
                CalendarUtils.parseDateTime("$date" + "T" + startTimeString).time
            }
        } else {
            CalendarUtils.parseTimeToMinutes(startTimeString)!!
        }
        if (passesMidnight) {
            // A break start earlier than the shift start belongs to the next day. For a 22:00 to
            // 06:00 shift, a break at 01:00 is placed after 22:00 rather than before it.
            if (currentStartTime < shiftStartTime) {
                currentStartTime += 86400000L
            }
        }

        var currentEndTime: Long = if (passesMidnight) {
            if (endTimeString!!.lowercase().contains("am") || endTimeString.lowercase().contains("pm")) {
                CalendarUtils.parseDateTime("$date" + "T" + CalendarUtils.to24HourTime(endTimeString)).time
            } else {
                CalendarUtils.parseDateTime("$date" + "T" + endTimeString).time
            }
        } else {
            CalendarUtils.parseTimeToMinutes(endTimeString)!!
        }
        if (passesMidnight) {
            // An end at or before its own start also rolls over, so 23:45 to 00:15 spans midnight
            // instead of giving a negative length.
            if (currentEndTime <= currentStartTime) {
                currentEndTime += 86400000L
            }
        }

        // All four checks must hold: the start is not before the shift start, the end is after the
        // shift start and not after the shift end, and the length is positive. For a 09:00 to
        // 17:00 shift, 12:00 to 12:30 passes, 16:45 to 17:15 fails on its end, and 12:30 to 12:00
        // fails on its length.
        val isValidStartTime = currentStartTime >= shiftStartTime
        val isAfterStartTime = currentEndTime > shiftStartTime
        val isBeforeOrEqualEndTime = currentEndTime <= shiftEndTime
        val hasValidDuration = currentStartTime < currentEndTime

        val isValid = isValidStartTime && isAfterStartTime && isBeforeOrEqualEndTime && hasValidDuration
        // Side effect: the checkmark follows whichever range was checked last.
        setCheckmarkVisible(isValid)
        return isValid
    }

    /**
     * Requires offset plus duration to stay strictly below currentShift's endTime minus startTime;
     * a missing start or end gives false without touching the checkmark. For a span of 480, a
     * 30-minute break 7h30m after start sums to 480 and fails, while one 7h after start sums to
     * 450 and passes.
     */
    fun isDurationWithinShift(durationString: String?, startOffsetString: String?): Boolean {
        val shiftStartTime = currentShift!!.startTime ?: return false
        val shiftEndTime = currentShift!!.endTime ?: return false

        // Both strings are dereferenced with !!, so a null duration or offset throws.
        val durationInMinutes = CalendarUtils.parseDurationToMinutes(durationString!!)
        val offsetInMinutes = CalendarUtils.parseDurationToMinutes(startOffsetString!!)

        val totalDurationInMinutes = durationInMinutes + offsetInMinutes
        val shiftDurationInMinutes = shiftEndTime - shiftStartTime

        val isValid = totalDurationInMinutes < shiftDurationInMinutes

        setCheckmarkVisible(isValid)
        return isValid
    }




    /**
     * checkmarkButton is set in onCreateView, so this must not be called before the view exists.
     */
    fun setCheckmarkVisible(visible: Boolean){
        checkmarkButton!!.visibility = if(visible)  View.VISIBLE else View.GONE
    }

    /**
     * Rebuilds the request body from the current lists and times, then asks BreaksService for the
     * total break duration.
     */
    fun requestTotalBreakDuration() {
        val breakRuleAdjs = ArrayList<com.dorvofen.ninetofiveapp.models.network.request.totalBreakDuration.BreakRuleAdjustment>()
        val manualBreaksList = ArrayList<com.dorvofen.ninetofiveapp.models.network.request.totalBreakDuration.ManualBreak>()

        // Adjustments are sent only when the list is non-empty and hasApplicableTimeOfDay is set,
        // and only those with a duration. An unchosen adjustment is still sent, but with type
        // "DisableBreakRuleAdjustment".
        if (breakRuleAdjustments.size > 0 && hasApplicableTimeOfDay) {
            for (breakRuleAdjustment in breakRuleAdjustments) {
                if (breakRuleAdjustment.getDuration() != null) {
                    val breakRuleAdjustmentNetwork = com.dorvofen.ninetofiveapp.models.network.request.totalBreakDuration.BreakRuleAdjustment()
                    breakRuleAdjustmentNetwork.breakRuleId = breakRuleAdjustment.breakRuleId
                    breakRuleAdjustmentNetwork.type = breakRuleAdjustment.type
                    if (!breakRuleAdjustment.isChosen) {
                        breakRuleAdjustmentNetwork.type = "DisableBreakRuleAdjustment"
                    }
                    breakRuleAdjs.add(breakRuleAdjustmentNetwork)
                }
            }
        }

        // Every manual break is sent with only its duration and start time.
        if (manualBreaks.size > 0) {
            for (manualBreak in manualBreaks) {
                val mbNetworkRequest = com.dorvofen.ninetofiveapp.models.network.request.totalBreakDuration.ManualBreak()
                mbNetworkRequest.duration = manualBreak.getDuration()
                mbNetworkRequest.startTime = manualBreak.getStartTime()
                manualBreaksList.add(mbNetworkRequest)
            }
        }
        // currentShift and departmentId are dereferenced with !!, so both must be set before this
        // runs.
        val requestTotalBreak = RequestTotalBreak(date, employeeGroupId, employeeId,currentShift!!.timeSheetTypeId, startTime, endTime, currentShift!!.usePause, departmentId, breakRuleAdjs, manualBreaksList)
        val breakService = ServiceFactory.getInstance(BreaksService::class.java)
        // The call runs on Schedulers.io(). The result comes back on the main thread to
        // TotalBreakDurationConsumer, and errors go to ThrowableLogConsumer.
        addDisposable(breakService.getTotalBreakDuration(departmentId!!, requestTotalBreak).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(TotalBreakDurationConsumer(this), ThrowableLogConsumer()))
    }

    /**
     * Computes the total locally instead of asking the server. It sums the durations of chosen
     * adjustments that have one and of every manual break, then stores the sum and updates the
     * label. A chosen 30-minute rule plus manual breaks of 15 and 20 minutes gives 65, shown as
     * "01h 05m".
     */
    fun updateTotalBreakText() {
        var updatedTotalBreakMinutes = 0
        if (breakRuleAdjustments.size > 0) {
            for (breakRuleAdjustment in breakRuleAdjustments) {
                if (breakRuleAdjustment.getDuration() != null && breakRuleAdjustment.isChosen) {
                    updatedTotalBreakMinutes += CalendarUtils.parseDurationToMinutes(breakRuleAdjustment.getDuration())
                }
            }
        }

        if (manualBreaks.size > 0) {
            for (manualBreak in manualBreaks) {
                updatedTotalBreakMinutes += CalendarUtils.parseDurationToMinutes(manualBreak.getDuration())
            }
        }
        totalBreakMinutes = updatedTotalBreakMinutes
        totalMinuteText.text = formatMinutesText(totalBreakMinutes)
    }

    /**
     * Each manual break must first lie inside the shift, then is compared with every other break
     * using the same day-rollover rules as isTimeRangeValid; a missing end time falls back to
     * defaultEndTime. The loops stop at the first failure. On success the checkmark is shown and
     * the total recomputed; otherwise the checkmark is hidden and an overlap warning appears.
     */
    fun validateManualBreakOverlap() {
        var isValid = true
        for (i in 0 until manualBreaks.size) {
            // isTimeRangeValid also sets the checkmark as a side effect, and the final state is
            // set again after the loops.
            isValid = (isTimeRangeValid(manualBreaks[i].getStartTime(), if (manualBreaks[i].getEndTime() != null) manualBreaks[i].getEndTime() else manualBreaks[i].defaultEndTime))
            if (isValid) {
                val current = manualBreaks[i]
                val shiftStartTime: Long = if (passesMidnight) {
                    CalendarUtils.parseDateTime("$date" + "T" + startTime).time
                } else {
                    CalendarUtils.parseTimeToMinutes(startTime!!)!!
                }
                var s: Long = if (passesMidnight) {
                    CalendarUtils.parseDateTime("$date" + "T" + current.getStartTime()).time
                } else {
                    CalendarUtils.parseTimeToMinutes(current.getStartTime())!!
                }
                if(passesMidnight){
                    if(s < shiftStartTime){
                        s += 86400000L
                    }
                }
                var e: Long = if (passesMidnight) {
                    CalendarUtils.parseDateTime("$date" + "T" + (if (current.getEndTime() != null) current.getEndTime() else current.defaultEndTime)).time
                } else {
                    CalendarUtils.parseTimeToMinutes(if (current.getEndTime() != null) current.getEndTime() else current.defaultEndTime)!!
                }
                if(passesMidnight){
                    if(e <= s){
                        e += 86400000L
                    }
                }

                for (j in 0 until manualBreaks.size) {
                    if (j != i) {
                        val compareBreak = manualBreaks[j]
                        var s1: Long = if (passesMidnight) {
                            CalendarUtils.parseDateTime("$date" + "T" + compareBreak.getStartTime()).time
                        } else {
                            CalendarUtils.parseTimeToMinutes(compareBreak.getStartTime())!!
                        }
                        if(passesMidnight){
                            if(s1 < shiftStartTime){
                                s1 += 86400000L
                            }
                        }
                        var e1: Long = if (passesMidnight) {
                            CalendarUtils.parseDateTime("$date" + "T" + (if (compareBreak.getEndTime() != null) compareBreak.getEndTime() else compareBreak.defaultEndTime)).time
                        } else {
                            CalendarUtils.parseTimeToMinutes(if (compareBreak.getEndTime() != null) compareBreak.getEndTime() else compareBreak.defaultEndTime)!!
                        }
                        if(passesMidnight){
                            if(e1 <= s1){
                                e1 += 86400000L
                            }
                        }
                        // Two breaks overlap when the other one ends inside this one, starts
                        // inside it, lies within it, or matches it exactly. Against 12:00 to
                        // 12:30, a break at 12:15 to 12:45 overlaps because it starts inside,
                        // while 12:30 to 13:00 does not, since breaks may touch at their ends.
                        isValid = !((s < e1 && e1 < e)
                                || (s < s1 && s1 < e)
                                || (s < s1 && e1 < e)
                                || (s == s1 && e == e1))
                        if (!isValid) {
                            break
                        }
                    }
                }
                if (!isValid) {
                    break
                }
            }
        }

        if (isValid) {
            setCheckmarkVisible(true)
            updateTotalBreakText()
        } else {
            setCheckmarkVisible(false)
            ViewUtils.showActivitySnackBarRes(activity, R.string.PunchClockEntries_BreakRulesOverlappingException, SnackBarMessageType.WARNING)
        }
    }

    /**
     * Finds the views, shows the shift range in the chosen time format, then picks one of three
     * setups depending on fromPcApproval and salaryLockedBreaks.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.week_breaks_in_shift, container, false)!!
        // Kept hidden until renderBreakViews has added the rows.
        rootView.visibility = View.GONE

        val backButton = rootView.findViewById<ImageView>(R.id.toolbar_button_back)
        checkmarkButton = rootView.findViewById(R.id.toolbar_button_checkmark)
        totalMinuteText = rootView.findViewById(R.id.total_minute)
        val shiftTimeText = rootView.findViewById<TextView>(R.id.tv_shift_time_value)
        timeOfDayContainer = rootView.findViewById(R.id.timeOfDayArea)
        timeAfterContainer = rootView.findViewById(R.id.timeAfterArea)
        manualBreakContainer = rootView.findViewById(R.id.manualBreakLayout)
        val errorManualView = rootView.findViewById<RelativeLayout>(R.id.addBreakLayout)
        val addBreakButton = rootView.findViewById<ImageButton>(R.id.addBreakImage)
        totalMinuteText.text = formatMinutesText(totalBreakMinutes)
        if (is12HourFormat) {
            shiftTimeText.text = CalendarUtils.formatMinutesAs12Hour(CalendarUtils.parseHhMmToMinutes(startTime!!).toLong()) + " - " + CalendarUtils.formatMinutesAs12Hour(CalendarUtils.parseHhMmToMinutes(endTime!!).toLong())
        } else {
            shiftTimeText.text = CalendarUtils.formatMinutesAsClock(CalendarUtils.parseHhMmToMinutes(startTime!!).toLong()) + " - " + CalendarUtils.formatMinutesAsClock(CalendarUtils.parseHhMmToMinutes(endTime!!).toLong())
        }
        backButton.setOnClickListener(backClickListener)
        errorManualView.setOnClickListener(addManualBreakClickListener)
        addBreakButton.setOnClickListener(addManualBreakClickListener)

        // With fromPcApproval set, rows are rendered at once from the lists already held, with no
        // fetch.
        if (fromPcApproval) {
            renderBreakViews()
            checkmarkButton!!.setOnClickListener(doneClickListener)
        } else {
            if (salaryLockedBreaks.isNotEmpty()) {
                // Salary locked breaks are shown read-only
                manualBreakContainer!!.visibility = View.GONE
                errorManualView.visibility = View.GONE
                checkmarkButton!!.visibility = View.GONE
                checkmarkButton!!.setOnClickListener(null)

                // Salary-locked breaks reuse the adjustment rows. Each one is forced to
                // "Inapplicable", so its controls are disabled, and marked chosen.
                breakRuleAdjustments.addAll(salaryLockedBreaks)

                for(br in breakRuleAdjustments){
                    br.setApplicable("Inapplicable")
                    br.isChosen = true
                    if(br.type.contains("TimeOfDay")) {
                        // A time-of-day break ends at its start plus its duration, both in
                        // minutes.
                        val breakOfDayEndTime = CalendarUtils.parseHhMmToMinutes(br.startTime) + CalendarUtils.parseDurationToMinutes(br.duration)
                        if (is12HourFormat) {
                            br.defaultTime = CalendarUtils.formatMinutesAs12Hour(CalendarUtils.parseHhMmToMinutes(br.startTime).toLong()) + " - " + CalendarUtils.formatMinutesAs12Hour(breakOfDayEndTime.toLong())
                        } else {
                            br.defaultTime = CalendarUtils.formatMinutesAsClock(CalendarUtils.parseHhMmToMinutes(br.startTime).toLong()) + " - " + CalendarUtils.formatMinutesAsClock(breakOfDayEndTime.toLong())
                        }
                    } else if (br.type.contains("TimeAfterStart")) {
                        // Builds text such as "1h 30m after 4h 0m" for a 90-minute break at offset
                        // 240. Unlike formatMinutesText, the parts are not zero-padded, and the
                        // hour part appears only from 60 minutes up.
                        val minutes = CalendarUtils.parseDurationToMinutes(br.duration)
                        val startOffsetMinutes = CalendarUtils.parseDurationToMinutes(br.startOffset)
                        br.defaultTime = "${if(minutes >= 60) StringBuilder().append(StringBuilder().append(minutes / 60).append("h ").toString()).append(StringBuilder().append(minutes % 60).append("m").toString()).toString() else StringBuilder().append(StringBuilder().append(minutes).append("m").toString()).toString()} after ${if(startOffsetMinutes >= 60) StringBuilder().append(StringBuilder().append(startOffsetMinutes / 60).append("h ").toString()).append(StringBuilder().append(startOffsetMinutes % 60).append("m").toString()).toString() else StringBuilder().append(StringBuilder().append(startOffsetMinutes).append("m").toString()).toString()}"
                    }
                }
                renderBreakViews()
            } else {
                manualBreakContainer!!.visibility = View.VISIBLE
                errorManualView.visibility = View.VISIBLE
                checkmarkButton!!.visibility = View.VISIBLE
                checkmarkButton!!.setOnClickListener(doneClickListener)

                if (employeeGroupId != null) {
                    // The dialog is shown before the fetch. departmentId, date, the times and
                    // employeeId are dereferenced with !!, so all must be present.
                    toggleLoading(true)
                    PlandayApplication.commonService.fetchBreakRuleAdjustments(departmentId!!, employeeGroupId!!, date!!, startTime!!, endTime!!, employeeId!!, "FROM_DETAIL")
                }
            }
        }
        return rootView
    }

    override fun onDetach() {
        super.onDetach()

        // Checked first so that a detach never unregisters an object that is not registered.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Ignores every event type except the finished one. The event goes to BreaksLoadedRunnable
     * through handler, so that work runs on handler's thread whatever thread delivered the event.
     */
    fun onEvent(event: BreaksEvents) {
        if (event.eventType != EventType.BREAK_GET_ALL_BREAKS_IN_SHIFT_FINISHED) {
            return
        }
        handler.post(BreaksLoadedRunnable(this, event))
    }

    override fun onResume() {
        // Registers again if onDetach or anything else has unregistered this fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onResume()
    }

    /**
     * Adds one row per time-of-day adjustment to its container, then one per time-after-start
     * adjustment to the other container, then one per manual break, and finally shows rootView.
     * Each adjustment row is tagged with its breakRuleId as a string, which setAdjustmentDuration
     * and setAdjustmentChosen parse back to find their entry.
     */
    fun renderBreakViews() {
        if (breakRuleAdjustments.size > 0) {
            if (breakRuleAdjustments.size > 0) {
                for (breakRuleAdjustment in breakRuleAdjustments) {
                    if (breakRuleAdjustment.type.contains("TimeOfDay")) {
                        val breakRuleTag = breakRuleAdjustment.breakRuleId.toString()
                        val timeOfDayView = inflater.inflate(R.layout.week_time_of_day_break_item, timeOfDayContainer, false)
                        timeOfDayView.tag = breakRuleTag

                        val textTitle = timeOfDayView.findViewById<TextView>(R.id.timeOfDayTitle)
                        val textDefault = timeOfDayView.findViewById<TextView>(R.id.timeOfDayDefault)
                        val textStartTime = timeOfDayView.findViewById<TextView>(R.id.startTimeTextView)
                        val textEndTime = timeOfDayView.findViewById<TextView>(R.id.endTimeTextView)
                        val textTime = timeOfDayView.findViewById<TextView>(R.id.timeOfDayValueTextView)
                        val checkTimeOfDay = timeOfDayView.findViewById<CheckBox>(R.id.checkTimeOfDay)

                        // Only applicable break rules can be toggled
                        if (breakRuleAdjustment.getApplicable().equals("Applicable")) {
                            checkTimeOfDay.isEnabled = true
                            // Overwritten by each time-of-day row, so the last row with one of
                            // these three values decides; any other value leaves the flag
                            // unchanged.
                            hasApplicableTimeOfDay = true
                        } else if (breakRuleAdjustment.getApplicable().equals("Inapplicable") || breakRuleAdjustment.getApplicable().equals("Forecast")) {
                            checkTimeOfDay.isEnabled = false
                            hasApplicableTimeOfDay = false
                        }

                        textTitle.text = breakRuleAdjustment.breakRuleTitle
                        textDefault.text = breakRuleAdjustment.defaultTime
                        if (is12HourFormat) {
                            textStartTime.text = CalendarUtils.formatMinutesAs12Hour(CalendarUtils.parseHhMmToMinutes(breakRuleAdjustment.startTime).toLong())
                            textEndTime.text = CalendarUtils.formatMinutesAs12Hour(CalendarUtils.parseHhMmToMinutes(breakRuleAdjustment.endTime).toLong())
                        } else {
                            textStartTime.text = CalendarUtils.formatMinutesAsClock(CalendarUtils.parseHhMmToMinutes(breakRuleAdjustment.startTime).toLong())
                            textEndTime.text = CalendarUtils.formatMinutesAsClock(CalendarUtils.parseHhMmToMinutes(breakRuleAdjustment.endTime).toLong())
                        }
                        textTime.text = formatMinutesText(CalendarUtils.parseDurationToMinutes(breakRuleAdjustment.duration))
                        // Checked only if the adjustment is chosen and the shift uses pause.
                        // Without usePause the box can be neither clicked nor focused.
                        checkTimeOfDay.isChecked = (breakRuleAdjustment.isChosen && currentShift!!.usePause)
                        checkTimeOfDay.isClickable = currentShift!!.usePause
                        checkTimeOfDay.isFocusable = currentShift!!.usePause

                        // Inapplicable and Forecast rows get no time or checkbox listeners, so
                        // they stay read-only.
                        if (breakRuleAdjustment.getApplicable().equals("Inapplicable") || breakRuleAdjustment.getApplicable().equals("Forecast")) {
                            textStartTime.setOnClickListener(null)
                            textEndTime.setOnClickListener(null)
                        } else {
                            textStartTime.setOnClickListener(FieldClickListener(this, breakRuleAdjustment, textStartTime, breakRuleTag, textTime, checkTimeOfDay, textEndTime))
                            textEndTime.setOnClickListener(FieldClickListener(this, breakRuleAdjustment, textEndTime, textTime, breakRuleTag, checkTimeOfDay, textStartTime))
                            checkTimeOfDay.setOnCheckedChangeListener(BreakRuleCheckedListener(this, breakRuleAdjustment, breakRuleTag, textStartTime, textEndTime))
                        }

                        timeOfDayContainer!!.addView(timeOfDayView)
                    }
                }
            }

            if (breakRuleAdjustments.size > 0) {
                for(breakRuleAdjustment in breakRuleAdjustments) {
                    if (breakRuleAdjustment.type.contains("TimeAfterStart")) {
                        val breakRuleTag = breakRuleAdjustment.breakRuleId.toString()
                        val timeAfterStartView = inflater.inflate(R.layout.week_time_after_start_break_item, timeAfterContainer, false)
                        timeAfterStartView.tag = breakRuleTag

                        val textTitle = timeAfterStartView.findViewById<TextView>(R.id.timeAfterStartTitle)
                        val textDefault = timeAfterStartView.findViewById<TextView>(R.id.timeAfterStartDuration)
                        val editDuration = timeAfterStartView.findViewById<MaskedEditText>(R.id.durationTextView)
                        val checkTimeAfterStart = timeAfterStartView.findViewById<CheckBox>(R.id.checkTimeAfterStart)

                        // Only applicable break rules can be edited
                        if (breakRuleAdjustment.getApplicable().equals("Applicable")) {
                            editDuration.isEnabled = true // For enabling time of afterstart field
                            checkTimeAfterStart.isEnabled = true
                        } else if (breakRuleAdjustment.getApplicable().equals("Inapplicable") || breakRuleAdjustment.getApplicable().equals("Forecast")) {
                            editDuration.isEnabled = false // For disabling duration afterstart field
                            checkTimeAfterStart.isEnabled = false
                        }

                        textTitle.text = breakRuleAdjustment.breakRuleTitle

                        // The edit field shows formatMinutesText's form, such as "01h 30m", which
                        // the watcher below turns back into a duration string.
                        val minutesOnly = CalendarUtils.parseDurationToMinutes(breakRuleAdjustment.duration)
                        textDefault.text = breakRuleAdjustment.defaultTime
                        editDuration.setText(formatMinutesText(minutesOnly))

                        checkTimeAfterStart.isChecked = (breakRuleAdjustment.isChosen && currentShift!!.usePause)
                        checkTimeAfterStart.isClickable = currentShift!!.usePause
                        checkTimeAfterStart.isFocusable = currentShift!!.usePause
                        editDuration.addTextChangedListener(object : TextWatcher {
                            // Prevents a nested call while a change is still being handled.
                            var isUpdating = false
                            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(s: Editable) {
                                if (isUpdating) {
                                    return
                                }

                                isUpdating = true
                                val valueToSet = StringBuilder()
                                valueToSet.append(s.toString())
                                var simpleTime = ""

                                // Converts the shown text back to a duration string. "01h 30m"
                                // becomes "00:01h 30m", then "00:01:30m", then "00:01:30"; "15
                                // min" becomes "00:00:15".
                                if (valueToSet.toString().contains("min")) {
                                    simpleTime = valueToSet.insert(0, "00:00:").toString().replace(" min", "")
                                } else {
                                    simpleTime = valueToSet.insert(0, "00:").toString().replace("h ", ":").replace("m", "")
                                }

                                // The duration is stored even when the box is unchecked; it is
                                // validated and the total requested only while the box is checked.
                                setAdjustmentDuration(breakRuleTag, simpleTime)
                                if (checkTimeAfterStart.isChecked) {
                                    // A valid duration turns grey and refreshes the total from the
                                    // server; an invalid one turns red and sends nothing.
                                    if (isDurationWithinShift(simpleTime, breakRuleAdjustment.startOffset)) {
                                        editDuration.setTextColor(resources.getColor(R.color.grey_30))
                                        requestTotalBreakDuration()
                                    } else {
                                        editDuration.setTextColor(resources.getColor(R.color.red_50))
                                    }
                                }
                                isUpdating = false
                            }
                        })

                        checkTimeAfterStart.setOnCheckedChangeListener(BreakRuleToggleListener(this, breakRuleAdjustment, breakRuleTag, editDuration))
                        timeAfterContainer!!.addView(timeAfterStartView)
                    }
                }
            }
        }

        // Loaded breaks use their id as the row tag and, with isNew false, are not added to
        // manualBreaks a second time.
        if (manualBreaks.size > 0) {
            for (manualBreak in manualBreaks) {
                addManualBreakView(inflater, manualBreak.getId().toString(), manualBreak, false)
            }
        }
        rootView.visibility = View.VISIBLE
    }

    /**
     * Last id handed out. It is seeded in onCreate and pre-incremented by the add-break listener.
     */
    var lastManualBreakId = 0
    /**
     * These view references are set in onCreateView and dereferenced with !! elsewhere.
     */
    var manualBreakContainer: LinearLayout? = null
    var timeAfterContainer: LinearLayout? = null
    var timeOfDayContainer: LinearLayout? = null
    var checkmarkButton: ImageView? = null
    lateinit var totalMinuteText: TextView

    lateinit var rootView: View

    /**
     * Created at construction and holds this fragment.
     */
    val backClickListener = BreaksInShiftBackClickListener(this)
    /**
     * Logs the edit or create analytics event, then builds a break with zero duration, starting at
     * the shift start and ending at "00:00". Adding its row opens the time picker. The total is
     * then refreshed locally when fromPcApproval is set and from the server otherwise. The
     * checkmark is hidden until a later validation shows it again.
     */
    val addManualBreakClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            hasAddedNewBreak = true
            if (isEditMode) {
                analyticsUseCase.value.logEvent(AnalyticsEventEntity.EditShift.EditShiftAddManualBreakTapped.event)
            } else {
                analyticsUseCase.value.logEvent(AnalyticsEventEntity.CreateShift.CreateShiftAddManualBreakTapped.event)
            }
            val newManualBreak = ManualBreak()
            // Pre-increment gives the new break an id one above the last id handed out.
            newManualBreak.setId(++lastManualBreakId)
            newManualBreak.setDuration("00:00:00")
            if (startTime != null) {
                newManualBreak.setStartTime(startTime)
            }
            newManualBreak.setEndTime("00:00")
            addManualBreakView(inflater, newManualBreak.getId().toString(), newManualBreak, true)
            if (fromPcApproval) {
                updateTotalBreakText()
            } else {
                requestTotalBreakDuration()
            }
            checkmarkButton!!.visibility = View.GONE
        }
    }

    /**
     * Inflates a manual-break row, tags it, and wires its start, end and delete controls; a
     * missing or empty end time shows defaultEndTime instead. A new break is appended to
     * manualBreaks, colored red as not yet valid, and followed by the time picker. An existing
     * break is checked with isTimeRangeValid on the displayed text, which sets its color and the
     * checkmark.
     */
    fun addManualBreakView(inflater: LayoutInflater, tag: String, manualBreak: ManualBreak, isNew: Boolean) {
        val manualView = inflater.inflate(R.layout.week_manual_break_item, manualBreakContainer, false)
        manualView.tag = tag
        // Every row added here also puts its tag into manualBreakTags.
        manualBreakTags.add(tag)

        val startTimeView = manualView.findViewById<TextView>(R.id.startTimeManual)
        val endTimeView = manualView.findViewById<TextView>(R.id.endTimeManual)
        val durationView = manualView.findViewById<TextView>(R.id.timeManualTextView)
        val deleteView = manualView.findViewById<ImageView>(R.id.deleteTimeManual)

        startTimeView.setOnClickListener(BreakRowClickListener(this, manualBreak, startTimeView, endTimeView, durationView, 0))
        endTimeView.setOnClickListener(BreakRowClickListener(this, manualBreak, endTimeView, durationView, startTimeView, 1))
        deleteView.setOnClickListener(ManualBreakRemoveClickListener(this, tag))

        if (is12HourFormat) {
            startTimeView.text = CalendarUtils.formatMinutesAs12Hour(CalendarUtils.parseHhMmToMinutes(manualBreak.getStartTime()).toLong())
            if (manualBreak.getEndTime() != null && manualBreak.getEndTime().length > 0) {
                endTimeView.text = CalendarUtils.formatMinutesAs12Hour(CalendarUtils.parseHhMmToMinutes(manualBreak.getEndTime()).toLong())
            } else {
                endTimeView.text = CalendarUtils.formatMinutesAs12Hour(CalendarUtils.parseHhMmToMinutes(manualBreak.getDefaultEndTime()).toLong())
            }
        } else {
            startTimeView.text = CalendarUtils.formatMinutesAsClock(CalendarUtils.parseHhMmToMinutes(manualBreak.getStartTime()).toLong())
            if (manualBreak.getEndTime() != null && manualBreak.getEndTime().length > 0) {
                endTimeView.text = CalendarUtils.formatMinutesAsClock(CalendarUtils.parseHhMmToMinutes(manualBreak.getEndTime()).toLong())
            } else {
                endTimeView.text = CalendarUtils.formatMinutesAsClock(CalendarUtils.parseHhMmToMinutes(manualBreak.getDefaultEndTime()).toLong())
            }
        }

        durationView.text = formatMinutesText(CalendarUtils.parseDurationToMinutes(manualBreak.getDuration()))
        if (isNew) {
            manualBreaks.add(manualBreak)
            setBreakTextColor(startTimeView, endTimeView, false)
        } else {
            if (isTimeRangeValid(startTimeView.text.toString(), endTimeView.text.toString())) {
                setBreakTextColor(startTimeView, endTimeView, true)
                setCheckmarkVisible(true)
            } else {
                setBreakTextColor(startTimeView, endTimeView, false)
                setCheckmarkVisible(false)
            }

        }

        manualBreakContainer!!.addView(manualView)

        if (isNew) {
            showBreakTimePicker(manualBreak, startTimeView, endTimeView, durationView)
        }
    }

    /**
     * Puts the adjustments, manual breaks, total and new-break flag into the result only when no
     * salary-locked breaks exist. In the read-only case the Intent carries no extras, yet
     * RESULT_OK is still sent. fragmentManager is dereferenced with !!.
     */
    val doneClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            val data = Intent()
            if (salaryLockedBreaks.isEmpty()){
                data.putExtra("DEFAULT_BREAK_RULE_ADJUSTMENTS", breakRuleAdjustments)
                data.putExtra("MANUAL_BREAK_LIST", manualBreaks)
                data.putExtra("TOTAL_BREAK_DURATION", totalBreakMinutes)
                data.putExtra("HAS_ADDED_NEW_BREAK", hasAddedNewBreak)
            }
            targetFragmentListener!!.onTargetFragmentResult(targetRequestCode, Activity.RESULT_OK, data)
            fragmentManager!!.popBackStack()
        }
    }

    /**
     * Opens a picker at the break's start time. The end hour and minute come from the end time, or
     * from defaultEndTime when that is missing or empty, and go to ManualBreakTimeSetListener; an
     * end of 12:45 gives 12 and 45. The last picker argument turns on 24-hour mode when
     * is12HourFormat is false.
     */
    fun showBreakTimePicker(manualBreak: ManualBreak, startTime: TextView, endTime: TextView, duration: TextView) {
        val startHour = CalendarUtils.parseHhMmToMinutes(manualBreak.getStartTime()) / 60
        val startMinute = CalendarUtils.parseHhMmToMinutes(manualBreak.getStartTime()) % 60
        val endHour = if (manualBreak.getEndTime() != null && manualBreak.getEndTime().length > 0) {
            CalendarUtils.parseHhMmToMinutes(manualBreak.getEndTime()) / 60
        } else {
            CalendarUtils.parseHhMmToMinutes(manualBreak.getDefaultEndTime()) / 60
        }
        val endMinute = if (manualBreak.getEndTime() != null && manualBreak.getEndTime().length > 0) {
            CalendarUtils.parseHhMmToMinutes(manualBreak.getEndTime()) % 60
        } else {
            CalendarUtils.parseHhMmToMinutes(manualBreak.getDefaultEndTime()) % 60
        }
        val tpd = TimePickerDialog.newInstance(ManualBreakTimeSetListener(this, startTime, manualBreak, endHour, endMinute, duration, endTime, 1), startHour, startMinute, !is12HourFormat)
        tpd.show(fragmentManager!!, "BreaksInShiftFragment")
    }

    /**
     * Shows the dialog only if it is hidden and dismisses it only if it is showing, so repeated
     * calls with the same flag do nothing.
     */
    fun toggleLoading(show: Boolean) {
        if (show) {
            if (!loadingDialog.isShowing) {
                loadingDialog.setMessage(activity.getString(R.string.Schedule_loadingdataprogressdialogue))
                loadingDialog.show()
            }
        } else {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        }
    }

    var pendingUpdates = 0

    /**
     * Finds the adjustment whose breakRuleId equals the row tag parsed as an integer, then stores
     * the duration string on it. The tag must be a decimal integer, or parseInt throws
     * NumberFormatException.
     */
    fun setAdjustmentDuration(tag: String, displayMins: String) {
        var index = 0
        for (i in 0 until breakRuleAdjustments.size) {
            if (breakRuleAdjustments[i].breakRuleId!!.toInt() == Integer.parseInt(tag)) {
                index = i
                break
            }
        }
        breakRuleAdjustments[index].setDuration(displayMins)
    }

    /**
     * Uses the same lookup as setAdjustmentDuration to store the checkbox state as isChosen. That
     * flag decides whether the adjustment counts in totals and validation, and which type the
     * request sends for it.
     */
    fun setAdjustmentChosen(tag: String, isChecked: Boolean) {
        var index = 0
        for (i in 0 until breakRuleAdjustments.size) {
            if (breakRuleAdjustments[i].breakRuleId!!.toInt() == Integer.parseInt(tag)) {
                index = i
                break
            }
        }
        breakRuleAdjustments[index].isChosen = isChecked
    }

    val manualBreakTags = ArrayList<String>()

    /**
     * Normalizes start and end through parseTimeToMinutes and formatMinutesAsClock, then writes
     * them and the duration into each manual break whose id matches breakId. If no id matches, the
     * list is left unchanged.
     */
    fun updateManualBreak(startTime: String, breakId: Int, endTime: String, duration: String) {
        val startTimeStr = CalendarUtils.formatMinutesAsClock(CalendarUtils.parseTimeToMinutes(startTime))
        val endTimeStr = CalendarUtils.formatMinutesAsClock(CalendarUtils.parseTimeToMinutes(endTime))
        for (i in 0 until manualBreaks.size) {
            if (manualBreaks[i].id.toInt() == breakId) {
                manualBreaks[i].setStartTime(startTimeStr)
                manualBreaks[i].setDuration(duration)
                manualBreaks[i].setEndTime(endTimeStr)
            }
        }
    }

    /**
     * Grey marks a valid pair of times and red an invalid one; both fields always get the same
     * color.
     */
    fun setBreakTextColor(startTime: TextView, endTime: TextView, isValid: Boolean){
        if(isValid){
            startTime.setTextColor(resources.getColor(R.color.grey_30))
            endTime.setTextColor(resources.getColor(R.color.grey_30))
        } else {
            startTime.setTextColor(resources.getColor(R.color.red_50))
            endTime.setTextColor(resources.getColor(R.color.red_50))
        }
    }
}
