/*
 * Runnable bound to an OverlayPresenter and a ViewGroup that, when run, passes both to one of two
 * static presenter methods.
 */
package unnamed;

import android.view.ViewGroup;

import io.intercom.android.sdk.overlay.OverlayPresenter;

public final class OverlayPresenterTask implements Runnable {
    public final int kind;
    public final OverlayPresenter presenter;
    public final ViewGroup group;

    public OverlayPresenterTask(OverlayPresenter presenter, ViewGroup group, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.group = group;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind 0 runs d; every other value, negatives included, runs a.
        switch (kind) {
            case 0:
                OverlayPresenter.d(this.presenter, this.group);
                return;
            default:
                OverlayPresenter.a(this.presenter, this.group);
                return;
        }
    }
}
