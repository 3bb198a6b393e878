/*
 * Adapts a numbered set of static Compose functions to Kotlin's two-argument function type, so one
 * class can serve many call sites. Each instance stores an int argument and a selector when it is
 * built. When invoked with a Composer and a boxed int, it calls the method the selector picks,
 * passing the stored argument, the composer and the unboxed int. It returns that method's result
 * unchanged. Nothing is shared between instances or changed after construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.m5.components.BotAndHumansFacePileKt;
import io.intercom.android.sdk.m5.components.ConversationEndedCardKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.BottomBarButtonComponentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.ConversationBottomBarKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.BubbleMessageRowKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.BrowseAllHelpTopicsComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionSummaryComponentKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.survey.block.CodeBlockKt;
import io.intercom.android.sdk.survey.ui.components.CircularAvatarComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.ChoicePillKt;

import kotlin.jvm.functions.Function2;

public final class ComposableRouter2 implements Function2 {
    /**
     * Passed unchanged as the first argument to whichever method the selector picks.
     */
    public final int argument;
    /**
     * Values 0 to 28 each map to one case. Every other value, including negatives and anything
     * from 29 up, goes to the default branch.
     */
    public final int selector;

    /**
     * The parameter order is argument then selector, so new ComposableRouter2(5, 7) stores
     * argument 5 and routes to case 7.
     */
    public ComposableRouter2(int argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts throw ClassCastException unless the caller passes a Composer and an Integer. A
        // null second argument makes intValue throw NullPointerException.
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Each case returns the callee's result directly, so there is no fall-through. For
        // example, selector 9 calls ChatFullNotificationKt.d with the stored argument, the
        // composer and the unboxed int.
        switch (this.selector) {
            case 0:
                return BotAndHumansFacePileKt.e(this.argument, composer, intValue);
            case 1:
                return BotAndHumansFacePileKt.b(this.argument, composer, intValue);
            case 2:
                return BottomBarButtonComponentKt.i(this.argument, composer, intValue);
            case 3:
                return BottomBarButtonComponentKt.c(this.argument, composer, intValue);
            case 4:
                return BottomBarButtonComponentKt.f(this.argument, composer, intValue);
            case 5:
                return BrowseAllHelpTopicsComponentKt.d(this.argument, composer, intValue);
            case 6:
                return BrowseAllHelpTopicsComponentKt.e(this.argument, composer, intValue);
            case 7:
                return BubbleMessageRowKt.c(this.argument, composer, intValue);
            case 8:
                return ChatFullNotificationKt.c(this.argument, composer, intValue);
            case 9:
                return ChatFullNotificationKt.d(this.argument, composer, intValue);
            case 10:
                return ChatFullNotificationKt.b(this.argument, composer, intValue);
            case 11:
                return ChatFullNotificationKt.a(this.argument, composer, intValue);
            case 12:
                return ChatFullNotificationKt.g(this.argument, composer, intValue);
            case 13:
                return ChoicePillKt.g(this.argument, composer, intValue);
            case 14:
                return ChoicePillKt.a(this.argument, composer, intValue);
            case 15:
                return ChoicePillKt.e(this.argument, composer, intValue);
            case 16:
                return ChoicePillKt.d(this.argument, composer, intValue);
            case 17:
                return ChoicePillKt.f(this.argument, composer, intValue);
            case 18:
                return CircularAvatarComponentKt.a(this.argument, composer, intValue);
            case 19:
                return CircularAvatarComponentKt.b(this.argument, composer, intValue);
            case 20:
                return CodeBlockKt.a(this.argument, composer, intValue);
            case 21:
                return CollectionRowComponentKt.b(this.argument, composer, intValue);
            case 22:
                return CollectionRowComponentKt.d(this.argument, composer, intValue);
            case 23:
                return CollectionSummaryComponentKt.a(this.argument, composer, intValue);
            case 24:
                return ConversationBottomBarKt.c(this.argument, composer, intValue);
            case 25:
                return ConversationBottomBarKt.g(this.argument, composer, intValue);
            case 26:
                return ConversationEndedCardKt.e(this.argument, composer, intValue);
            case 27:
                return ConversationEndedCardKt.a(this.argument, composer, intValue);
            case 28:
                return ConversationEndedCardKt.d(this.argument, composer, intValue);
            // Handles selector 29 and every value not matched above. An out-of-range selector
            // therefore still calls ConversationEndedCardKt.b instead of failing.
            default:
                return ConversationEndedCardKt.b(this.argument, composer, intValue);
        }
    }
}
