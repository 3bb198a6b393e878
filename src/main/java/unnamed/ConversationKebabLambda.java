/*
 * Captures a list, two callbacks, a colour as a long and two change masks. When invoked with a
 * Composer and an Integer, it forwards all of them to ConversationKebabKt.f when kind is 0, or to
 * ConversationKebabKt.c for any other kind, and returns whatever that call returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.m5.conversation.ui.components.ConversationKebabKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConversationKebabLambda implements Function2 {
    public final int kind;
    public final List items;
    public final Function1 onClick;
    public final long colour;
    public final Function1 onLongClick;
    public final int changedBits;
    public final int changedBits2;

    /**
     * kind is the last constructor parameter but the first field, and the two masks just before it
     * are also ints, so a swapped order here would compile unnoticed.
     */
    public ConversationKebabLambda(List list, Function1 onClick, long colour, Function1 onLongClick, int changedBits, int changedBits2, int kind) {
        this.kind = kind;
        this.items = list;
        this.onClick = onClick;
        this.colour = colour;
        this.onLongClick = onLongClick;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer)object;
                int changed = (Integer)object2;
                return ConversationKebabKt.c(this.items, this.onClick, this.colour, this.onLongClick, this.changedBits, this.changedBits2, (Composer)composer, changed);
            }
            // Case 0 leaves the switch and reaches the call to f below; every other value of kind,
            // not only 1, takes the default branch to c.
            case 0: 
        }
        Composer composer = (Composer)object;
        int changed = (Integer)object2;
        return ConversationKebabKt.f(this.items, this.onClick, this.colour, this.onLongClick, this.changedBits, this.changedBits2, (Composer)composer, changed);
    }
}
