/*
 * Handles both outcomes of removing a category on the category detail activity: kind 0 treats the
 * value as the success item, and any other kind treats it as the error. Both paths show a
 * snackbar, close the progress dialog if one exists and finish the activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.dorvofen.ninetofiveapp.ui.activities.schedule.CategoryDetailActivity;
import com.dorvofen.openid.R;
import com.dorvofen.ui.utils.view.SnackBarMessageType;

import io.reactivex.functions.Consumer;

public final class CategoryDetailConsumer implements Consumer {
    public final CategoryDetailActivity activity;
    public final int kind;

    public CategoryDetailConsumer(CategoryDetailActivity categoryDetailActivity, int kind) {
        this.kind = kind;
        this.activity = categoryDetailActivity;
    }

    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Only the cast is made; the Boolean's value is never read, so false takes this
                // same path.
                Boolean bool = (Boolean) obj;
                this.activity.showSnackBar(this.activity.getResources().getString(R.string.CategoryRemoved), SnackBarMessageType.NORMAL);
                Dialog dialog = this.activity.progressDialog2;
                // The dialog field may be null, so both branches check it before calling dismiss.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The failure path finishes without setResult, so the
                // caller gets the default RESULT_CANCELED.
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
                return;
            default:
                Throwable th = (Throwable) obj;
                this.activity.showSnackBar(this.activity.getResources().getString(R.string.DeleteFailedTitle), SnackBarMessageType.ERROR);
                Dialog dialog2 = this.activity.progressDialog2;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                this.activity.finish();
                // The stack trace is printed after finish, once the error snackbar has been
                // requested.
                th.printStackTrace();
                return;
        }
    }
}
