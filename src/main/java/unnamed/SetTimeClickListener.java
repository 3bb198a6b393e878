/*
 * Handles taps on a time-block screen, routed by kind. Two kinds open the time picker. One kind
 * copies the fragment's current start and end time into a new time block, saves it, and reports
 * success or a duplicate. The remaining kind clears the selected times both here and in the shift
 * or template screen the fragment is tied to. The save and clear branches read fromTemplate
 * because the template and non-template screens need different handling.
 */
package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.models.ui.schedule.TimeSlot;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.ManageTemplateActivity;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.CreateShiftTemplateFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.timeblock.SetTimeFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.timeblock.TimeSlotsFragment;
import com.dorvofen.openid.R;
import com.dorvofen.ui.utils.view.SnackBarMessageType;
import com.dorvofen.ui.utils.view.ViewUtils;

import java.util.ArrayList;

import kotlin.Lazy;

import planday.domain.analytics.entities.AnalyticsEventEntity;
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;

public final class SetTimeClickListener
        implements View.OnClickListener {
    public final int kind;

    /**
     * Every branch reads or writes this fragment's fields directly.
     */
    public final SetTimeFragment fragment;

    // 0 and 1 open the time picker with different request codes,
    // 2 saves the current times as a time block,
    // any other kind clears the selected times.
    public SetTimeClickListener(SetTimeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final SetTimeFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Cases 0 and 1 build the same SetTimeSlotSelectedListener and differ only in the request code,
                // 111 or 222.
                fragment.showTimePicker(new SetTimeSlotSelectedListener(fragment), 111);
                break;

            case 1:
                fragment.showTimePicker(new SetTimeSlotSelectedListener(fragment), 222);
                break;

            case 2: {
                // A fresh TimeSlot receives the start and end values. The stored block is
                // therefore a separate object from fragment.timeSlot, which the clear branch later
                // mutates.
                final TimeSlot timeSlot = new TimeSlot();
                final TimeSlot originalTimeSlot = fragment.timeSlot;

                timeSlot.setStartTime(originalTimeSlot.getStartTime());
                timeSlot.setEndTime(originalTimeSlot.getEndTime());

                // addToListTimeSlots decides success. A false result is treated as an existing
                // block and shows the already-exists message.
                if (fragment.basicInfo.addToListTimeSlots(timeSlot)) {
                    final TimeSlotsFragment timeSlotsFragment = fragment.timeSlotsFragment;
                    final TimeSlotsFragment.TimeSlotAdapter adapter = timeSlotsFragment.adapter;
                    final ArrayList timeSlots = timeSlotsFragment.timeSlots;
                    // The id is one past the current list size, taken before the add: with three
                    // slots listed, the new one gets id 4.
                    timeSlot.setId(timeSlots.size() + 1);
                    timeSlots.add(timeSlot);
                    // notifyDataSetChanged redraws the whole list. The list is then shown and the
                    // empty-state text hidden, since at least one slot now exists.
                    adapter.notifyDataSetChanged();
                    timeSlotsFragment.recyclerView.setVisibility(View.VISIBLE);
                    timeSlotsFragment.noTimeSlotText.setVisibility(View.GONE);
                    // basicInfo is saved only when the add succeeded, and only after the list has
                    // been updated.
                    fragment.basicInfo.save();

                    // Outside a template, the analytics event is logged and the message goes
                    // through ViewUtils. Inside a template, the host activity is cast to
                    // ManageTemplateActivity and asked to show the message; this is skipped when
                    // the fragment has no activity.
                    if (!fragment.fromTemplate) {
                        ((LogFirebaseAnalyticsEventUseCase) ((Lazy) fragment.analyticsUseCase).getValue())
                                .logEvent(AnalyticsEventEntity.CreateShift.SaveAsTimeBlock.Companion.getEvent());
                        ViewUtils.Companion.showActivitySnackBarRes(
                                fragment.getActivity(),
                                R.string.TimeBlock_CreatedToast,
                                SnackBarMessageType.SUCCESS);
                    } else {
                        final String message = fragment.getString(R.string.TimeBlock_CreatedToast);
                        if (fragment.getActivity() != null) {
                            ((ManageTemplateActivity) fragment.getActivity()).showSnackBar(
                                    message, SnackBarMessageType.SUCCESS);
                        }
                    }
                } else if (!fragment.fromTemplate) {
                    ViewUtils.Companion.showActivitySnackBarRes(
                            fragment.getActivity(),
                            R.string.TimeBlock_AlreadyExistsToast,
                            SnackBarMessageType.DUPLICATE);
                } else {
                    final String message = fragment.getString(R.string.TimeBlock_AlreadyExistsToast);
                    if (fragment.getActivity() != null) {
                        ((ManageTemplateActivity) fragment.getActivity()).showSnackBar(
                                message, SnackBarMessageType.DUPLICATE);
                    }
                }
                break;
            }

            default: {
                // Both time labels are reset to the placeholder before the model values are
                // cleared.
                fragment.startTimeView.setText("--.--");
                fragment.endTimeView.setText("--.--");

                final TimeSlot timeSlot = fragment.timeSlot;
                timeSlot.setStartTime(null);
                timeSlot.setEndTime(null);

                // The cleared times are pushed back to whichever screen this fragment is tied to.
                // The shift screen also gets its send and notify flags set to true, while the
                // template screen has its two fields nulled directly.
                if (!fragment.fromTemplate) {
                    final CreateShiftFragment shiftFragment = fragment.shiftFragment;
                    shiftFragment.setStartTime(null);
                    shiftFragment.setEndTime(null);
                    shiftFragment.setSendFlagsSet(true);
                    shiftFragment.setNotifyFlagsSet(true);
                } else {
                    final CreateShiftTemplateFragment templateFragment = fragment.templateFragment;
                    templateFragment.startTime = null;
                    templateFragment.endTime = null;
                }
                break;
            }
        }
    }
}
