/*
 * Handles an error emitted to an RxJava Consumer for a schedule day-note fragment. It dismisses
 * the fragment's progress dialog if there is one, shows an error snackbar with the Error string,
 * then logs the throwable. Both kind values run the same steps.
 */
package unnamed;

import android.app.Dialog;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.ScheduleDayNoteFragment;
import com.dorvofen.openid.R;
import com.dorvofen.ui.utils.view.SnackBarMessageType;

import io.reactivex.functions.Consumer;

import planday.util.logger.TLog;

public final class ScheduleNoteErrorHandler implements Consumer {
    public final int kind;
    public final ScheduleDayNoteFragment fragment;

    public ScheduleNoteErrorHandler(ScheduleDayNoteFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ScheduleDayNoteFragment scheduleDayNoteFragment = this.fragment;
                Dialog dialog = scheduleDayNoteFragment.getProgressDialog();
                // The fragment may have no progress dialog, so dismissal is skipped when it
                // returns null.
                if (dialog != null) {
                    dialog.dismiss();
                }
                scheduleDayNoteFragment.activity.showSnackBar(scheduleDayNoteFragment.getString(R.string.Error), SnackBarMessageType.ERROR);
                // Logging comes last, so an item that is not a Throwable fails with
                // ClassCastException only after the dialog and snackbar steps have run.
                TLog.logThrowable((Throwable) obj);
                return;
            default:
                ScheduleDayNoteFragment scheduleDayNoteFragment2 = this.fragment;
                Dialog dialog2 = scheduleDayNoteFragment2.getProgressDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                scheduleDayNoteFragment2.activity.showSnackBar(scheduleDayNoteFragment2.getString(R.string.Error), SnackBarMessageType.ERROR);
                TLog.logThrowable((Throwable) obj);
                return;
        }
    }
}
