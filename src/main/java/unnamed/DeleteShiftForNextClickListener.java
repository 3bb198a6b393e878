/*
 * Handles the confirm click of a delete-shift dialog opened from one of two fragments. It
 * dismisses the dialog, shows progress, reads the department and shift ids, and calls
 * ShiftServiceLegacy.deleteShiftForNext with three flags taken from two switches and the fragment
 * tag. The call is subscribed on the io scheduler and observed on the Android main thread.
 * Completion, success and error callbacks are handlers bound to the same fragment. Mode 0 expects
 * a CreateShiftFragment; any other mode expects a WeekDataFragment, which also tracks an analytics
 * event first.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.core.biz.ShiftServiceLegacy;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment;
import com.dorvofen.openid.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;

import planday.shared.shared.tracking.domain.entity.ScheduleEvents;
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase;

public final class DeleteShiftForNextClickListener implements View.OnClickListener {
    /**
     * Also fixes the fragment's runtime type; a fragment of the wrong type throws
     * ClassCastException at the cast in onClick.
     */
    public final int mode;
    public final BaseRxFragment fragment;
    public final Dialog object;
    /**
     * Both switches are read when the click happens, so the flags reflect the state at confirm
     * time.
     */
    public final SwitchCompat secondObject;
    public final SwitchCompat thirdObject;

    public DeleteShiftForNextClickListener(BaseRxFragment baseRxFragment, Dialog dialog, SwitchCompat switchCompat, SwitchCompat switchCompat2, int mode) {
        this.mode = mode;
        this.fragment = baseRxFragment;
        this.object = dialog;
        this.secondObject = switchCompat;
        this.thirdObject = switchCompat2;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.object;
        CompoundButton compoundButton = this.secondObject;
        CompoundButton compoundButton2 = this.thirdObject;
        switch (this.mode) {
            case 0: {
                CreateShiftFragment createShiftFragment = (CreateShiftFragment) this.fragment;
                // The dialog is dismissed before the request starts, so it cannot be confirmed
                // twice while the call is pending.
                dialog.dismiss();
                createShiftFragment.showProgress("DELETE_SHIFT", true);
                long departmentId = createShiftFragment.shift.getDepartmentId();
                long shiftId = createShiftFragment.shift.getShiftId();
                // The first flag is true when either switch is on; for example, first switch off
                // and second on gives the flags (true, false, true).
                boolean anySwitchChecked = compoundButton.isChecked() || compoundButton2.isChecked();
                boolean checked = compoundButton.isChecked();
                boolean checked2 = compoundButton2.isChecked();
                ((ShiftServiceLegacy) ServiceFactory.getInstance(ShiftServiceLegacy.class)).deleteShiftForNext(departmentId, shiftId, anySwitchChecked, checked, checked2, createShiftFragment.getTag()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(new CreateShiftFragmentAction(createShiftFragment, 4)).subscribe(new CreateShiftFragmentHandler(createShiftFragment, 18), new CreateShiftFragmentHandler(createShiftFragment, 19));
                return;
            }
            default: {
                WeekDataFragment weekDataFragment = (WeekDataFragment) this.fragment;
                // The event is tracked before the dialog closes and before the request, so it is
                // recorded even if the deletion later fails.
                weekDataFragment.getTrackActivityEventUseCase().trackEvent(ScheduleEvents.ScheduleDeleteCompleted.INSTANCE);
                dialog.dismiss();
                // The message is set and the dialog shown only when it is not already visible, so
                // an open progress dialog is not shown again.
                if (!weekDataFragment.activityProgressDialog.isShowing()) {
                    weekDataFragment.activityProgressDialog.setMessage(weekDataFragment.getResources().getString(R.string.Schedule_DeletingShiftProgress));
                    weekDataFragment.activityProgressDialog.show();
                }
                // Here the department id comes from the week schedule fragment's department,
                // whereas mode 0 takes it from the shift itself.
                long id = weekDataFragment.weekScheduleFragment.department.getId();
                long shiftId = weekDataFragment.selectedShift.getShiftId();
                // Same flag derivation as mode 0, using the same two switches.
                boolean anySwitchChecked = compoundButton.isChecked() || compoundButton2.isChecked();
                boolean checked = compoundButton.isChecked();
                boolean checked2 = compoundButton2.isChecked();
                ((ShiftServiceLegacy) ServiceFactory.getInstance(ShiftServiceLegacy.class)).deleteShiftForNext(id, shiftId, anySwitchChecked, checked, checked2, weekDataFragment.getTag()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(new WeekDataAction(weekDataFragment, 11)).subscribe(new WeekDataCallback2(weekDataFragment, 24), new WeekDataCallback2(weekDataFragment, 25));
                return;
            }
        }
    }
}
