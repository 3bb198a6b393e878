/*
 * Defers one of four reducer calls on a paging item list until invoke, with kind choosing the
 * reducer. Kinds 0 and 1 use the inbox reducer's b and a, kind 2 uses the tickets reducer's c, and
 * any other value uses the tickets reducer's b.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;

import io.intercom.android.sdk.m5.inbox.reducers.InboxPagingItemsReducerKt;
import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt;

import kotlin.jvm.functions.Function0;

public final class PagingItemsReducerCall implements Function0 {
    public final LazyPagingItems items;
    public PagingItemsReducerCall(LazyPagingItems items, int kind) {
        this.kind = kind;
        this.items = items;
    }
    /**
     * Fixed at construction and read on each invoke.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return InboxPagingItemsReducerKt.b(this.items);
            case 1:
                return InboxPagingItemsReducerKt.a(this.items);
            case 2:
                return TicketsListReducerKt.c(this.items);
            default:
                return TicketsListReducerKt.b(this.items);
        }
    }
}
