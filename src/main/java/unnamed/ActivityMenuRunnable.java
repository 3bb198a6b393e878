/*
 * Runnable that acts on a stored ComponentActivity according to the $intern tag: tag 0 hands the
 * activity to the static ComponentActivity.u, and every other tag calls invalidateMenu on it.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityMenuRunnable implements Runnable {
    public final int $intern;
    public final ComponentActivity activity;

    public ActivityMenuRunnable(final ComponentActivity activity, final int $intern) {
        this.$intern = $intern;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ComponentActivity activity = this.activity;
        switch (this.$intern) {
            case 0:
                ComponentActivity.u(activity);
                return;
            default:
                {
                    int i = ComponentActivity.a;
                    activity.invalidateMenu();
                    return;
                }
        }
    }
}
