/*
 * Handles a click on a break row's time field: variant 0 hands the break and its three text views
 * to the fragment's own picker, and any other variant opens a time picker itself, preset to the
 * break's end time and carrying the break's start hour and minute to the listener that receives
 * the chosen time. All fields are final and set at construction, so one instance does the same
 * thing on every click.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.dorvofen.ninetofiveapp.models.network.schedule.ManualBreak;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.BreaksInShiftFragment;
import com.dorvofen.ui.utils.CalendarUtils;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public final class BreakRowClickListener implements View.OnClickListener {
    // Selects whether the start or the end of the break is being picked.
    public final int classId;
    /**
     * The fragment supplies both the 12-hour setting and the fragment manager, and is also passed
     * on to the time-set listener.
     */
    public final BreaksInShiftFragment breakView;
    public final ManualBreak duration;
    public final TextView startTime;
    public final TextView endTime;
    public final TextView element;

    public BreakRowClickListener(BreaksInShiftFragment breakView, ManualBreak duration, TextView startTime,
            TextView endTime, TextView element, int classId) {
        this.classId = classId;
        this.breakView = breakView;
        this.duration = duration;
        this.startTime = startTime;
        this.endTime = endTime;
        this.element = element;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                this.breakView.showBreakTimePicker(this.duration, this.startTime, this.endTime, this.element);
                return;
            default:
                // Start hour and minute are split from one minute count: a count of 585 gives 585
                // / 60 = 9 and 585 % 60 = 45.
                int parseHhMmToMinutes = CalendarUtils.parseHhMmToMinutes(this.duration.getStartTime()) / 60;
                int parseHhMmToMinutes2 = CalendarUtils.parseHhMmToMinutes(this.duration.getStartTime()) % 60;
                // The end falls back to the default end time when the stored end is null or empty;
                // the same test is repeated for the minute argument below, so hour and minute
                // always come from the same string.
                int parseHhMmToMinutes3 = (this.duration.getEndTime() == null || this.duration.getEndTime().length() <= 0) ? CalendarUtils.parseHhMmToMinutes(this.duration.getDefaultEndTime()) / 60 : CalendarUtils.parseHhMmToMinutes(this.duration.getEndTime()) / 60;
                // The last argument turns on 24-hour mode exactly when the fragment does not use
                // the 12-hour format.
                TimePickerDialog.newInstance(new ManualBreakTimeSetListener(this.breakView, this.startTime, this.duration, parseHhMmToMinutes, parseHhMmToMinutes2, this.endTime, this.element, 0), parseHhMmToMinutes3, (this.duration.getEndTime() == null || this.duration.getEndTime().length() <= 0) ? CalendarUtils.parseHhMmToMinutes(this.duration.getDefaultEndTime()) % 60 : CalendarUtils.parseHhMmToMinutes(this.duration.getEndTime()) % 60, !this.breakView.is12HourFormat()).show(this.breakView.getFragmentManager(), "BreaksInShiftFragment");
                return;
        }
    }
}
