package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.models.ui.schedule.TimeSlot;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.timeblock.ListTimeSlotsFragment;

import java.util.Calendar;
import java.util.Objects;

import planday.features.timeselector.TimeSlotSelectorDialog;

/**
 * Result of the time picker the time block list opens from its add button: the picked range is
 * appended to the list as a new time block (ids follow the list position, so with 3 blocks the
 * new one gets id 4), unless a block with the same start and end is already there. The list is
 * handed back by closeWithResult.
 */
public final class TimeSlotAddedListener implements TimeSlotSelectorDialog.TimeSlotSelectListener {
    public final ListTimeSlotsFragment fragment;

    public TimeSlotAddedListener(ListTimeSlotsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSlotSelected(Calendar start, Calendar end) {
        TimeSlot timeSlot = new TimeSlot();
        timeSlot.initStartTime(start);
        timeSlot.initEndTime(end);
        for (TimeSlot existing : fragment.timeSlots) {
            if (Objects.equals(existing.getStartTime(), timeSlot.getStartTime()) && Objects.equals(existing.getEndTime(), timeSlot.getEndTime())) {
                return;
            }
        }
        timeSlot.setId(fragment.timeSlots.size() + 1);
        fragment.timeSlots.add(timeSlot);
        fragment.adapter.notifyDataSetChanged();
        fragment.emptyContainer.setVisibility(View.GONE);
    }
}
