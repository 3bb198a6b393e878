/*
 * Adapts one overlay presenter to a one-argument function, where kind picks which of four static
 * presenter methods receives the presenter and the argument, cast to a set, an app config, an
 * overlay state or an event.
 */
package unnamed;

import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.data.IntercomEvent;
import io.intercom.android.sdk.models.OverlayState;
import io.intercom.android.sdk.overlay.OverlayPresenter;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class OverlayPresenterFunction implements Function1 {
    public final OverlayPresenter presenter;
    public final int kind;

    public OverlayPresenterFunction(OverlayPresenter overlayPresenter, int i) {
        this.kind = i;
        this.presenter = overlayPresenter;
    }

    /**
     * Any kind other than 0, 1 or 2 takes the event branch, so an argument of the wrong type
     * throws ClassCastException at the cast.
     */
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return OverlayPresenter.b(this.presenter, (Set) obj);
            case 1:
                return OverlayPresenter.h(this.presenter, (AppConfig) obj);
            case 2:
                return OverlayPresenter.f(this.presenter, (OverlayState) obj);
            default:
                return OverlayPresenter.g(this.presenter, (IntercomEvent) obj);
        }
    }
}
