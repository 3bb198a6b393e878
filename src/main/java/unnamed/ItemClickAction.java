/*
 * Captures a list and an index so a click handler receives the item at that position when the
 * action runs.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
    public final int kind;
    public final Function1 onItemClick;
    public final List items;
    public final int index;

    public ItemClickAction(int index, int kind, List items, Function1 onItemClick) {
        this.kind = kind;
        this.onItemClick = onItemClick;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The lookup happens at invoke time, not at construction. An index outside the
                // list at that moment throws IndexOutOfBoundsException, and a list changed after
                // construction yields whatever item is now at that index.
                onItemClick.invoke(items.get(index));
                return Unit.INSTANCE;
            default:
                onItemClick.invoke(items.get(index));
                return Unit.INSTANCE;
        }
    }
}
