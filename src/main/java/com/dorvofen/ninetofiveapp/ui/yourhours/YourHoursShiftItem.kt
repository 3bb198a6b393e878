/*
 * Renders one row of a your-hours shift list as a Groupie view-binding item, filling a shift
 * widget from a YourHourShift and the shift just above it. bind first compares the two shifts'
 * opening days to decide whether the date sheet shows. It then colours the row by whether the
 * shift's day comes before, on or after today, and fills the time range, department, break, note,
 * punch and booking-state views. Last, it calls setItemMargins to set the row's top margin and
 * vertical padding. The previous shift is read only for those day comparisons, and the click
 * listener receives the tapped view together with this item's shift.
 */
package com.dorvofen.ninetofiveapp.ui.yourhours

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.databinding.ItemShiftWidgetBinding
import com.dorvofen.ninetofiveapp.enums.globalization.Shift.YourHourBookingStatus
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.model.PunchClockTimeSheet
import com.dorvofen.ninetofiveapp.models.network.yourhour.YourHourShift
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TVShiftState
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.utils.DateUtils
import com.dorvofen.ui.utils.CalendarUtils
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * previousShift is null for a row with nothing above it, and then the date sheet is always shown.
 * listener is called on every tap of the row root.
 */
class YourHoursShiftItem(
    private val previousShift: YourHourShift?,
    private val yourHourShift: YourHourShift,
    val listener: (view: View, shift: YourHourShift) -> Unit
) : BindableItem<ItemShiftWidgetBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_your_hours_shift
    }

    /**
     * Each view below is set to both its shown and hidden states depending on the shift, so a
     * reused row drops what it showed for an earlier shift. The exceptions are the date texts and
     * the department line noted further down.
     */
    override fun bind(viewBinding: ItemShiftWidgetBinding, position: Int) {
        viewBinding.apply {
            val context = root.context
            val root = root
            val dateSheet = dateSheet
            val titleText = titleText
            val secondaryLine = secondaryLine
            val tertiaryLine = tertiaryLine
            val functionLabel = functionLabel
            val shiftNoteIcon = shiftNoteIcon
            val punchOutIcon = punchOutIcon
            val punchInIcon = punchInIcon
            val breakCountView = breakCountView
            val shiftTypeTriangle = shiftTypeTriangle
            val contentLayout = contentLayout
            val secondaryTextLayout = secondaryTextLayout
            // Holds the current moment with hour, minute and second set to zero. It goes through
            // DateUtils.clearTime again before the margin comparison near the end of bind.
            val dateItemTemp = Calendar.getInstance()
            dateItemTemp[Calendar.HOUR_OF_DAY] = 0
            dateItemTemp[Calendar.MINUTE] = 0
            dateItemTemp[Calendar.SECOND] = 0
            // The unpaid-break string with its first character uppercased in the root locale, used
            // as the prefix of the break label.
            val breakPlaceholder =
                context.resources.getString(R.string.UnpaidBreak)
                    .let { it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(1) }
            val currentDate = Calendar.getInstance()
            val openingDate = yourHourShift.openingDate
            val previousOpeningDate = previousShift?.openingDate
            // A row on the same day as the row above hides the date sheet with INVISIBLE, which
            // keeps its space so the content stays aligned, and gets 2dp top and bottom padding.
            // Other rows show the sheet with 4dp padding. setItemMargins may replace this padding
            // later in bind.
            if (previousOpeningDate != null) {
                val previousCal: Calendar = Calendar.getInstance()
                previousCal.time = previousOpeningDate
                val currentCal: Calendar = Calendar.getInstance()
                currentCal.time = openingDate

                previousCal[Calendar.HOUR] = 0
                previousCal[Calendar.HOUR_OF_DAY] = 0
                previousCal[Calendar.MINUTE] = 0
                previousCal[Calendar.SECOND] = 0

                currentCal[Calendar.HOUR] = 0
                currentCal[Calendar.HOUR_OF_DAY] = 0
                currentCal[Calendar.MINUTE] = 0
                currentCal[Calendar.SECOND] = 0
                // Both calendars have hour, minute and second zeroed, so for example openings at
                // 08:00:00.000 and 17:30:00.000 on one day compare as equal here.
                if (currentCal.compareTo(previousCal) == 0) {
                    dateSheet.visibility = View.INVISIBLE
                    root.setPadding(
                        root.paddingLeft,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics
                        ).toInt(),
                        root.paddingRight,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics
                        ).toInt()
                    )
                } else {
                    dateSheet.visibility = View.VISIBLE
                    root.setPadding(
                        root.paddingLeft,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics
                        ).toInt(),
                        root.paddingRight,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics
                        ).toInt()
                    )
                }
            } else {
                // With no previous shift, the row is treated as the first of its day and shows its
                // date.
                dateSheet.visibility = View.VISIBLE
                root.setPadding(
                    root.paddingLeft,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics
                    ).toInt(),
                    root.paddingRight,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics
                    ).toInt()
                )
            }
            // The day used for colouring is the end if it is set and nonzero, else the start if it
            // is set and nonzero, else the opening date. For example, an end at epoch zero and a
            // start at 09:00 picks the start. A null end fails the check on the next line, so null
            // end and start fall through to the opening date.
            val shiftCurrentDate = Calendar.getInstance()
            val dateBySetShiftDate = Calendar.getInstance()
            if (yourHourShift.end?.time == 0L && yourHourShift.start?.time == 0L) {
                dateBySetShiftDate.time = yourHourShift.openingDate
            } else {
                val shiftDate = if (yourHourShift.end != null && yourHourShift.end.time != 0L) {
                    yourHourShift.end
                } else if (yourHourShift.start != null && yourHourShift.start.time != 0L) {
                    yourHourShift.start
                } else {
                    yourHourShift.openingDate
                }
                dateBySetShiftDate.timeInMillis = shiftDate.time
            }

            // Both sides go through DateUtils.clearTime before compareTo. compareToResult is
            // negative when the shift's day comes after today and positive when it comes before.
            DateUtils.clearTime(shiftCurrentDate)
            DateUtils.clearTime(dateBySetShiftDate)
            val compareToResult = shiftCurrentDate.compareTo(dateBySetShiftDate)
            when {
                // Future shift: darker text, the rounded availability background and a two-colour
                // date sheet.
                compareToResult < 0 -> {
                    dateSheet.setTypeColor(
                        context.getColor(R.color.grey_70), context.getColor(R.color.grey_30)
                    )
                    titleText.setTextColor(context.getColor(R.color.grey_70))
                    secondaryLine.setTextColor(context.getColor(R.color.grey_50))
                    functionLabel.setTextColor(context.getColor(R.color.grey_50))
                    contentLayout.setBackgroundResource(R.drawable.avaiblity_shifts_background_rounded)
                }
                // Past shift: everything in light grey on the no-background drawable.
                compareToResult > 0 -> {
                    dateSheet.setTypeColor(context.getColor(R.color.grey_30))
                    titleText.setTextColor(context.getColor(R.color.grey_30))
                    secondaryLine.setTextColor(context.getColor(R.color.grey_30))
                    functionLabel.setTextColor(context.getColor(R.color.grey_30))
                    contentLayout.setBackgroundResource(R.drawable.shift_no_background_rounded)
                }
                else -> {
                    // Shift is today: the date sheet turns blue to stand out.
                    dateSheet.setTypeColor(context.getColor(R.color.blue_50))
                    titleText.setTextColor(context.getColor(R.color.grey_70))
                    secondaryLine.setTextColor(context.getColor(R.color.grey_50))
                    functionLabel.setTextColor(context.getColor(R.color.grey_50))
                    contentLayout.setBackgroundResource(R.drawable.avaiblity_shifts_background_rounded)
                }
            }

            // The triangle shows only for a non-blank colour. The string must be in a form
            // Color.parseColor accepts, such as #RRGGBB, because parseColor throws on any other
            // text.
            if (yourHourShift.shiftTypeColor != null) {
                if (yourHourShift.shiftTypeColor.trim { it <= ' ' }.isNotEmpty()) {
                    shiftTypeTriangle.visibility = View.VISIBLE
                    shiftTypeTriangle.setTriangleColor(Color.parseColor(yourHourShift.shiftTypeColor))
                } else {
                    shiftTypeTriangle.visibility = View.GONE
                }
            } else {
                shiftTypeTriangle.visibility = View.GONE
            }

            // The 12-hour choice comes from the shared BasicInfo instance. A null startTime or
            // endTime is replaced by Date(0) in place of start or end.
            titleText.text = CalendarUtils.formatTimeRangeLower(
                BasicInfo.getInstance().is12HFormat,
                if (yourHourShift.startTime == null) Date(0) else yourHourShift.start,
                if (yourHourShift.endTime == null) Date(0) else yourHourShift.end
            )
            secondaryTextLayout.visibility = View.VISIBLE
            // With no department info, secondaryLine keeps whatever text it already held.
            yourHourShift.departmentInfo?.let { secondaryLine.text = it }

            // CalendarUtils converts breakHours to minutes. At 75 minutes the label reads the
            // prefix then "1 hour 15 min", at 45 the prefix then "45 min", and zero or less hides
            // the label.
            val totalBreakTime: String = yourHourShift.breakHours
            val breaks = CalendarUtils.parseDurationToMinutes(totalBreakTime)
            if (breaks > 0) {
                functionLabel.visibility = View.VISIBLE
                if (breaks >= 60) {
                    functionLabel.text =
                        "$breakPlaceholder: ${breaks / 60} hour ${breaks % 60} min"
                } else functionLabel.text = "$breakPlaceholder: $breaks min"
            } else {
                functionLabel.visibility = View.GONE
            }

            shiftNoteIcon.visibility = if (yourHourShift.hasNote()) {
                View.VISIBLE
            } else View.GONE

            // Punch icons: IN shows only the in icon, OUT only the out icon, and null or any other
            // state hides both.
            if (yourHourShift.state == null) {
                punchInIcon.visibility = View.GONE
                punchOutIcon.visibility = View.GONE
            } else {
                when (yourHourShift.state) {
                    PunchClockTimeSheet.PunchClockState.IN -> {
                        punchInIcon.visibility = View.VISIBLE
                        punchOutIcon.visibility = View.GONE
                    }
                    PunchClockTimeSheet.PunchClockState.OUT -> {
                        punchInIcon.visibility = View.GONE
                        punchOutIcon.visibility = View.VISIBLE
                    }
                    else -> {
                        punchInIcon.visibility = View.GONE
                        punchOutIcon.visibility = View.GONE
                    }
                }
            }

            // An approved shift shows APPROVED whatever its booking status. Only unapproved shifts
            // map their booking status to a state.
            if (yourHourShift.approved != null && yourHourShift.approved) {
                tertiaryLine.setState(TVShiftState.ShiftState.APPROVED)
            } else {
                when (YourHourBookingStatus.getEnum(yourHourShift.shiftBookingStatus)) {
                    YourHourBookingStatus.ForSale -> {
                        tertiaryLine.setState(TVShiftState.ShiftState.FOR_SALE)
                    }
                    YourHourBookingStatus.HandoverToEmployee -> {
                        tertiaryLine.setState(TVShiftState.ShiftState.PENDING_HANDOVER)
                    }
                    YourHourBookingStatus.Release, YourHourBookingStatus.TradeWithTimeSheet -> {
                        // no state is shown for these statuses
                        tertiaryLine.setState(TVShiftState.ShiftState.NONE)
                    }
                    else -> {
                        tertiaryLine.setState(TVShiftState.ShiftState.NONE)
                    }
                }
            }

            // Day of month and abbreviated weekday both come from the opening date. With a null or
            // zero opening date these two texts are not set and keep what the views held before.
            if (openingDate != null && openingDate.time != 0L) {
                dateSheet.dayOfMonthView.text = CalendarUtils.formatDateWithPattern("dd", openingDate)
                dateSheet.monthView.text = CalendarUtils.formatDateWithPattern("EEE", openingDate)
            }

            // requestLayout and invalidate follow the text change so the count view is measured
            // and drawn again.
            if (yourHourShift.totalBreakCount > 0) {
                breakCountView.visibility = View.VISIBLE
                breakCountView.breakCountTitle.text = yourHourShift.totalBreakCount.toString()
                breakCountView.requestLayout()
                breakCountView.invalidate()
            } else {
                breakCountView.visibility = View.GONE
            }


            DateUtils.clearTime(dateItemTemp)
            DateUtils.clearTime(currentDate)

            // dateItemTemp and currentDate are both taken from Calendar.getInstance during this
            // bind and both go through DateUtils.clearTime before this compare.
            val compareToCurrentDateResult = dateItemTemp.compareTo(currentDate)

            var previousShiftDate: Calendar? = null

            if (previousOpeningDate != null) {
                previousShiftDate = Calendar.getInstance()
                previousShiftDate.time = previousOpeningDate
                DateUtils.clearTime(previousShiftDate)
            }

            // The opening day of this shift, cleared the same way so it can be compared with
            // previousShiftDate.
            var calendarShiftItem: Calendar = Calendar.getInstance()
            calendarShiftItem.time = openingDate
            DateUtils.clearTime(calendarShiftItem)

            // On the same day as the previous row, the row gets TYPE_SAME_DAY when the two
            // current-time calendars match or the two opening dates are equal to the millisecond.
            // Otherwise it gets TYPE_PAST_DAY with its larger top margin.
            if (previousShiftDate != null && previousShiftDate.compareTo(calendarShiftItem) == 0) {
                if (compareToCurrentDateResult == 0) {
                    setItemMargins(viewBinding, MarginType.TYPE_SAME_DAY)
                } else if (previousOpeningDate == openingDate) {
                    setItemMargins(viewBinding, MarginType.TYPE_SAME_DAY)
                } else {
                    setItemMargins(viewBinding, MarginType.TYPE_PAST_DAY)
                }

            } else {
                // A row that starts a new day gets the difference-day margin, but position 0 is
                // skipped. The first row therefore keeps its existing margin and the 4dp padding
                // set above.
                if (position != 0) {
                    setItemMargins(viewBinding, MarginType.TYPE_DIFFERENCE_DAY)
                }
            }

            // The listener is set again on every bind, so a reused row reports the shift it
            // currently shows.
            root.setOnClickListener { view -> listener(view, yourHourShift) }
        }
    }

    /**
     * The root must hold RecyclerView.LayoutParams, which it has once attached to a RecyclerView;
     * the cast fails otherwise. The margin is written into the existing params object, and the
     * padding set here overrides the padding bind applied earlier.
     */
    private fun setItemMargins(viewBinding: ItemShiftWidgetBinding, type: MarginType) {
        val shiftViewParams: RecyclerView.LayoutParams =
            viewBinding.root.layoutParams as RecyclerView.LayoutParams
        // padding starts as 2dp in pixels, the unit every margin below is built from. At a density
        // of 2.0 it is 4px.
        var padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2f, viewBinding.root.context.resources.displayMetrics
        ).toInt()
        when (type) {
            MarginType.TYPE_SAME_DAY -> {
                // Same day: no gap above and 2dp padding, so rows of one day sit close together.
                shiftViewParams.topMargin = 0
                viewBinding.root.setPadding(
                    viewBinding.root.paddingLeft,
                    padding,
                    viewBinding.root.paddingRight,
                    padding
                )
            }

            MarginType.TYPE_PAST_DAY -> {
                // Eighteen units is 36dp of top margin, which is 72px at density 2.0. Padding is
                // doubled to 4dp.
                shiftViewParams.topMargin = 18 * padding
                padding *= 2
                viewBinding.root.setPadding(
                    viewBinding.root.paddingLeft,
                    padding,
                    viewBinding.root.paddingRight,
                    padding
                )
            }

            MarginType.TYPE_DIFFERENCE_DAY -> {
                // Four units gives 8dp above the row, with padding doubled to 4dp.
                shiftViewParams.topMargin = 4 * padding
                padding *= 2
                viewBinding.root.setPadding(
                    viewBinding.root.paddingLeft,
                    padding,
                    viewBinding.root.paddingRight,
                    padding
                )
            }

            else -> {
                // Any other MarginType gets no top margin and 4dp padding.
                shiftViewParams.topMargin = 0
                padding *= 2
                viewBinding.root.setPadding(
                    viewBinding.root.paddingLeft,
                    padding,
                    viewBinding.root.paddingRight,
                    padding
                )
            }
        }
    }

    /**
     * Groupie calls this to wrap the inflated row view in the binding that bind receives.
     */
    override fun initializeViewBinding(view: View): ItemShiftWidgetBinding {
        return ItemShiftWidgetBinding.bind(view)
    }
}
