/*
 * Re-runs one of seventeen composables with the same captured modifier and two int arguments, as a
 * callback that takes a Composer and an int. The kind value fixed at construction picks the
 * target. Most kinds forward the incoming int and return whatever the target returns. Kinds 6, 11
 * and 12 ignore the incoming int. They instead set the lowest bit of one captured int, pass it
 * through updateChangedFlags, and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.attachments.content.MediaAttachmentContentKt;
import io.getstream.chat.android.compose.ui.components.LoadingIndicatorKt;
import io.getstream.chat.android.compose.ui.components.composer.CoolDownIndicatorKt;
import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.components.IntercomChevronKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.conversation.ui.ConversationLoadingScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.BubbleMessageRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.NewMessagesRowKt;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterEmptyScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterLoadingScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.BrowseAllHelpTopicsComponentKt;
import io.intercom.android.sdk.tickets.TicketDetailContentKt;
import io.intercom.android.sdk.tickets.TicketDetailsLoadingScreenKt;
import io.intercom.android.sdk.tickets.list.ui.TicketsLoadingScreenKt;
import io.intercom.android.sdk.ui.component.IntercomDividerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentRenderLambda implements Function2 {
    /**
     * Values 0 to 15 each have their own case. Any other value, negative ones included, falls to
     * the default case.
     */
    public final int kind;
    public final int firstArg;
    public final Modifier modifier;
    public final int secondArg;

    /**
     * The first int parameter is stored as firstArg. The constructor further down takes the
     * modifier first and fills the same four fields.
     */
    public ComponentRenderLambda(int firstArg, Modifier modifier, int secondArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.modifier = modifier;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        // Only the forwarding cases use this value. Cases 6, 11 and 12 build their own flags from
        // the captured ints instead.
        int intValue = ((Number) flagsArg).intValue();
        switch (i) {
            case 0:
                return AvatarIconKt.a(this.modifier, this.firstArg, this.secondArg, composer, intValue);
            case 1:
                return BrowseAllHelpTopicsComponentKt.a(this.modifier, this.firstArg, this.secondArg, composer, intValue);
            case 2:
                return BrowseAllHelpTopicsComponentKt.b(this.modifier, this.firstArg, this.secondArg, composer, intValue);
            case 3:
                return BubbleMessageRowKt.e(this.modifier, this.firstArg, this.secondArg, composer, intValue);
            case 4:
                return ConversationItemKt.d(this.modifier, this.firstArg, this.secondArg, composer, intValue);
            case 5:
                return ConversationLoadingScreenKt.a(this.modifier, this.firstArg, this.secondArg, composer, intValue);
            case 6:
                // In case 6, secondArg is the flags source, with bit 0 forced on, and firstArg is
                // passed as the third argument. For example, secondArg 6 becomes 7 before
                // updateChangedFlags.
                int coolDownFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondArg | 1);
                CoolDownIndicatorKt.a(this.modifier, composer, this.firstArg, coolDownFlags);
                return Unit.INSTANCE;
            case 7:
                return HelpCenterEmptyScreenKt.a(this.modifier, this.firstArg, this.secondArg, composer, intValue);
            case 8:
                return HelpCenterLoadingScreenKt.a(this.modifier, this.firstArg, this.secondArg, composer, intValue);
            case 9:
                return IntercomChevronKt.a(this.modifier, this.firstArg, this.secondArg, composer, intValue);
            case 10:
                return IntercomDividerKt.a(this.modifier, this.firstArg, this.secondArg, composer, intValue);
            case 11:
                // Case 11 swaps the roles used by cases 6 and 12. Here firstArg is the flags
                // source and secondArg goes last.
                int loadingFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstArg | 1);
                LoadingIndicatorKt.a(this.modifier, composer, loadingFlags, this.secondArg);
                return Unit.INSTANCE;
            case 12:
                // Case 12 uses the same layout as case 6: secondArg is the flags source and
                // firstArg is passed third.
                int mediaFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondArg | 1);
                MediaAttachmentContentKt.d(this.modifier, composer, this.firstArg, mediaFlags);
                return Unit.INSTANCE;
            case 13:
                return NewMessagesRowKt.a(this.modifier, this.firstArg, this.secondArg, composer, intValue);
            case 14:
                return TicketDetailContentKt.b(this.modifier, this.firstArg, this.secondArg, composer, intValue);
            case 15:
                return TicketDetailsLoadingScreenKt.b(this.modifier, this.firstArg, this.secondArg, composer, intValue);
            // Every kind outside 0 to 15 ends up here, for example 16 or -1.
            default:
                return TicketsLoadingScreenKt.a(this.modifier, this.firstArg, this.secondArg, composer, intValue);
        }
    }

    /**
     * This constructor is identical except that the modifier comes first. Both leave the object in
     * the same state for the same values.
     */
    public ComponentRenderLambda(Modifier modifier, int firstArg, int secondArg, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
