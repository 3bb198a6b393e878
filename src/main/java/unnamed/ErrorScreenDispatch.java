/*
 * Holds an ErrorState, a Modifier and two flag ints. When invoked with a Composer and a boxed
 * Integer, it forwards all of them to one of six error-screen functions from the imported
 * help-center, home, inbox, shared-components, ticket-detail and tickets-list packages, picked by
 * variant. invoke returns whatever the chosen function returns instead of producing Unit itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.ErrorState;
import io.intercom.android.sdk.m5.components.IntercomErrorScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterErrorScreenKt;
import io.intercom.android.sdk.m5.home.ui.HomeErrorContentKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxErrorScreenKt;
import io.intercom.android.sdk.tickets.TicketDetailErrorScreenKt;
import io.intercom.android.sdk.tickets.list.ui.TicketsErrorScreenKt;

import kotlin.jvm.functions.Function2;

public final class ErrorScreenDispatch implements Function2 {
    /**
     * 0 selects the help center, 1 home, 2 inbox, 3 IntercomErrorScreenKt, and 4 ticket detail.
     * Any other value, negatives included, falls through to the tickets-list screen.
     */
    public final int variant;
    public final ErrorState errorState;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameters arrive with variant last, unlike the field order. Nothing is range-checked, so an
     * unexpected variant selects the default case without any error.
     */
    public ErrorScreenDispatch(ErrorState errorState, Modifier modifier, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.errorState = errorState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return HelpCenterErrorScreenKt.b(this.errorState, this.modifier, this.changedFlags, this.defaultFlags, (Composer) obj, (Integer) obj2);
            case 1:
                return HomeErrorContentKt.a(this.errorState, this.modifier, this.changedFlags, this.defaultFlags, (Composer) obj, (Integer) obj2);
            case 2:
                return InboxErrorScreenKt.b(this.errorState, this.modifier, this.changedFlags, this.defaultFlags, (Composer) obj, (Integer) obj2);
            case 3:
                return IntercomErrorScreenKt.c(this.errorState, this.modifier, this.changedFlags, this.defaultFlags, (Composer) obj, (Integer) obj2);
            case 4:
                return TicketDetailErrorScreenKt.c(this.errorState, this.modifier, this.changedFlags, this.defaultFlags, (Composer) obj, (Integer) obj2);
            default:
                return TicketsErrorScreenKt.a(this.errorState, this.modifier, this.changedFlags, this.defaultFlags, (Composer) obj, (Integer) obj2);
        }
    }
}
