/*
 * Runs one of several completion steps on WeekDataFragment when an RxJava Action fires, with
 * caseId selecting the step. The steps combine dismissing the progress dialog, reloadData,
 * loadScheduleData(true, true), and a success snackbar with a shift-created or shift-updated
 * message. Several caseIds share identical steps: 0 and 1; 2 and 7; 3 and 4; 9 and 10; and 5, 6,
 * 12 and every unlisted value. Each step reads fields of the fragment directly, so the dialog and
 * the activity must be set on the fragment when the action runs.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment;
import com.dorvofen.openid.R;
import com.dorvofen.ui.utils.view.SnackBarMessageType;

import io.reactivex.functions.Action;

public final class WeekDataAction implements Action {
    public final int caseId;
    public final WeekDataFragment fragment;

    public WeekDataAction(WeekDataFragment weekDataFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = weekDataFragment;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                this.fragment.activityProgressDialog.dismiss();
                return;
            case 1:
                this.fragment.activityProgressDialog.dismiss();
                return;
            // The dialog is dismissed before reloadData is called.
            case 2: {
                WeekDataFragment weekDataFragment = this.fragment;
                weekDataFragment.activityProgressDialog.dismiss();
                weekDataFragment.reloadData();
                return;
            }
            case 3: {
                WeekDataFragment weekDataFragment = this.fragment;
                weekDataFragment.loadScheduleData(true, true);
                // The snackbar text comes from getResources at run time, which throws if the
                // fragment is no longer attached to a context.
                weekDataFragment.plandayActivity.showSnackBar(
                        weekDataFragment.getResources().getString(R.string.ShiftCreated), SnackBarMessageType.SUCCESS);
                return;
            }
            case 4: {
                WeekDataFragment weekDataFragment = this.fragment;
                weekDataFragment.loadScheduleData(true, true);
                weekDataFragment.plandayActivity.showSnackBar(
                        weekDataFragment.getResources().getString(R.string.ShiftCreated), SnackBarMessageType.SUCCESS);
                return;
            }
            case 5:
                this.fragment.loadScheduleData(true, true);
                return;
            case 6:
                this.fragment.loadScheduleData(true, true);
                return;
            case 7: {
                WeekDataFragment weekDataFragment = this.fragment;
                weekDataFragment.activityProgressDialog.dismiss();
                weekDataFragment.reloadData();
                return;
            }
            case 8:
                // Case 8 only stops the refresh indicator and reloads nothing.
                this.fragment.setRefreshing(false);
                return;
            case 9: {
                WeekDataFragment weekDataFragment = this.fragment;
                weekDataFragment.loadScheduleData(true, true);
                weekDataFragment.plandayActivity.showSnackBar(
                        weekDataFragment.getResources().getString(R.string.ShiftUpdated), SnackBarMessageType.SUCCESS);
                return;
            }
            case 10: {
                WeekDataFragment weekDataFragment = this.fragment;
                weekDataFragment.loadScheduleData(true, true);
                weekDataFragment.plandayActivity.showSnackBar(
                        weekDataFragment.getResources().getString(R.string.ShiftUpdated), SnackBarMessageType.SUCCESS);
                return;
            }
            case 11: {
                WeekDataFragment weekDataFragment = this.fragment;
                // Unlike cases 0, 1, 2 and 7, this case checks isShowing before dismissing the
                // dialog.
                if (weekDataFragment.activityProgressDialog.isShowing()) {
                    weekDataFragment.activityProgressDialog.dismiss();
                }
                weekDataFragment.loadScheduleData(true, true);
                return;
            }
            case 12:
                this.fragment.loadScheduleData(true, true);
                return;
            // Any caseId above 12 or below 0 reloads schedule data, just like cases 5, 6 and 12.
            default:
                this.fragment.loadScheduleData(true, true);
                return;
        }
    }
}
