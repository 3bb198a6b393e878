/*
 * Run with no arguments, it reads the cid and id of the message held in messageItemState.a. It
 * gets a store from MessageOriginalTranslationsStore.Companion.a using the cid, calls a on that
 * store with the id, and returns Unit.
 */
package unnamed;

import io.getstream.chat.android.ui.common.feature.messages.translations.MessageOriginalTranslationsStore;
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearTranslationsAction implements Function0 {
    public final int variant;
    public final MessageItemState messageItemState;

    public ClearTranslationsAction(MessageItemState messageItemState, int variant) {
        this.variant = variant;
        this.messageItemState = messageItemState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        MessageItemState messageItemState = this.messageItemState;
        // Case 0 and the default case make the same call, so every variant value has the same
        // effect.
        switch (variant) {
            case 0:
                {
                    LinkedHashMap stores = MessageOriginalTranslationsStore.c;
                    // The cid and the id are both read from messageItemState.a, so the store
                    // lookup and its argument always come from the same message.
                    MessageOriginalTranslationsStore.Companion.a(messageItemState.a.getCid())
                            .a(messageItemState.a.getId());
                    return Unit.INSTANCE;
                }
            default:
                {
                    LinkedHashMap stores = MessageOriginalTranslationsStore.c;
                    MessageOriginalTranslationsStore.Companion.a(messageItemState.a.getCid())
                            .a(messageItemState.a.getId());
                    return Unit.INSTANCE;
                }
        }
    }
}
