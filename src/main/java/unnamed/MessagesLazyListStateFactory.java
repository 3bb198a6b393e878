/*
 * Defers creating one of two objects until invoke. With kind 0 it returns what
 * Http2Connection.ReaderRunnable.b gives for the connection and the two ints. With kind 1 it
 * builds a LazyListState at the given first item index and scroll offset and wraps it, together
 * with the offset handler, in a MessagesLazyListState.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import io.getstream.chat.android.compose.ui.messages.list.MessagesLazyListState;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;

public final class MessagesLazyListStateFactory implements Function0 {
    public final int kind;
    /**
     * Typed Object and cast in invoke according to kind. Each constructor pairs its own kind with
     * its own source type, which is what keeps that cast valid.
     */
    public final Object source;
    public final int firstIndex;
    public final int firstOffset;

    public MessagesLazyListStateFactory(int firstIndex, int firstOffset, MessagesLazyListState.MessageOffsetHandler offsetHandler) {
        this.kind = 1;
        this.firstIndex = firstIndex;
        this.firstOffset = firstOffset;
        this.source = offsetHandler;
    }

    /**
     * The two constructors take their arguments in different orders: here the source comes first,
     * while the handler constructor takes it last.
     */
    public MessagesLazyListStateFactory(Http2Connection connection, int firstIndex, int firstOffset) {
        this.kind = 0;
        this.source = connection;
        this.firstIndex = firstIndex;
        this.firstOffset = firstOffset;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Http2Connection.ReaderRunnable.b((Http2Connection)this.source, this.firstIndex, this.firstOffset);
        }
        MessagesLazyListState.MessageOffsetHandler messageOffsetHandler = (MessagesLazyListState.MessageOffsetHandler)this.source;
        LazyListState lazyListState = new LazyListState(this.firstIndex, this.firstOffset);
        return new MessagesLazyListState(lazyListState, messageOffsetHandler);
    }
}
