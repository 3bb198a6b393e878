/*
 * Applies a time picked in a time dialog to one break of the current shift, as its start when kind
 * is 0 or as its end otherwise. Both paths copy the picked hour and minute onto the shift's date,
 * show the formatted time in timeView and derive a break length in minutes for durationView. They
 * then write the result into the breakRuleAdjustments entry matching workRuleId. The start path
 * stores the start in minutes through setPendingRequests, and the end path reads it back from
 * there, so the two listeners for one break share that fragment value. When wholeShift is checked,
 * both paths validate the start/end pair, color it, and ask the fragment for a new total.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.TextView;

import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.network.schedule.BreakRuleAdjustment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.BreaksInShiftFragment;
import com.dorvofen.ninetofiveapp.utils.application.BPUtils;
import com.dorvofen.ui.utils.CalendarUtils;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Date;

public final class BreakTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    // 0 edits the start of a break, any other value edits its end
    public final int kind;
    public final BreaksInShiftFragment fragment;
    public final TextView timeView;
    public final int originalHour;
    public final int originalMins;
    public final TextView durationView;
    public final String workRuleId;
    public final CheckBox wholeShift;
    public final TextView otherDateTv;

    /**
     * Builds a start listener; it differs from the end constructor only in where workRuleId sits
     * in the argument list, and that order alone selects kind 0.
     */
    public BreakTimeSetListener(BreaksInShiftFragment fragment, TextView timeView, String workRuleId, int originalHour, int originalMins, TextView durationView, CheckBox wholeShift, TextView otherDateTv) {
        this.kind = 0;
        this.fragment = fragment;
        this.timeView = timeView;
        this.workRuleId = workRuleId;
        this.originalHour = originalHour;
        this.originalMins = originalMins;
        this.durationView = durationView;
        this.wholeShift = wholeShift;
        this.otherDateTv = otherDateTv;
    }

    /**
     * Builds an end listener, with workRuleId as the sixth argument, which gives kind 1.
     */
    public BreakTimeSetListener(BreaksInShiftFragment fragment, TextView timeView, int originalHour, int originalMins, TextView durationView, String workRuleId, CheckBox wholeShift, TextView otherDateTv) {
        this.kind = 1;
        this.fragment = fragment;
        this.timeView = timeView;
        this.originalHour = originalHour;
        this.originalMins = originalMins;
        this.durationView = durationView;
        this.workRuleId = workRuleId;
        this.wholeShift = wholeShift;
        this.otherDateTv = otherDateTv;
    }

    @Override
    public final void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        int endIndex;
        CheckBox wholeShift = this.wholeShift;
        TextView otherDateTv = this.otherDateTv;
        TextView timeView = this.timeView;
        BreaksInShiftFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Only hours and minutes are replaced, so the day and seconds of the shift's date
                // carry over into the shown and stored time.
                Date date = fragment.getCurrentShift().getDate();
                date.setHours(hourOfDay);
                date.setMinutes(minute);
                timeView.setText(BPUtils.createRelativeSizeSpannable(fragment.activity, CalendarUtils.formatTime(BasicInfo.getInstance().is12HFormat(), date, false), 1.0f));
                // The start is kept as minutes since midnight, for example 13:30 gives 810; the
                // end path later subtracts this value.
                fragment.setPendingRequests((hourOfDay * 60) + minute);
                String formatTime24h = CalendarUtils.formatTime24h(date);
                int startIndex = 0;
                // Integer.parseInt runs on every pass and throws NumberFormatException if
                // workRuleId is not a decimal integer; the first matching entry wins when ids
                // repeat.
                while (startIndex < fragment.breakRuleAdjustments.size() && fragment.breakRuleAdjustments.get(startIndex).getBreakRuleId().intValue() != Integer.parseInt(this.workRuleId)) {
                    startIndex++;
                }
                // no matching rule falls back to the first adjustment
                if (startIndex >= fragment.breakRuleAdjustments.size()) {
                    startIndex = 0;
                }
                // This assumes breakRuleAdjustments is not empty, since the fallback index 0 is
                // read unchecked.
                fragment.breakRuleAdjustments.get(startIndex).setStartTime(formatTime24h);
                // The remaining length is originalHour:originalMins minus the new start, e.g. 840
                // (14:00) − 810 (13:30) = 30; a start at or after that time is shown as "0 min"
                // and stored as a clock value of 0.
                int remaining = ((this.originalHour * 60) + this.originalMins) - fragment.getPendingRequests();
                this.durationView.setText(remaining > 0 ? BreaksInShiftFragment.Companion.formatMinutesText(remaining) : "0 min");
                fragment.setAdjustmentDuration(this.workRuleId, BreaksInShiftFragment.Companion.formatDurationAsClock(Math.max(remaining, 0)));
                if (wholeShift.isChecked()) {
                    // isTimeRangeValid takes the start text first and the end text second, so the
                    // start view leads here.
                    if (fragment.isTimeRangeValid(timeView.getText().toString(), otherDateTv.getText().toString())) {
                        fragment.setBreakTextColor(timeView, otherDateTv, true);
                        fragment.requestTotalBreakDuration();
                    } else {
                        fragment.setBreakTextColor(timeView, otherDateTv, false);
                    }
                }
                return;
            default:
                // The end is also counted in minutes since midnight, e.g. 15:00 gives 900.
                int endMinutes = (hourOfDay * 60) + minute;
                fragment.setPendingUpdates(endMinutes);
                // A stored start of 0 means no start was picked yet, so originalHour:originalMins
                // stands in as the start; a start picked at exactly midnight also triggers this.
                if (fragment.getPendingRequests() == 0) {
                    fragment.setPendingRequests((this.originalHour * 60) + this.originalMins);
                }
                // The length is clamped at zero, e.g. 900 − 840 = 60, while an end before the
                // start gives 0.
                int max = Math.max(endMinutes - fragment.getPendingRequests(), 0);
                this.durationView.setText(BreaksInShiftFragment.Companion.formatMinutesText(max));
                Date endDate = fragment.getCurrentShift().getDate();
                endDate.setHours(hourOfDay);
                endDate.setMinutes(minute);
                timeView.setText(BPUtils.createRelativeSizeSpannable(fragment.activity, CalendarUtils.formatTime(BasicInfo.getInstance().is12HFormat(), endDate, false), 1.0f));
                String endTime = CalendarUtils.formatTime24h(endDate);
                String formatDurationAsClock = BreaksInShiftFragment.Companion.formatDurationAsClock(max);
                // This search matches the start path: the first entry with the parsed workRuleId,
                // or entry 0 if none matches.
                int candidate = 0;
                while (true) {
                    if (candidate >= fragment.breakRuleAdjustments.size()) {
                        endIndex = 0;
                        break;
                    }
                    BreakRuleAdjustment breakRuleAdjustment = fragment.breakRuleAdjustments.get(candidate);
                    if (breakRuleAdjustment.getBreakRuleId().intValue() == Integer.parseInt(this.workRuleId)) {
                        endIndex = candidate;
                        break;
                    }
                    candidate++;
                }
                // The end path writes both the end time and the duration straight onto the entry,
                // while the start path sets the duration through setAdjustmentDuration.
                fragment.breakRuleAdjustments.get(endIndex).setEndTime(endTime);
                fragment.breakRuleAdjustments.get(endIndex).setDuration(formatDurationAsClock);
                if (wholeShift.isChecked()) {
                    // The arguments are swapped compared with the start path, because otherDateTv
                    // holds the start and timeView the end.
                    if (fragment.isTimeRangeValid(otherDateTv.getText().toString(), timeView.getText().toString())) {
                        fragment.setBreakTextColor(otherDateTv, timeView, true);
                        fragment.requestTotalBreakDuration();
                    } else {
                        fragment.setBreakTextColor(otherDateTv, timeView, false);
                    }
                }
                return;
        }
    }
}
