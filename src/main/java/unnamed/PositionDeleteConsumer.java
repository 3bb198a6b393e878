/*
 * Receives RxJava values for the position-delete screen, with kind choosing how each one is
 * handled. Role selections update the fragment's group name and refresh its views. A delete
 * success or failure shows a snack bar message, dismisses the progress indicator, sets the
 * activity result and finishes the host activity.
 */
package unnamed;

import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.BasePositionAndCategoryActivity;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.PositionDeleteFragment;
import com.dorvofen.openid.R;
import com.dorvofen.ui.utils.view.SnackBarMessageType;

import io.reactivex.functions.Consumer;

import planday.util.logger.TLog;

public final class PositionDeleteConsumer implements Consumer {
    // 0 and 1 receive the selected role, 2 a delete success, anything else a delete failure
    public final int kind;
    public final PositionDeleteFragment fragment;

    public PositionDeleteConsumer(PositionDeleteFragment positionDeleteFragment, int i) {
        this.kind = i;
        this.fragment = positionDeleteFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 1 do the same thing. An Optional whose value is null leaves the
                // fragment unchanged.
                Optional optional = (Optional) obj;
                PositionDeleteFragment positionDeleteFragment = this.fragment;
                Role role = (Role) optional.value;
                if (role != null) {
                    positionDeleteFragment.selectedEmployeeGroupName = role.getName();
                    positionDeleteFragment.updateViews();
                }
                return;
            }
            case 1: {
                Optional optional = (Optional) obj;
                PositionDeleteFragment positionDeleteFragment = this.fragment;
                Role role = (Role) optional.value;
                if (role != null) {
                    positionDeleteFragment.selectedEmployeeGroupName = role.getName();
                    positionDeleteFragment.updateViews();
                }
                return;
            }
            case 2: {
                // The Boolean is not inspected. Any emission on this path counts as a success.
                Boolean bool = (Boolean) obj;
                PositionDeleteFragment positionDeleteFragment = this.fragment;
                positionDeleteFragment.snackBarView.showMessage(positionDeleteFragment.getResources().getString(R.string.DeleteSuccess), SnackBarMessageType.NORMAL);
                // When the fragment has no activity, only the snack bar message and the log line
                // happen.
                if (positionDeleteFragment.getActivity() != null) {
                    ((BasePositionAndCategoryActivity) positionDeleteFragment.getActivity()).dismissProgress();
                    // -1 is Activity.RESULT_OK, so the caller receives the same result code after
                    // a success as after a failure.
                    positionDeleteFragment.getActivity().setResult(-1);
                    positionDeleteFragment.getActivity().finish();
                }
                TLog.log("Delete success");
                return;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                PositionDeleteFragment positionDeleteFragment = this.fragment;
                // The failure path differs from the success path only in the string, the ERROR
                // message type and the log text.
                positionDeleteFragment.snackBarView.showMessage(positionDeleteFragment.getResources().getString(R.string.DeleteFailedTitle), SnackBarMessageType.ERROR);
                if (positionDeleteFragment.getActivity() != null) {
                    ((BasePositionAndCategoryActivity) positionDeleteFragment.getActivity()).dismissProgress();
                    positionDeleteFragment.getActivity().setResult(-1);
                    positionDeleteFragment.getActivity().finish();
                }
                TLog.log("Delete failed");
                return;
            }
        }
    }
}
