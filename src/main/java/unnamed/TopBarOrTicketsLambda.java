/*
 * Wraps one of two composable calls behind a Function2 over a Composer and an Integer, choosing
 * between them by classId. The two constructors store different types in the same Object fields.
 * onBackClick holds a TicketsScreenUiState for classId 1 and a Function0 for classId 0, and
 * onActionClick holds a Function1 or a StringProvider. invoke casts them back and returns the
 * callee's result, forwarding the three changed words and the incoming Integer unconverted.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.m5.helpcenter.ui.components.HelpCenterTopBarKt;
import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState;
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenKt;
import io.intercom.android.sdk.ui.common.StringProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopBarOrTicketsLambda implements Function2 {
    // Selects which composable this lambda invokes.
    public final int classId;
    public final Object onBackClick;
    public final Function0 onTicketClick;
    public final Object onActionClick;
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Builds the classId 1 variant. The ticket screen state goes into onBackClick and the
     * Function1 into onActionClick, which is where the default branch reads them.
     */
    public TopBarOrTicketsLambda(TicketsScreenUiState ticketsScreenUiState, Function0 onTicketClick, Function1 onActionClick, int changed, int changed1, int changed2) {
        this.classId = 1;
        this.onBackClick = ticketsScreenUiState;
        this.onTicketClick = onTicketClick;
        this.onActionClick = onActionClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * Builds the classId 0 variant. The parameter order mirrors the argument order of
     * HelpCenterTopBarKt.b, with changed between the two callbacks and the StringProvider.
     */
    public TopBarOrTicketsLambda(Function0 onTicketClick, Function0 onBackClick, int changed, StringProvider stringProvider, int changed1, int changed2) {
        this.classId = 0;
        this.onTicketClick = onTicketClick;
        this.onBackClick = onBackClick;
        this.changed = changed;
        this.onActionClick = stringProvider;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Function0 function = (Function0) this.onBackClick;
                StringProvider stringProvider = (StringProvider) this.onActionClick;
                Composer composer = (Composer) composerArg;
                // No updateChangedFlags is applied on either path. changed, changed1, changed2 and
                // the unboxed Integer go to the callee as received, and unboxing a null would
                // throw.
                int intValue = (Integer) changedArg;
                return HelpCenterTopBarKt.b(this.onTicketClick, function, this.changed, stringProvider, this.changed1, this.changed2, composer, intValue);
            }
            default: {
                TicketsScreenUiState ticketsScreenUiState = (TicketsScreenUiState) this.onBackClick;
                Function1 function = (Function1) this.onActionClick;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return TicketsScreenKt.d(ticketsScreenUiState, this.onTicketClick, function, this.changed, this.changed1, this.changed2, composer, intValue);
            }
        }
    }
}
