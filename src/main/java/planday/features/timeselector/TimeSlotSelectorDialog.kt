package planday.features.timeselector

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import java.util.Calendar

/**
 * Picks a time range: one time picker edits the start or the end time, chosen by the Start/End
 * tabs. Confirming hands both times to the listener; cancelling hands nothing.
 */
class TimeSlotSelectorDialog : DialogFragment() {

    interface TimeSlotSelectListener {
        fun onTimeSlotSelected(start: Calendar?, end: Calendar?)
    }

    private var listener: TimeSlotSelectListener? = null
    private var startTime: Calendar? = null
    private var endTime: Calendar? = null
    private var is24Hour: Boolean = true

    /**
     * The code the caller opened the picker with.
     */
    var requestCode: Int = 0
        private set

    /**
     * Whether the picker was opened from a shift template.
     */
    var fromTemplate: Boolean = false
        private set

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // A time that was not preset starts at the current time; the caller's calendars are not
        // changed.
        val start = (startTime?.clone() as Calendar?) ?: Calendar.getInstance()
        val end = (endTime?.clone() as Calendar?) ?: Calendar.getInstance()
        var editing = start

        val picker = TimePicker(context)
        picker.setIs24HourView(is24Hour)
        fun showTime(time: Calendar) {
            val hour = time.get(Calendar.HOUR_OF_DAY)
            val minute = time.get(Calendar.MINUTE)
            picker.hour = hour
            picker.minute = minute
        }
        showTime(start)
        picker.setOnTimeChangedListener { _, hourOfDay, minute ->
            editing.set(Calendar.HOUR_OF_DAY, hourOfDay)
            editing.set(Calendar.MINUTE, minute)
        }

        val tabs = TabLayout(context)
        tabs.addTab(tabs.newTab().setText(R.string.Start))
        tabs.addTab(tabs.newTab().setText(R.string.End))
        tabs.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Switch first, so the picker's change callback writes into the shown time.
                    editing = if (tab.position == 0) start else end
                    showTime(editing)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            },
        )

        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.addView(tabs)
        content.addView(picker)

        return AlertDialog.Builder(context)
            .setView(content)
            .setPositiveButton(R.string.Ok) { _, _ -> listener?.onTimeSlotSelected(start, end) }
            .setNegativeButton(R.string.Cancel, null)
            .create()
    }

    companion object {
        /**
         * A null start or end means that time is not preset.
         */
        @JvmStatic
        fun newInstance(
            listener: TimeSlotSelectListener,
            start: Calendar?,
            end: Calendar?,
            is24Hour: Boolean,
            requestCode: Int,
            fromTemplate: Boolean,
        ): TimeSlotSelectorDialog =
            TimeSlotSelectorDialog().apply {
                this.listener = listener
                this.startTime = start
                this.endTime = end
                this.is24Hour = is24Hour
                this.requestCode = requestCode
                this.fromTemplate = fromTemplate
            }
    }
}
