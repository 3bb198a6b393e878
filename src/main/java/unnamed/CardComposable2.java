/*
 * Adapts one of two card composables to a two-argument function that takes a Composer and a boxed
 * int. The stored modifier, title, items, click callback and flag values are passed unchanged to
 * ConversationHistoryCardKt.d or RecentTicketsCardKt.c, depending on kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.ConversationHistoryCardKt;
import io.intercom.android.sdk.tickets.RecentTicketsCardKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardComposable2 implements Function2 {
    // 0 draws the conversation history card, any other value the recent tickets card
    public final int kind;
    public final Modifier modifier;
    public final String title;
    public final List items;
    public final Function1 onClick;
    public final int changed;
    public final int defaults;

    /**
     * kind comes last, so callers choose the card at construction time.
     */
    public CardComposable2(Modifier modifier, String title, List items, Function1 onClick, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.title = title;
        this.items = items;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is unboxed and passed as the final parameter, and the card function's
        // return value is returned unchanged.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return ConversationHistoryCardKt.d(this.modifier, this.title, this.items, this.onClick, this.changed, this.defaults, composer, intValue);
            default:
                return RecentTicketsCardKt.c(this.modifier, this.title, this.items, this.onClick, this.changed, this.defaults, composer, intValue);
        }
    }
}
