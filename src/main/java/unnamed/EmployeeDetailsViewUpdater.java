/*
 * Runnable that performs one UI update on a BPEmployeeDetailsActivity, chosen by kind: hiding the
 * progress bar, loading phone prefixes, showing the progress dialog, keeping the dialog shown, or
 * showing or hiding the edit or delete button. Because most branches change views directly, run()
 * has to execute on the thread that owns the activity's views.
 */
package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.core.biz.SystemService;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.ui.activities.people.BPEmployeeDetailsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class EmployeeDetailsViewUpdater implements Runnable {
    public final int kind;
    public final BPEmployeeDetailsActivity activity;

    public EmployeeDetailsViewUpdater(BPEmployeeDetailsActivity bPEmployeeDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = bPEmployeeDetailsActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 3 do the same thing: hide the progress bar completely, so it takes
                // no layout space.
                this.activity.getProgressBar().setVisibility(View.GONE);
                return;
            }
            case 1: {
                SystemService service = (SystemService)ServiceFactory.getInstance(SystemService.class);
                if (service != null) {
                    // Prefixes are fetched on Schedulers.io() and observed on the main thread. The
                    // subscription is handed to the activity's addDisposable. If ServiceFactory
                    // returns null, nothing is fetched.
                    this.activity.addDisposable(service.getPhonePrefixes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(new ActionDispatcher(this.activity, 2)).subscribe(new BPEmployeeDetailsCallback(this.activity, 3), new ThrowableLogConsumer()));
                }
                return;
            }
            case 2: {
                this.activity.progressDialog.show();
                return;
            }
            case 3: {
                this.activity.getProgressBar().setVisibility(View.GONE);
                return;
            }
            case 4: {
                // Only sets the flag to true; nothing in this class sets it back to false.
                this.activity.setKeepDialogShown(true);
                return;
            }
            case 5: {
                // The button is visible when the user is a super user, or the employee is a temp
                // worker and the activity allows editing and BasicInfo grants catalog edit, or the
                // employee is not a temp worker and editing is allowed. For example, a temp worker
                // with canEdit true but no catalog edit right, viewed by a non-super user, hides
                // it.
                if (!this.activity.getBasicInfo().getProfile().getSecurity().getIsSuperUser() && (!this.activity.getEmployee().isTempWorker() || !this.activity.canEdit() || !BasicInfo.getInstance().isCatalogEditEmployee()) && (this.activity.getEmployee().isTempWorker() || !this.activity.canEdit())) {
                    this.activity.editButton.setVisibility(View.GONE);
                    return;
                }
                this.activity.editButton.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                // Same rule as kind 5, applied to deleteButton. Both conditions must be kept
                // identical.
                if (!this.activity.getBasicInfo().getProfile().getSecurity().getIsSuperUser() && (!this.activity.getEmployee().isTempWorker() || !this.activity.canEdit() || !BasicInfo.getInstance().isCatalogEditEmployee()) && (this.activity.getEmployee().isTempWorker() || !this.activity.canEdit())) {
                    this.activity.deleteButton.setVisibility(View.GONE);
                    return;
                }
                this.activity.deleteButton.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
