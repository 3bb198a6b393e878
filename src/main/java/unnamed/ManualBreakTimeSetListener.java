/*
 * Handles a time picked for one end of a manual break on a BreaksInShiftFragment. The picked time
 * goes into timeView, onto the ManualBreak, and into the fragment's minute state: pendingUpdates
 * holds the end and pendingRequests holds the start. A duration in minutes is derived and shown in
 * durationView. If the range passes isTimeRangeValid and lasts at least 2 minutes, the texts are
 * colored valid and updateManualBreak is called. The next step is overlap validation or a
 * total-duration request, depending on getFromPcApproval(). Otherwise the checkmark is hidden and
 * the texts are colored invalid.
 */
package unnamed;

import android.text.SpannableString;
import android.widget.TextView;

import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.network.schedule.ManualBreak;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.BreaksInShiftFragment;
import com.dorvofen.ninetofiveapp.utils.application.BPUtils;
import com.dorvofen.ui.utils.CalendarUtils;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Date;

public final class ManualBreakTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int kind;
    public final BreaksInShiftFragment fragment;
    /**
     * timeView receives the picked time, and endView is the other time field. In kind 0, endView
     * therefore holds the start text.
     */
    public final TextView timeView;
    public final ManualBreak manualBreak;
    /**
     * In kind 0, baseHour and baseMinute are the fallback start when none is stored yet. In other
     * kinds they are the fixed end time.
     */
    public final int baseHour;
    public final int baseMinute;
    public final TextView durationView;
    public final TextView endView;

    public ManualBreakTimeSetListener(BreaksInShiftFragment breaksInShiftFragment, TextView timeView, ManualBreak manualBreak, int baseHour, int baseMinute, TextView durationView, TextView endView, int kind) {
        this.kind = kind;
        this.fragment = breaksInShiftFragment;
        this.timeView = timeView;
        this.manualBreak = manualBreak;
        this.baseHour = baseHour;
        this.baseMinute = baseMinute;
        this.durationView = durationView;
        this.endView = endView;
    }

    @Override
    public final void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        TextView textView = this.timeView;
        TextView textView2 = this.endView;
        BreaksInShiftFragment breaksInShiftFragment = this.fragment;
        // kind 0 sets the break's end time, any other kind its start time
        switch (this.kind) {
            case 0:
                Date date = breaksInShiftFragment.getCurrentShift().getDate();
                date.setHours(hourOfDay);
                date.setMinutes(minute);
                String timeFormat = CalendarUtils.formatTime(BasicInfo.getInstance().is12HFormat(), date, false);
                SpannableString styledEndTime = BPUtils.createRelativeSizeSpannable(breaksInShiftFragment.activity, timeFormat, 1.0f);
                textView.setText(styledEndTime);
                // Minutes since midnight, for example 13:45 gives 825. The value is stored as the
                // pending end.
                int endMinutes = (hourOfDay * 60) + minute;
                breaksInShiftFragment.setPendingUpdates(endMinutes);
                // Hour and minute are not zero-padded, so 9:05 is stored as "9:5". The end is
                // written to the break before validation, so it is kept even if the range is
                // rejected.
                String endText = hourOfDay + ":" + minute;
                ManualBreak manualBreak = this.manualBreak;
                manualBreak.setEndTime(endText);
                // A stored start of 0 is treated as unset and replaced with the base time. A real
                // start of 00:00 also reads as 0 and is replaced.
                if (breaksInShiftFragment.getPendingRequests() == 0) {
                    breaksInShiftFragment.setPendingRequests((this.baseHour * 60) + this.baseMinute);
                }
                int breakMinutes = breaksInShiftFragment.getPendingUpdates() - breaksInShiftFragment.getPendingRequests();
                // For example, start 23:30 (1410) and end 00:15 (15) give -1395. That becomes 45
                // only when the shift passes midnight; otherwise it stays negative and "0 min" is
                // shown.
                if (breakMinutes < 0 && breaksInShiftFragment.getPassesMidnight()) {
                    breakMinutes += 1440;
                }
                TextView textView3 = this.durationView;
                if (breakMinutes > 0) {
                    textView3.setText(BreaksInShiftFragment.Companion.formatMinutesText(breakMinutes));
                } else {
                    textView3.setText("0 min");
                }
                // The text set here replaces the one written just above. Here any negative
                // difference is wrapped by 1440 regardless of getPassesMidnight().
                int pendingEnd = breaksInShiftFragment.getPendingUpdates();
                int pendingStart = breaksInShiftFragment.getPendingRequests();
                if (pendingEnd - pendingStart >= 0) {
                    textView3.setText(BreaksInShiftFragment.Companion.formatMinutesText(pendingEnd - pendingStart));
                } else {
                    textView3.setText(BreaksInShiftFragment.Companion.formatMinutesText((pendingEnd - pendingStart) + 1440));
                }
                // Validity uses breakMinutes, wrapped only when the shift passes midnight, so a break shorter
                // than 2 minutes is rejected. Both branches pass the start text first and
                // the end text second.
                if (!breaksInShiftFragment.isTimeRangeValid(textView2.getText().toString(), textView.getText().toString()) || breakMinutes < 2) {
                    breaksInShiftFragment.setCheckmarkVisible(false);
                    breaksInShiftFragment.setBreakTextColor(textView2, textView, false);
                } else {
                    breaksInShiftFragment.setBreakTextColor(textView2, textView, true);
                    int id = manualBreak.getId();
                    String startTimeText = textView2.getText().toString();
                    String endTimeText = textView.getText().toString();
                    int clockEnd = breaksInShiftFragment.getPendingUpdates();
                    int clockStart = breaksInShiftFragment.getPendingRequests();
                    // This branch needs breakMinutes of at least 2, so end <= start happens only
                    // after a midnight wrap. For example, end 15 becomes 1455, and 1455 - 1410 =
                    // 45 is sent as the clock-formatted duration.
                    if (clockEnd <= clockStart) {
                        clockEnd += 1440;
                    }
                    breaksInShiftFragment.updateManualBreak(startTimeText, id, endTimeText, BreaksInShiftFragment.Companion.formatDurationAsClock(clockEnd - clockStart));
                    // Both follow-up calls happen only after updateManualBreak has accepted a
                    // valid range.
                    if (breaksInShiftFragment.getFromPcApproval()) {
                        breaksInShiftFragment.validateManualBreakOverlap();
                    } else {
                        breaksInShiftFragment.requestTotalBreakDuration();
                    }
                }
                break;
            default:
                Date date2 = breaksInShiftFragment.getCurrentShift().getDate();
                date2.setHours(hourOfDay);
                date2.setMinutes(minute);
                String timeFormat2 = CalendarUtils.formatTime(BasicInfo.getInstance().is12HFormat(), date2, false);
                SpannableString styledStartTime = BPUtils.createRelativeSizeSpannable(breaksInShiftFragment.activity, timeFormat2, 1.0f);
                textView.setText(styledStartTime);
                // The start is stored in pendingRequests, the same field kind 0 reads as the
                // start.
                int startMinutes = (hourOfDay * 60) + minute;
                breaksInShiftFragment.setPendingRequests(startMinutes);
                String startText = hourOfDay + ":" + minute;
                ManualBreak manualBreak2 = this.manualBreak;
                manualBreak2.setStartTime(startText);
                // Here the base time is the end. For example, 12:30 (750) minus start 12:00 (720)
                // gives 30. With start 23:50 (1430) and base 00:10 (10) the result is -1420, which
                // becomes 20 if the shift passes midnight.
                int breakMinutesFromBase = ((this.baseHour * 60) + this.baseMinute) - startMinutes;
                if (breakMinutesFromBase < 0 && breaksInShiftFragment.getPassesMidnight()) {
                    breakMinutesFromBase += 1440;
                }
                TextView textView4 = this.durationView;
                if (breakMinutesFromBase > 0) {
                    textView4.setText(BreaksInShiftFragment.Companion.formatMinutesText(breakMinutesFromBase));
                } else {
                    textView4.setText("0 min");
                }
                // Here timeView holds the start, so its text is passed first, matching the
                // start-then-end order kind 0 uses.
                if (!breaksInShiftFragment.isTimeRangeValid(textView.getText().toString(), textView2.getText().toString()) || breakMinutesFromBase < 2) {
                    breaksInShiftFragment.setCheckmarkVisible(false);
                    breaksInShiftFragment.setBreakTextColor(textView, textView2, false);
                } else {
                    breaksInShiftFragment.setBreakTextColor(textView, textView2, true);
                    // The duration is passed as computed, without the extra wrap kind 0 applies
                    // when end <= start.
                    breaksInShiftFragment.updateManualBreak(textView.getText().toString(), manualBreak2.getId(), textView2.getText().toString(), BreaksInShiftFragment.Companion.formatDurationAsClock(breakMinutesFromBase));
                    if (breaksInShiftFragment.getFromPcApproval()) {
                        breaksInShiftFragment.validateManualBreakOverlap();
                    } else {
                        breaksInShiftFragment.requestTotalBreakDuration();
                    }
                }
                break;
        }
    }
}
