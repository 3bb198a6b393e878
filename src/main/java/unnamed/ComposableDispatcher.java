/*
 * Wraps thirty composable helper calls as a Function2 that receives a Composer and an Integer. The
 * index fixed at construction picks the helper, and a stored int is passed through to it. Every
 * case calls its helper with the same three arguments: the stored value, the composer, and the int
 * from the second argument. The helper's result is returned unchanged, so the only state this
 * class holds is the two ints set at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.m5.components.IntercomPrimaryButtonKt;
import io.intercom.android.sdk.m5.components.LoadingScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.LazyMessageListKt;
import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt;
import io.intercom.android.sdk.m5.conversation.ui.components.MessageMetadataKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.MergedConversationRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.NewMessagesRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.NoteCardRowKt;
import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.LongTextQuestionKt;
import io.intercom.android.sdk.ui.component.IntercomTopBarKt;
import io.intercom.android.sdk.ui.component.JumpToBottomKt;
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt;
import io.intercom.android.sdk.views.compose.ListAttributeCollectorKt;

import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    /**
     * Picks the helper. Values 0 to 28 have explicit cases, and any other value, negatives
     * included, falls to the NoteCardRow helper.
     */
    public final int index;
    /**
     * Passed unchanged as the first argument to whichever helper runs. The class reads it for
     * nothing else.
     */
    public final int value;

    public ComposableDispatcher(int value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        // The casts assume a Composer first and an Integer second. Anything else throws
        // ClassCastException before any helper runs.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.index) {
            case 0:
                result = IntercomPrimaryButtonKt.e(this.value, composer, intValue);
                break;
            // Cases 1 to 3 reach three different IntercomTopBar helpers, in the order e, b, f.
            // Renumbering cases would silently change which composable existing callers get.
            case 1:
                result = IntercomTopBarKt.e(this.value, composer, intValue);
                break;
            case 2:
                result = IntercomTopBarKt.b(this.value, composer, intValue);
                break;
            case 3:
                result = IntercomTopBarKt.f(this.value, composer, intValue);
                break;
            case 4:
                result = JumpToBottomKt.c(this.value, composer, intValue);
                break;
            case 5:
                result = LazyMessageListKt.b(this.value, composer, intValue);
                break;
            // Indices 6 to 9 all target ListAttributeCollector helpers, in the order c, e, b, d.
            case 6:
                result = ListAttributeCollectorKt.c(this.value, composer, intValue);
                break;
            case 7:
                result = ListAttributeCollectorKt.e(this.value, composer, intValue);
                break;
            case 8:
                result = ListAttributeCollectorKt.b(this.value, composer, intValue);
                break;
            case 9:
                result = ListAttributeCollectorKt.d(this.value, composer, intValue);
                break;
            // Each index maps to exactly one helper, so adding a target means appending a new
            // index rather than reusing one.
            case 10:
                result = LoadingScreenKt.a(this.value, composer, intValue);
                break;
            case 11:
                result = LongTextQuestionKt.b(this.value, composer, intValue);
                break;
            case 12:
                result = MediaPickerButtonKt.b(this.value, composer, intValue);
                break;
            case 13:
                result = MergedConversationRowKt.c(this.value, composer, intValue);
                break;
            // Indices 14 to 17 go to MessageComposer helpers q, f, g and r, in that order.
            case 14:
                result = MessageComposerKt.q(this.value, composer, intValue);
                break;
            case 15:
                result = MessageComposerKt.f(this.value, composer, intValue);
                break;
            case 16:
                result = MessageComposerKt.g(this.value, composer, intValue);
                break;
            case 17:
                result = MessageComposerKt.r(this.value, composer, intValue);
                break;
            // Indices 18 and 19 target MessageList helpers i and m, and 20 and 21 target
            // MessageMetadata helpers e and b.
            case 18:
                result = MessageListKt.i(this.value, composer, intValue);
                break;
            case 19:
                result = MessageListKt.m(this.value, composer, intValue);
                break;
            case 20:
                result = MessageMetadataKt.e(this.value, composer, intValue);
                break;
            case 21:
                result = MessageMetadataKt.b(this.value, composer, intValue);
                break;
            // Indices 22 and 23 target MultipleChoiceQuestion helpers e and c.
            case 22:
                result = MultipleChoiceQuestionKt.e(this.value, composer, intValue);
                break;
            case 23:
                result = MultipleChoiceQuestionKt.c(this.value, composer, intValue);
                break;
            // Indices 24 to 27 target NewConversationCard helpers d, f, e and a, in that order.
            case 24:
                result = NewConversationCardKt.d(this.value, composer, intValue);
                break;
            case 25:
                result = NewConversationCardKt.f(this.value, composer, intValue);
                break;
            case 26:
                result = NewConversationCardKt.e(this.value, composer, intValue);
                break;
            case 27:
                result = NewConversationCardKt.a(this.value, composer, intValue);
                break;
            case 28:
                result = NewMessagesRowKt.b(this.value, composer, intValue);
                break;
            // Handles index 29 and every value outside 0 to 28.
            default:
                result = NoteCardRowKt.b(this.value, composer, intValue);
                break;
        }
        // Returned as is. No check is made on the type the helper produced.
        return result;
    }
}
