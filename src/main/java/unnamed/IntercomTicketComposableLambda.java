/*
 * Routes one Function2 to thirty composable functions across text attribute, text block, text
 * input pill, separator and ticket screens. The constructor stores an int and a type. Invoke casts
 * the composer, unboxes the incoming changed int, and passes both, with the stored int first, to
 * the static method picked by type. It returns that method's result. Types 0 to 28 each select a
 * different method, and any other value goes to TicketRowKt.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.m5.components.TextWithSeparatorKt;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.home.ui.components.TicketLinksCardKt;
import io.intercom.android.sdk.survey.block.TextBlockKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.TextInputPillKt;
import io.intercom.android.sdk.tickets.TicketDetailContentKt;
import io.intercom.android.sdk.tickets.TicketDetailErrorScreenKt;
import io.intercom.android.sdk.tickets.TicketDetailsLoadingScreenKt;
import io.intercom.android.sdk.tickets.TicketProgressBannerKt;
import io.intercom.android.sdk.tickets.TicketProgressIndicatorKt;
import io.intercom.android.sdk.tickets.list.ui.TicketRowKt;
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt;

import kotlin.jvm.functions.Function2;

public final class IntercomTicketComposableLambda implements Function2 {
    public final int type;
    /**
     * Forwarded as the first argument of every target, and not read in any other way here.
     */
    public final int flags;

    /**
     * The constructor takes flags first and type second, so callers must pass them in that order.
     */
    public IntercomTicketComposableLambda(int flags, int type) {
        this.type = type;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.type;
        int value = this.flags;
        Composer composer = (Composer) composerArg;
        // A null changed argument throws NullPointerException when unboxed; otherwise the value is
        // forwarded untouched.
        int intValue = ((Integer) changedArg).intValue();
        // Callers construct this class with fixed numbers, so each number must keep its target.
        // For example, type 19 calls TicketDetailContentKt.h and type 24 calls TicketHeaderKt.b.
        switch (variant) {
            case 0:
                return TextAttributeCollectorKt.b(value, composer, intValue);
            case 1:
                return TextBlockKt.d(value, composer, intValue);
            case 2:
                return TextBlockKt.n(value, composer, intValue);
            case 3:
                return TextBlockKt.e(value, composer, intValue);
            case 4:
                return TextBlockKt.a(value, composer, intValue);
            case 5:
                return TextBlockKt.c(value, composer, intValue);
            case 6:
                return TextBlockKt.g(value, composer, intValue);
            case 7:
                return TextBlockKt.m(value, composer, intValue);
            case 8:
                return TextBlockKt.i(value, composer, intValue);
            case 9:
                return TextInputPillKt.d(value, composer, intValue);
            case 10:
                return TextInputPillKt.a(value, composer, intValue);
            case 11:
                return TextInputPillKt.e(value, composer, intValue);
            case 12:
                return TextInputPillKt.c(value, composer, intValue);
            case 13:
                return TextInputPillKt.g(value, composer, intValue);
            case 14:
                return TextWithSeparatorKt.c(value, composer, intValue);
            case 15:
                return TextWithSeparatorKt.d(value, composer, intValue);
            case 16:
                return TextWithSeparatorKt.b(value, composer, intValue);
            case 17:
                return TicketDetailContentKt.e(value, composer, intValue);
            case 18:
                return TicketDetailContentKt.d(value, composer, intValue);
            case 19:
                return TicketDetailContentKt.h(value, composer, intValue);
            case 20:
                return TicketDetailErrorScreenKt.a(value, composer, intValue);
            case 21:
                return TicketDetailErrorScreenKt.b(value, composer, intValue);
            case 22:
                return TicketDetailsLoadingScreenKt.a(value, composer, intValue);
            case 23:
                return TicketHeaderKt.c(value, composer, intValue);
            case 24:
                return TicketHeaderKt.b(value, composer, intValue);
            case 25:
                return TicketLinksCardKt.b(value, composer, intValue);
            case 26:
                return TicketProgressBannerKt.a(value, composer, intValue);
            case 27:
                return TicketProgressBannerKt.c(value, composer, intValue);
            case 28:
                return TicketProgressIndicatorKt.a(value, composer, intValue);
            // Reached by 29 and by any number outside 0 to 28, including negative values.
            default:
                return TicketRowKt.a(value, composer, intValue);
        }
    }
}
