/*
 * Runnable that changes a ContentLoadingProgressBar's visibility: mode 0 sets it to View.GONE (8),
 * and any other mode sets it to View.VISIBLE (0).
 */
package unnamed;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressVisibilityRunnable implements Runnable {
    /**
     * Only 0 hides the bar; every other value shows it.
     */
    public final int mode;
    public final ContentLoadingProgressBar progressBar;

    public ProgressVisibilityRunnable(ContentLoadingProgressBar progressBar, int i) {
        this.mode = i;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ContentLoadingProgressBar contentLoadingProgressBar = this.progressBar;
        switch (i) {
            case 0:
                int i2 = ContentLoadingProgressBar.d;
                contentLoadingProgressBar.setVisibility(8);
                return;
            default:
                int i3 = ContentLoadingProgressBar.d;
                contentLoadingProgressBar.getClass();
                System.currentTimeMillis();
                contentLoadingProgressBar.setVisibility(0);
                return;
        }
    }
}
