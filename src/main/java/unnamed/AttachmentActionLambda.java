/*
 * Runs one of eight zero-argument actions chosen by kind, each built from one captured
 * MutableState and one captured Function1. Kinds 0, 1, 2, 4 and 7 read the state's current value
 * and hand it to the callback. Kind 6 grows a list held in the state and writes it back. Kinds 3,
 * 5 and any other value pass both captured objects to a helper function and return that helper's
 * result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import io.getstream.chat.android.compose.ui.messages.attachments.poll.PollOptionItem;
import io.getstream.chat.android.models.Attachment;
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationKebabKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentActionLambda implements Function0 {
    public final int kind;
    public final MutableState state;
    public final Function1 callback;

    /**
     * The two constructors differ only in parameter order and store the same three fields, with
     * kind always the last argument.
     */
    public AttachmentActionLambda(MutableState mutableState, Function1 function1, int i) {
        this.kind = i;
        this.state = mutableState;
        this.callback = function1;
    }

    public AttachmentActionLambda(Function1 function1, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0, 1 and 2 behave the same: the state value is cast to Attachment, so a value
            // of another type throws ClassCastException before the callback runs.
            case 0: {
                Attachment attachment = (Attachment) this.state.getValue();
                this.callback.invoke(attachment);
                return unit;
            }
            case 1: {
                Attachment attachment = (Attachment) this.state.getValue();
                this.callback.invoke(attachment);
                return unit;
            }
            case 2: {
                Attachment attachment = (Attachment) this.state.getValue();
                this.callback.invoke(attachment);
                return unit;
            }
            case 3:
                return ConversationKebabKt.e(this.state, this.callback);
            case 4: {
                String str = (String) this.state.getValue();
                this.callback.invoke(str);
                return unit;
            }
            case 5:
                return GifGridKt.h(this.state, this.callback);
            case 6: {
                MutableState mutableState = this.state;
                // Builds a new ArrayList from the current collection rather than adding to the
                // object the state already holds.
                ArrayList options = CollectionsKt.K0((Collection) mutableState.getValue());
                options.add(new PollOptionItem("", null, 6));
                // The callback receives the grown list before the state is set to it, so inside
                // the callback the state still returns the old collection.
                this.callback.invoke(options);
                mutableState.setValue(options);
                return unit;
            }
            case 7: {
                Boolean bool = (Boolean) this.state.getValue();
                // The unboxed value is discarded, but unboxing throws NullPointerException when
                // the state holds null, so the callback is then never invoked.
                bool.booleanValue();
                this.callback.invoke(bool);
                return unit;
            }
            // Reached for kind 8 and for any value outside 0 to 7, including negatives.
            default:
                return SingleChoiceQuestionKt.a(this.state, this.callback);
        }
    }
}
