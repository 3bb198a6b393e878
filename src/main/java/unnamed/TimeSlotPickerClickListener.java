/*
 * Handles clicks for a time slot list fragment, with kind choosing the action. Kind 0 asks the
 * fragment to close with its result. Any other kind opens a TimeSlotSelectorDialog seeded from a
 * fresh TimeSlot whose start and end are set to null. A TimeSlotAddedListener bound to the
 * fragment is handed to the dialog.
 */
package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.models.ui.schedule.TimeSlot;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.timeblock.ListTimeSlotsFragment;

import java.util.Calendar;

import planday.features.timeselector.TimeSlotSelectorDialog;

public final class TimeSlotPickerClickListener implements View.OnClickListener {
    public final int kind;
    public final ListTimeSlotsFragment fragment;

    public TimeSlotPickerClickListener(ListTimeSlotsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.closeWithResult();
                return;
            default:
                TimeSlotAddedListener slotAddedListener = new TimeSlotAddedListener(this.fragment);
                TimeSlot timeSlot = new TimeSlot();
                timeSlot.setStartTime(null);
                timeSlot.setEndTime(null);
                // Calendar.getInstance starts from the current date and time; only hour and minute
                // are overwritten below, so date, seconds and milliseconds keep their current
                // values.
                Calendar startCalendar = Calendar.getInstance();
                Calendar endCalendar = Calendar.getInstance();
                if (timeSlot.getStartTime() != null) {
                    // Times are minutes since midnight, written to HOUR_OF_DAY and MINUTE.
                    // For example, 615 gives hour 10, minute 15. A missing time passes null
                    // instead of a Calendar.
                    startCalendar.set(Calendar.HOUR_OF_DAY, (int) (timeSlot.getStartTime().longValue() / 60));
                    startCalendar.set(Calendar.MINUTE, (int) (timeSlot.getStartTime().longValue() % 60));
                } else {
                    startCalendar = null;
                }
                // Mirrors the start time: a missing end time passes null to the dialog.
                if (timeSlot.getEndTime() != null) {
                    endCalendar.set(Calendar.HOUR_OF_DAY, (int) (timeSlot.getEndTime().longValue() / 60));
                    endCalendar.set(Calendar.MINUTE, (int) (timeSlot.getEndTime().longValue() % 60));
                } else {
                    endCalendar = null;
                }
                ListTimeSlotsFragment listTimeSlotsFragment = this.fragment;
                // The fourth argument is true when the fragment comes from a template or does not
                // use 12-hour format. For example, fromTemplate false with is12HourFormat true
                // gives false, while fromTemplate true gives true either way. The dialog is shown
                // on the fragment's manager under the tag ListTimeSlotsFragment.
                TimeSlotSelectorDialog.newInstance(slotAddedListener, startCalendar, endCalendar, listTimeSlotsFragment.fromTemplate || !listTimeSlotsFragment.is12HourFormat, 111, listTimeSlotsFragment.fromTemplate).show(this.fragment.getFragmentManager(), "ListTimeSlotsFragment");
                return;
        }
    }
}
