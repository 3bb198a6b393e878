/*
 * Flattens the yearly and monthly availability data into one list of cells and shows it in a
 * seven-column RecyclerView grid. Each present month adds a title cell that spans the whole row,
 * blank cells up to its first weekday, and one cell per day, and scrolling then jumps to the
 * current month's title. The adapter colours each day by its booking status and shows selected
 * days at full colour. A tap goes to toggle, which updates selectedDays, rebinds every cell and
 * reports the new selection or its end to the two listeners.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.shift.Availability
import com.dorvofen.ninetofiveapp.models.ui.AvailabilityData
import com.dorvofen.ninetofiveapp.models.ui.schedule.BookingIntention
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.listeners.OnAllDaysUnselectedListener
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.listeners.OnDaysSelectedListener
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.model.Day
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.selection.SelectionState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The availability calendar: every month of the data (keyed by year, then by Calendar month) as a
 * title row and a seven-column grid of its days, coloured by the day's availability status. A tap
 * selects or unselects a day; after each change the selected days (each with a copy of its
 * availability as it was when selected) go to the OnDaysSelectedListener, and the
 * OnAllDaysUnselectedListener is told when the last one was unselected.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    /**
     * A cell with a title is a month header, a cell with no title and no calendar is a blank, and
     * any other cell is a day whose availability may be null.
     */
    private class Cell(val title: String?, val calendar: Calendar?, val availability: Availability?)

    private val cells = ArrayList<Cell>()
    private val selectedDays = ArrayList<Day>()
    private var onDaysSelectedListener: OnDaysSelectedListener? = null
    private var onAllDaysUnselectedListener: OnAllDaysUnselectedListener? = null
    /**
     * The formatted titles also act as the keys used to find the current month's position after a
     * rebuild.
     */
    private val monthFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

    private val dayAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = cells.size

        // View type 0 is a month title and 1 is a blank or a day, which matches the heights and
        // the bold style set in onCreateViewHolder.
        override fun getItemViewType(position: Int): Int = if (cells[position].title != null) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context)
            view.gravity = Gravity.CENTER
            // Titles are 40 dp tall and day or blank cells 44 dp, converted to pixels.
            val height = (parent.resources.displayMetrics.density * if (viewType == 0) 40 else 44).toInt()
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            if (viewType == 0) view.setTypeface(view.typeface, Typeface.BOLD)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView as TextView
            val cell = cells[position]
            // Holders are recycled, so the click listener and background left by an earlier day
            // are cleared before this cell is bound.
            view.setOnClickListener(null)
            view.setBackgroundColor(Color.TRANSPARENT)
            when {
                cell.title != null -> view.text = cell.title
                cell.calendar == null -> view.text = ""
                else -> {
                    view.text = cell.calendar.get(Calendar.DAY_OF_MONTH).toString()
                    val status = cell.availability?.bookingIntention?.status
                    // Selection is looked up by date rather than by cell, so it stays visible
                    // after setAvailabilities rebuilds the cells.
                    val selected = selectedDays.any { isSameDay(it.calendar, cell.calendar) }
                    val color = when {
                        Availability.AVAILABLE.equals(status, ignoreCase = true) -> Color.rgb(56, 142, 60)
                        // An AVAILABLE status, compared without case, has its own colour, any
                        // other non-null status shares a second one, and days with no booking
                        // intention are light grey.
                        status != null -> Color.rgb(211, 47, 47)
                        else -> Color.LTGRAY
                    }
                    // Unselected days keep the same hue at alpha 70 of 255, so only the selected
                    // ones appear in full colour.
                    view.setBackgroundColor(if (selected) color else Color.argb(70, Color.red(color), Color.green(color), Color.blue(color)))
                    view.setTextColor(if (selected) Color.WHITE else Color.DKGRAY)
                    view.setOnClickListener { toggle(cell) }
                }
            }
        }
    }

    init {
        val manager = GridLayoutManager(context, 7)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Titles take all 7 spans, so each month starts on a new grid row and the blank cells
            // line its first day up with the weekday columns.
            override fun getSpanSize(position: Int): Int = if (cells[position].title != null) 7 else 1
        }
        layoutManager = manager
        adapter = dayAdapter
    }

    fun setOnDaysSelectedListener(listener: OnDaysSelectedListener?) {
        onDaysSelectedListener = listener
    }

    fun setOnAllDaysUnselectedListener(listener: OnAllDaysUnselectedListener?) {
        onAllDaysUnselectedListener = listener
    }

    /** Shows the availabilities of the loaded data; null data empties the calendar. */
    fun setEvents(data: AvailabilityData?) {
        setAvailabilities(data?.availabilitiesData)
    }

    /**
     * Rebuilds the months from the data (years ascending, months 0 to 11 that are present), shown from
     * the current month. The selection is kept.
     */
    fun setAvailabilities(availabilities: SparseArray<SparseArray<List<Availability>>>?) {
        cells.clear()
        if (availabilities != null) {
            val firstDayOfWeek = BasicInfo.getInstance().firstDayOfWeek
            // SparseArray keeps its own key order, so the years are sorted explicitly to lay
            // months out from the earliest year.
            val years = (0 until availabilities.size()).map { availabilities.keyAt(it) }.sorted()
            for (year in years) {
                val months = availabilities.get(year) ?: continue
                for (month in 0..11) {
                    val list = months.get(month) ?: continue
                    val first = Calendar.getInstance()
                    // Clearing removes the current time, so each day cell holds midnight of its
                    // date.
                    first.clear()
                    first.set(year, month, 1)
                    cells.add(Cell(monthFormat.format(first.time), null, null))
                    // Same blank count as the day grid uses; e.g. a month whose first day is a
                    // Sunday (1), with Monday (2) first, needs (1 - 2 + 7) % 7 = 6 blanks.
                    val blanks = (first.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7
                    repeat(blanks) { cells.add(Cell(null, null, null)) }
                    for (dayOfMonth in 1..first.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                        val day = first.clone() as Calendar
                        day.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        // If the list holds two availabilities for one day, the first one is used.
                        cells.add(Cell(null, day, list.firstOrNull { isSameDay(it.calendarDate, day) }))
                    }
                }
            }
        }
        dayAdapter.notifyDataSetChanged()
        // Opens at the current month (the data starts in January of last year).
        val current = monthFormat.format(Calendar.getInstance().time)
        // If the current month has no title, nothing scrolls and the list keeps its position.
        cells.indexOfFirst { it.title == current }.takeIf { it >= 0 }?.let { (layoutManager as GridLayoutManager).scrollToPositionWithOffset(it, 0) }
    }

    /** Redraws the days after their availabilities were changed in place. */
    fun notifyDataSetChanged() {
        dayAdapter.notifyDataSetChanged()
    }

    private fun toggle(cell: Cell) {
        val calendar = cell.calendar ?: return
        // A date is selected at most once: tapping a selected day removes it instead of adding a
        // duplicate.
        val selected = selectedDays.firstOrNull { isSameDay(it.calendar, calendar) }
        if (selected != null) {
            selectedDays.remove(selected)
        } else {
            val day = Day(calendar)
            day.availability = copyOf(cell.availability, calendar)
            // The copy is never null, so only a missing booking intention gives SINGLE_DAY.
            val status = day.availability.bookingIntention?.status
            day.selectionState = when {
                status == null -> SelectionState.SINGLE_DAY
                Availability.AVAILABLE.equals(status, ignoreCase = true) -> SelectionState.VIEW_AVAILABILITY
                else -> SelectionState.VIEW_UNAVAILABILITY
            }
            selectedDays.add(day)
        }
        dayAdapter.notifyDataSetChanged()
        if (selectedDays.isEmpty()) {
            onAllDaysUnselectedListener?.onAllDaysUnselected()
        } else {
            // Listeners get a new list, so later taps do not change a list they kept, although the
            // Day objects in it are the same ones.
            onDaysSelectedListener?.onDaysSelected(ArrayList(selectedDays))
        }
    }

    /** A copy of the day's availability (a new empty one for a day without any). */
    private fun copyOf(availability: Availability?, calendar: Calendar): Availability {
        val copy = Availability()
        // A day with no stored date gets its own date at midnight, e.g. 2024-03-05T00:00:00, in a
        // format that uses Locale.US digits.
        copy.date = availability?.date ?: SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.US).format(calendar.time)
        if (availability != null) {
            copy.isLocked = availability.isLocked
            copy.isAlreadyWorking = availability.isAlreadyWorking
            availability.bookingIntention?.let {
                val gson = Gson()
                // The JSON round trip yields a separate BookingIntention object, so editing a
                // selected day's booking intention does not change the one its cell is drawn from.
                copy.bookingIntention = gson.fromJson(gson.toJson(it), BookingIntention::class.java)
            }
        }
        return copy
    }

    /**
     * Two days match when their year and day of the year agree, whatever their time of day.
     */
    private fun isSameDay(a: Calendar, b: Calendar): Boolean =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
