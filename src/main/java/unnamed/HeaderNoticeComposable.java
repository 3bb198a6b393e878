/*
 * Adapts a (Composer, int) Compose callback into one of two composables that take a text and a
 * list, selected by caseId. Case 0 forwards the incoming int to FooterNoticeKt.b together with the
 * stored changed value and returns its result. Any other case calls MessageListHeaderKt.c with
 * flags derived from changed and then returns Unit itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.messages.header.MessageListHeaderKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderNoticeComposable implements Function2 {
    public final int caseId;
    public final int changed;
    public final List items;
    public final String text;

    /**
     * The constructor takes text, changed, caseId and list in that order, so call sites must pass
     * changed before caseId.
     */
    public HeaderNoticeComposable(String str, int i, int i2, List list) {
        this.caseId = i2;
        this.text = str;
        this.changed = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        Composer composer = (Composer) obj;
        // Only the boxed Integer is cast here; case 0 unboxes it when assigning intValue.
        Integer integer = (Integer) obj2;
        switch (this.caseId) {
            case 0:
                intValue = integer;
                return FooterNoticeKt.b(this.text, this.items, this.changed, composer, intValue);
            default:
                integer.intValue();
                // Unlike case 0, this branch ignores the passed int and sends
                // RecomposeScopeImplKt.updateChangedFlags(changed | 1). For example, changed 4 passes a(5). A null
                // int still throws when unboxed above.
                intValue = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MessageListHeaderKt.c(this.text, this.items, composer, intValue);
                return Unit.INSTANCE;
        }
    }
}
