/*
 * Handles three switches on the create or edit shift screen, chosen by variant, by writing the new
 * checked state into fields of the captured CreateShiftFragment. Variant 0 copies it into
 * navigationEdited and approved and onto approveSwitch, then logs a ready-for-payroll event;
 * variant 1 only sets usePause. Any other variant logs the same event, then lets approved follow
 * the switch only for a shift without punch clock whose start and end times are both set,
 * otherwise forcing approved and the switch off and showing a snackbar. The analytics use case
 * comes from logAnalyticsLazy and is resolved only when an event is logged.
 */
package unnamed;

import android.widget.CompoundButton;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment;
import com.dorvofen.openid.R;
import com.dorvofen.ui.utils.view.SnackBarMessageType;

import kotlin.Lazy;

import planday.domain.analytics.entities.AnalyticsEventEntity;
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;

public final class CreateShiftCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final CreateShiftFragment fragment;

    public CreateShiftCheckedChangeListener(CreateShiftFragment createShiftFragment, int variant) {
        this.variant = variant;
        this.fragment = createShiftFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CreateShiftFragment createShiftFragment = this.fragment;
        switch (this.variant) {
            case 0:
                Object obj = createShiftFragment.logAnalyticsLazy;
                createShiftFragment.navigationEdited = isChecked;
                createShiftFragment.approved = isChecked;
                createShiftFragment.approveSwitch.setChecked(isChecked);
                // editMode picks the EditShift event; otherwise the CreateShift event is logged,
                // so one listener serves both flows.
                if (createShiftFragment.editMode) {
                    ((LogFirebaseAnalyticsEventUseCase) ((Lazy) obj).getValue()).logEvent(AnalyticsEventEntity.EditShift.EditShiftReadyForPayrollTapped.Companion.getEvent());
                    return;
                } else {
                    ((LogFirebaseAnalyticsEventUseCase) ((Lazy) obj).getValue()).logEvent(AnalyticsEventEntity.CreateShift.CreateShiftReadyForPayrollTapped.Companion.getEvent());
                    return;
                }
            case 1:
                createShiftFragment.usePause = isChecked;
                return;
            default:
                Object lazy = createShiftFragment.logAnalyticsLazy;
                if (createShiftFragment.editMode) {
                    ((LogFirebaseAnalyticsEventUseCase) ((Lazy) lazy).getValue()).logEvent(AnalyticsEventEntity.EditShift.EditShiftReadyForPayrollTapped.Companion.getEvent());
                } else {
                    ((LogFirebaseAnalyticsEventUseCase) ((Lazy) lazy).getValue()).logEvent(AnalyticsEventEntity.CreateShift.CreateShiftReadyForPayrollTapped.Companion.getEvent());
                }
                // Punch-clock shifts are handled first; the start and end time check below applies
                // only when getHasPunchClock is false.
                if (!createShiftFragment.shift.getHasPunchClock()) {
                    if (createShiftFragment.getStartTime() != null && createShiftFragment.getEndTime() != null) {
                        createShiftFragment.approved = isChecked;
                        createShiftFragment.approveSwitch.setChecked(isChecked);
                        return;
                    }
                    // Example: start time set but end time null and the switch turned on: approved
                    // becomes false, the switch goes back off and a warning snackbar with
                    // CreateShift_MissingstartOrEndTime appears.
                    createShiftFragment.approved = false;
                    createShiftFragment.approveSwitch.setChecked(false);
                    createShiftFragment.showSnackBar(createShiftFragment.getString(R.string.CreateShift_MissingstartOrEndTime), SnackBarMessageType.WARNING);
                    return;
                }
                // With a punch clock, approved is forced false whatever isChecked is, and the user
                // gets a normal-level snackbar.
                createShiftFragment.approved = false;
                createShiftFragment.approveSwitch.setChecked(false);
                createShiftFragment.showSnackBar("Must be approved from Punch Clock", SnackBarMessageType.NORMAL);
                return;
        }
    }
}
