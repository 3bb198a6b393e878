/*
 * RxJava Consumer bound to a group-creation activity. Kind 0 handles an Optional carrying a Role,
 * and any other kind handles a Throwable. Both paths show an error snackbar in the activity's
 * fragment holder and then call dismissProgress, so a progress indicator shown before subscribing
 * is cleared on either path.
 */
package unnamed;

import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.CreateGroupActivity;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;
import com.dorvofen.openid.R;
import com.dorvofen.ui.utils.view.SnackBarMessageType;
import com.dorvofen.ui.utils.view.ViewUtils;

import io.reactivex.functions.Consumer;

public final class CreateGroupCallback implements Consumer {
    public final int kind;
    public final CreateGroupActivity activity;

    public CreateGroupCallback(CreateGroupActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        CreateGroupActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Optional optional = (Optional) value;
                int noAction = CreateGroupActivity.NO_ACTION;
                // The Role is stored on the activity before binding, so the activity field and the
                // edit fragment hold the same instance. The cast throws ClassCastException if the
                // Optional holds anything other than a Role.
                Role role = activity.role = (Role) optional.value;
                activity.editRoleFragment.bindRole(role);
                // Offline devices get the no-internet message; otherwise the generic failure text
                // is shown.
                if (!PlandayUtils.isNetworkConnected(activity)) {
                    ViewUtils.Companion.showViewSnackBar(activity, activity.fragmentHolder, activity.getString(R.string.ErrorNoInternetBody), SnackBarMessageType.ERROR);
                } else {
                    ViewUtils.Companion.showViewSnackBar(activity, activity.fragmentHolder, activity.getString(R.string.Fail), SnackBarMessageType.ERROR);
                }
                activity.dismissProgress();
                return;
            }
            default: {
                // The throwable itself is not inspected, so every error yields the same generic
                // failure snackbar.
                Throwable error = (Throwable) value;
                ViewUtils.Companion.showViewSnackBar(activity, activity.fragmentHolder, activity.getString(R.string.Fail), SnackBarMessageType.ERROR);
                activity.dismissProgress();
                return;
            }
        }
    }
}
