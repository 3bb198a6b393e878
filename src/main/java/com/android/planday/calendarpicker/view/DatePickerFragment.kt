/*
 * Shows a month calendar and turns a tapped day into a selection result. onInflate reads styling
 * attributes into the injected CalendarViewModel, and onCreateView pushes in an optional setting
 * from the arguments. onCreateView then observes the view model's calendar data to fill the
 * weekday header and the date grid. It also observes the selection result and passes it to a
 * hosting SelectDateViewModel and to the activity's result. Taps go through dayClickHandler, which
 * lets only today or later reach the view model.
 */
package com.android.planday.calendarpicker.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.android.calendarpicker.R
import com.android.calendarpicker.databinding.CalendarFragmentLayoutBinding
import com.android.planday.calendarpicker.SelectDateViewModel
import com.android.planday.calendarpicker.models.CellData
import com.android.planday.calendarpicker.utils.isSameDate
import com.android.planday.calendarpicker.view.actions.CellClickHandler
import com.dorvofen.ui.base.fragment.Event
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.fragment.observeDataEvent
import com.dorvofen.ui.base.viewbinding.viewBinding
import com.dorvofen.ui.utils.PDString

import java.util.Calendar

import org.koin.android.ext.android.inject
import unnamed.CalendarSelectionTask

class DatePickerFragment : Fragment() {

    private val bindingDelegate = viewBinding(CalendarFragmentLayoutBinding::bind)
    private val binding by bindingDelegate
    private val calendarViewModel by inject<CalendarViewModel>()
    /**
     * Set when the picker is hosted by SelectDateFragment; the picked period is also handed to it.
     */
    internal var viewModel: SelectDateViewModel? = null

    private val dayClickHandler = object : CellClickHandler {
        override fun onCellClick(cell: CellData) {

            // today is the current instant in the setting's time zone, so after(today) alone would
            // reject the rest of today; isSameDate lets any time on today's date through. Earlier
            // dates are ignored without any feedback.
            val today = Calendar.getInstance(
                calendarViewModel.setting.timeZone,
                calendarViewModel.setting.locale
            ).time
            if (isSameDate(cell.date, today) || cell.date.after(today)) {  // 只能选择今天或未来的某一天
                calendarViewModel.setSelectedDateTime(cell)
            }
        }

    }

    private val calendarSettingDelegate = FragmentArgumentDelegate<CalendarSetting>()

    /**
     * The calendar's setting, kept in the fragment arguments; absent when the picker is started
     * without one, and then the view model's own setting is used.
     */
    internal var setting: CalendarSetting by calendarSettingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.calendar_fragment_layout, container, false)
        // The selection task and publishCalendarData run only when the arguments hold a setting;
        // without one, nothing is published from here.
        if (arguments?.containsKey("setting") == true) {
            CalendarSelectionTask(2, calendarViewModel, setting).call()
            calendarViewModel.publishCalendarData()
        }
        calendarViewModel.calendarDataLiveData.observeDataEvent(viewLifecycleOwner) { value ->
            val firstDayOfWeek = value.setting.columnCount
            // 更新星期的文本值
            Calendar.getInstance().run {
                setFirstDayOfWeek(firstDayOfWeek)
                // Header cells must carry the tags "0" to "6". Each pass sets DAY_OF_WEEK to
                // firstDayOfWeek + i and reads it back; the calendar is lenient, so a value past
                // SATURDAY rolls into the next week. With a first day of 2 (Monday), i = 6 gives
                // 8, which reads back as SUNDAY.
                for (i in 0..6) {
                    set(Calendar.DAY_OF_WEEK, firstDayOfWeek + i)
                    val weekDay = binding.weekHeaderLayout.findViewWithTag<View>("$i") as TextView
                    val day = when (get(Calendar.DAY_OF_WEEK)) {
                        Calendar.SUNDAY-> PDString(R.string.AbsenceSelectPeriodSunday, 6, false)
                        Calendar.MONDAY -> PDString(R.string.AbsenceSelectPeriodMonday, 6, false)
                        Calendar.TUESDAY -> PDString(R.string.AbsenceSelectPeriodTuesday, 6, false)
                        Calendar.WEDNESDAY -> PDString(R.string.AbsenceSelectPeriodWednesday, 6, false)
                        Calendar.THURSDAY -> PDString(R.string.AbsenceSelectPeriodThursday, 6, false)
                        Calendar.FRIDAY -> PDString(R.string.AbsenceSelectPeriodFriday, 6, false)
                        Calendar.SATURDAY -> PDString(R.string.AbsenceSelectPeriodSaturday, 6, false)
                        else -> PDString("")
                    }.resolveIn(context)
                    weekDay.text = day
                }
            }

            // The grid gets the click handler again with every data update, after the header text
            // has been set.
            binding.calendarDatePickerView.updateData(value, dayClickHandler)
        }

        // Null results are skipped. The result goes into the intent as Serializable. This only sets
        // the result and does not finish the activity.
        calendarViewModel.selectTimeResultLiveData.observe(viewLifecycleOwner) {
            it?.let { result ->
                // The host's check action shows once a start date is picked.
                viewModel?.let { hostViewModel ->
                    hostViewModel.selectedTime = result
                    hostViewModel.dataChanged.value = Event(result.startDate != null)
                }
                val resultIntent = Intent()
                resultIntent.putExtra(
                    CalendarPickerActivity.RESULT_SELECT_TIME_RESULT,
                    result
                )
                // Without an attached activity the result is dropped here, though the host view
                // model above has already been updated.
                activity?.run {
                    setResult(Activity.RESULT_OK, resultIntent)
                }
            }
        }

        return view
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        // Attributes are stored on the view model rather than the fragment. Each attribute missing
        // from the XML falls back to the default given with it.
        val typedArray = requireContext().obtainStyledAttributes(
            attrs,
            R.styleable.DatePickerFragment
        )
        with(calendarViewModel) {
            with(context.resources) {
                backgroundColor =
                    typedArray.getColor(
                        R.styleable.DatePickerFragment_android_background,
                        getColor(R.color.white, null)
                    )
                dividerColor =
                    typedArray.getColor(
                        R.styleable.DatePickerFragment_dividerColor,
                        getColor(R.color.grey_10, null)
                    )
                cellBackgroundRes = typedArray.getResourceId(
                    R.styleable.DatePickerFragment_dayBackground,
                    R.drawable.bg_calendar_cell
                )
                cellTextColorRes = typedArray.getResourceId(
                    R.styleable.DatePickerFragment_cellTextColor,
                    R.color.calendar_text_selector
                )
                titleColor = typedArray.getColor(
                    R.styleable.DatePickerFragment_titleTextColor,
                    getColor(R.color.black, null)
                )

                highlightDateSelectable = typedArray.getBoolean(
                    R.styleable.DatePickerFragment_highlightDateSelectable,
                    false
                )
            }
        }
        // The TypedArray must not be read after recycle, so every value is taken out before this
        // call.
        typedArray.recycle()
        super.onInflate(context, attrs, savedInstanceState)
    }
}

/**
 * A picker that shows [setting] and reports the picked period to [viewModel].
 */
internal fun newDatePickerFragment(setting: CalendarSetting, viewModel: SelectDateViewModel): DatePickerFragment =
    DatePickerFragment().apply {
        // setting goes through the argument delegate, so it is kept in the fragment's arguments;
        // viewModel is a plain field and is not.
        this.setting = setting
        this.viewModel = viewModel
    }
