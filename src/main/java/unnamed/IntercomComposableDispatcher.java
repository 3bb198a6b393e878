/*
 * Routes a Compose restart call to one of thirty composable functions in the Intercom SDK, chosen
 * by switchIndex. Cases 0 to 28 each name one function, and every other value falls to
 * IntercomPrimaryButtonKt.a. Each target gets the same stored payload int together with the
 * Composer and changed mask that Compose passes to invoke(), and its return value is passed back
 * unchanged. Instances hold no other state, so this one class serves every target.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.m5.components.HomeItemKt;
import io.intercom.android.sdk.m5.components.IntercomErrorScreenKt;
import io.intercom.android.sdk.m5.components.IntercomPrimaryButtonKt;
import io.intercom.android.sdk.m5.conversation.ui.components.InlineSourcesSheetContentKt;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxContentScreenItemsKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxEmptyScreenKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxErrorScreenKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxLoadingScreenKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxScreenKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.ui.component.IntercomButtonKt;

import kotlin.jvm.functions.Function2;

public final class IntercomComposableDispatcher implements Function2 {
    /**
     * This is fixed at construction, and instances are created with these numbers, so renumbering
     * or inserting a case changes which function the existing call sites run.
     */
    public final int switchIndex;
    /**
     * This value is forwarded unchanged as the first argument to every target, whatever the case.
     */
    public final int payload;

    /**
     * payload comes first and switchIndex second, the reverse of the field order, and swapping
     * them still compiles but runs the wrong function. For example, new
     * IntercomComposableDispatcher(3, 0) runs case 0 with payload 3.
     */
    public IntercomComposableDispatcher(int payload, int switchIndex) {
        this.switchIndex = switchIndex;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxes the mask, so a null second argument throws NullPointerException before any case
        // runs.
        int changed = (Integer) changedArg;
        switch (this.switchIndex) {
            // Cases are grouped by the SDK class they call into, and within a group the case
            // numbers do not follow the order of the function names.
            case 0:
                return HomeHeaderBackdropKt.h(this.payload, composer, changed);
            case 1:
                return HomeHeaderBackdropKt.c(this.payload, composer, changed);
            case 2:
                return HomeHeaderBackdropKt.i(this.payload, composer, changed);
            case 3:
                return HomeHeaderBackdropKt.f(this.payload, composer, changed);
            case 4:
                return HomeHeaderBackdropKt.g(this.payload, composer, changed);
            case 5:
                return HomeHeaderKt.f(this.payload, composer, changed);
            case 6:
                return HomeHeaderKt.a(this.payload, composer, changed);
            case 7:
                return HomeItemKt.f(this.payload, composer, changed);
            case 8:
                return HomeItemKt.a(this.payload, composer, changed);
            case 9:
                return HomeItemKt.d(this.payload, composer, changed);
            case 10:
                return HomeItemKt.g(this.payload, composer, changed);
            case 11:
                return InAppNotificationCardKt.c(this.payload, composer, changed);
            case 12:
                return InAppNotificationCardKt.b(this.payload, composer, changed);
            case 13:
                return InboxContentScreenItemsKt.a(this.payload, composer, changed);
            case 14:
                return InboxEmptyScreenKt.c(this.payload, composer, changed);
            case 15:
                return InboxEmptyScreenKt.e(this.payload, composer, changed);
            case 16:
                return InboxEmptyScreenKt.b(this.payload, composer, changed);
            case 17:
                return InboxEmptyScreenKt.d(this.payload, composer, changed);
            case 18:
                return InboxErrorScreenKt.c(this.payload, composer, changed);
            case 19:
                return InboxErrorScreenKt.a(this.payload, composer, changed);
            case 20:
                return InboxLoadingScreenKt.b(this.payload, composer, changed);
            case 21:
                return InboxLoadingScreenKt.a(this.payload, composer, changed);
            case 22:
                return InboxScreenKt.b(this.payload, composer, changed);
            case 23:
                return InlineSourcesSheetContentKt.a(this.payload, composer, changed);
            case 24:
                return IntercomButtonKt.a(this.payload, composer, changed);
            case 25:
                return IntercomButtonKt.d(this.payload, composer, changed);
            case 26:
                return IntercomButtonKt.c(this.payload, composer, changed);
            case 27:
                return IntercomErrorScreenKt.b(this.payload, composer, changed);
            case 28:
                return IntercomErrorScreenKt.a(this.payload, composer, changed);
            // Catches 29 and any value outside 0 to 28, including negatives, so an unexpected
            // index still calls IntercomPrimaryButtonKt.a instead of failing.
            default:
                return IntercomPrimaryButtonKt.a(this.payload, composer, changed);
        }
    }
}
