/*
 * Lets one class stand for many distinct no-argument callbacks: each instance pairs a fixed kind
 * with a Function0, and invoke either runs the callback or hands it to a helper from the Intercom
 * UI classes or okhttp3.Handshake. Cases 0–16, 18–20 and 26 behave exactly like the default
 * branch, so a kind with no case of its own still gets a plain call. Both fields are final, so
 * repeated invokes always reuse the same callback and the same behavior.
 */
package unnamed;

import io.intercom.android.sdk.m5.components.HomeItemKt;
import io.intercom.android.sdk.m5.conversation.ui.components.HeaderMenuItemRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt;
import io.intercom.android.sdk.m5.home.ui.HomeScreenKt;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.ui.component.IntercomTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

/**
 * Wraps one Function0, and kind selects what invoke does with it. Most kinds call it and return
 * Unit.INSTANCE. Kinds 17, 21–25 and 28 pass it to a helper and return the helper's result instead.
 */
public final class Function0Dispatcher implements Function0 {
    public final int kind;
    /**
     * May be null only for kind 27; every kind that calls it directly throws NullPointerException
     * on null.
     */
    public final Function0 callback;

    public Function0Dispatcher(int i, Function0 function0) {
        this.kind = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0–28, such as 29 or -1, takes the default branch and calls the
        // callback.
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 17:
                // Returns whatever GifGridKt.e gives back rather than Unit.INSTANCE; the callback
                // is not invoked here.
                return GifGridKt.e(this.callback);
            case 18:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 21:
                // Passes the callback to okhttp3.Handshake.a and returns its result unchanged.
                return Handshake.a(this.callback);
            case 22:
                return HeaderMenuItemRowKt.d(this.callback);
            case 23:
                return HomeHeaderKt.b(this.callback);
            case 24:
                return HomeItemKt.e(this.callback);
            case 25:
                return HomeScreenKt.a(this.callback);
            case 26:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 27:
                Function0 function0 = this.callback;
                // This is the only branch that tolerates a null callback: it skips the call and
                // still returns Unit.INSTANCE.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 28:
                // Like kinds 21–25, returns the helper's result, and the callback is not invoked
                // directly.
                return IntercomTopBarKt.a(this.callback);
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
