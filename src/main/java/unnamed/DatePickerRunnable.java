/*
 * Toggles the progress indicator of a DatePickerFragment from a Runnable, so it can be handed to a
 * thread or handler. Kind 0 shows the indicator and any other kind hides it.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.DatePickerFragment;

public final class DatePickerRunnable implements Runnable {
    public final DatePickerFragment fragment;
    public final int kind;

    public DatePickerRunnable(DatePickerFragment datePickerFragment, int kind) {
        this.kind = kind;
        this.fragment = datePickerFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.fragment.setProgressVisible(true);
                return;
            default:
                this.fragment.setProgressVisible(false);
                return;
        }
    }
}
