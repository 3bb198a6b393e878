/*
 * Implements a two-argument callback that takes a Composer and a boxed changed value, then calls
 * one of sixteen target functions chosen by caseIndex, using arguments captured at construction.
 * Each constructor stores up to three object slots, one boolean and two ints. Which slot a value
 * lands in depends on the constructor, not on the field name. There are two calling styles. Cases
 * 1, 3, 4, 5, 7, 8 and 11 discard the incoming changed value, rebuild a mask from a stored int and
 * return Unit. The rest hand both stored ints plus the incoming value to the target and return
 * whatever it returns.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import com.dorvofen.ui.compose.FABMenuKt;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewScreenKt;
import io.getstream.chat.android.compose.ui.channel.info.ChannelInfoOptionKt;
import io.getstream.chat.android.compose.ui.channels.list.ChannelItemKt;
import io.getstream.chat.android.compose.ui.theme.animation.FadingVisibilityKt;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.models.DraftMessage;
import io.getstream.chat.android.models.User;
import io.intercom.android.sdk.m5.components.IntercomPrimaryButtonKt;
import io.intercom.android.sdk.m5.conversation.ui.components.AnswerInfoDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.BigTicketCardKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxEmptyScreenKt;
import io.intercom.android.sdk.models.AiAnswerInfo;
import io.intercom.android.sdk.models.EmptyState;
import io.intercom.android.sdk.survey.block.BlockRenderData;
import io.intercom.android.sdk.tickets.TicketDetailContentKt;
import io.intercom.android.sdk.tickets.TicketDetailState;
import io.intercom.android.sdk.tickets.TicketProgressBannerKt;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketCardKt;
import io.intercom.android.sdk.tickets.list.ui.TicketRowData;
import io.intercom.android.sdk.tickets.list.ui.TicketRowKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import planday.feature.yourschedule.view.components.AvailabilityInfoBlockDate;
import planday.feature.yourschedule.view.components.AvailabilityInfoBlockKt;
import planday.feature.yourschedule.view.components.AvailabilityInfoBlockType;

public final class ComposeSlotDispatcher implements Function2 {
    /**
     * In the cases that rebuild a mask, this is the stored changed mask; cases 4 and 7 instead
     * pass it to the target as a plain int argument and take their mask from changedBits2.
     */
    public final int changedBits;
    public final Object firstArg;
    public final boolean flag;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Passed as the final int in cases 1, 3, 5, 8 and 11, used as the mask source in cases 4 and
     * 7, and passed after changedBits in every case that returns the target's result.
     */
    public final int changedBits2;
    /**
     * Selects the branch in invoke; four constructors fix it at 10, 4, 8 or 7, and the other four
     * take it from the caller.
     */
    public final int caseIndex;

    /**
     * Stores the Function0 in secondArg and the trailing object in thirdArg; the caller's
     * caseIndex must match the casts its branch applies, or invoke throws ClassCastException.
     */
    public ComposeSlotDispatcher(Object firstArg, boolean flag, Function0 secondArg, Object thirdArg, int changedBits, int changedBits2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    /**
     * Same slot layout as the constructor above except that the boolean is the third parameter;
     * the second parameter goes straight to secondArg.
     */
    public ComposeSlotDispatcher(Object firstArg, Object secondArg, boolean flag, Object thirdArg, int changedBits, int changedBits2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    /**
     * Fixes case 10; the Function0 is stored in secondArg and the Modifier in firstArg, and invoke
     * passes them in that swapped order, action first.
     */
    public ComposeSlotDispatcher(Function0 secondArg, Modifier firstArg, boolean flag, Function3 thirdArg, int changedBits, int changedBits2) {
        this.caseIndex = 10;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    /**
     * Fixes case 4, where changedBits is an ordinary int handed to the target first and
     * changedBits2 carries the changed mask.
     */
    public ComposeSlotDispatcher(int changedBits, String firstArg, boolean flag, Function1 secondArg, Modifier thirdArg, int changedBits2) {
        this.caseIndex = 4;
        this.changedBits = changedBits;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedBits2 = changedBits2;
    }

    /**
     * Unlike the second constructor, the second parameter goes to thirdArg and the Function0 to
     * secondArg, so parameter order here does not follow field order.
     */
    public ComposeSlotDispatcher(Object firstArg, Object thirdArg, boolean flag, Function0 secondArg, int changedBits, int changedBits2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    /**
     * Fixes case 8: the boolean leads, with the Modifier in firstArg, the String in secondArg and
     * the ComposableLambdaImpl in thirdArg.
     */
    public ComposeSlotDispatcher(boolean flag, Modifier firstArg, String secondArg, ComposableLambdaImpl thirdArg, int changedBits, int changedBits2) {
        this.caseIndex = 8;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    /**
     * The branches that cast firstArg to Modifier (3, 6, 12, 13 and the fallback) fit this layout,
     * with the boolean given last.
     */
    public ComposeSlotDispatcher(Modifier firstArg, Object secondArg, Object thirdArg, boolean flag, int changedBits, int changedBits2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    /**
     * Fixes case 7: changedBits holds the int that FABMenu takes after the Painter, and
     * changedBits2 holds the changed mask.
     */
    public ComposeSlotDispatcher(Painter firstArg, int changedBits, List secondArg, boolean flag, Function1 thirdArg, int changedBits2) {
        this.caseIndex = 7;
        this.firstArg = firstArg;
        this.changedBits = changedBits;
        this.secondArg = secondArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.changedBits2 = changedBits2;
    }

    /**
     * Casts the stored slots back to the types the chosen branch expects and calls its target; a
     * wrong slot type or a non-Composer first argument throws ClassCastException, and a null
     * changedObject throws when unboxed.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.caseIndex) {
            case 5: {
                User user = (User)this.firstArg;
                Channel channel = (Channel)this.secondArg;
                boolean flag = this.flag;
                DraftMessage draftMessage = (DraftMessage)this.thirdArg;
                Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                // OR-ing 1 sets bit 0, which Compose treats as a forced call, before
                // updateChangedFlags adjusts the mask; for example, a stored 6 becomes 7 before
                // that adjustment.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // changedBits2 goes through unmodified as the target's last argument.
                int defaults = this.changedBits2;
                ChannelItemKt.b(user, channel, flag, draftMessage, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            case 12: {
                Modifier modifier = (Modifier)this.firstArg;
                Uri uri = (Uri)this.secondArg;
                boolean flag = this.flag;
                ContentScale contentScale = (ContentScale)this.thirdArg;
                Composer composer = (Composer)composerObject;
                // Here the incoming changed value is passed on as is, after both stored ints, and
                // the target's return value becomes the result of invoke instead of Unit.
                int changed = (Integer)changedObject;
                return PreviewUriKt.b(modifier, uri, flag, contentScale, this.changedBits, this.changedBits2, composer, changed);
            }
            case 10: {
                // secondArg is read first so the Function0 reaches the target ahead of the
                // Modifier, matching how the case-10 constructor stored them.
                Function0 function0 = (Function0)this.secondArg;
                Modifier modifier = (Modifier)this.firstArg;
                boolean flag = this.flag;
                Function3 function3 = (Function3)this.thirdArg;
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                return IntercomPrimaryButtonKt.b(function0, modifier, flag, function3, this.changedBits, this.changedBits2, composer, changed);
            }
            case 7: {
                Painter painter = (Painter)this.firstArg;
                // In this case changedBits is an ordinary int argument, not a mask, so the mask is
                // built from changedBits2 instead.
                int number = this.changedBits;
                List list = (List)this.secondArg;
                boolean flag = this.flag;
                Function1 function1 = (Function1)this.thirdArg;
                Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                // For example, a changedBits2 of 0 becomes 1 before updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2 | 1);
                FABMenuKt.FABMenu(painter, number, list, flag, function1, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                boolean flag = this.flag;
                Modifier modifier = (Modifier)this.firstArg;
                String string = (String)this.secondArg;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)this.thirdArg;
                Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                int defaults = this.changedBits2;
                FadingVisibilityKt.a(flag, modifier, string, composableLambdaImpl, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier)this.firstArg;
                Alignment alignment = (Alignment)this.secondArg;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)this.thirdArg;
                Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                int defaults = this.changedBits2;
                // flag becomes the third BoxWithConstraints argument, propagateMinConstraints, and
                // changedBits2 is passed as its final int.
                BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, this.flag, composableLambdaImpl, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                String string = (String)this.firstArg;
                boolean flag = this.flag;
                Function1 function1 = (Function1)this.secondArg;
                Modifier modifier = (Modifier)this.thirdArg;
                Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                // As in case 7, the roles of the two ints are reversed: changedBits2 builds the
                // mask while changedBits is passed as the leading argument of
                // ChannelInfoOptionKt.d.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2 | 1);
                int number = this.changedBits;
                ChannelInfoOptionKt.d(number, string, flag, function1, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                AvailabilityInfoBlockType availabilityInfoBlock = (AvailabilityInfoBlockType)this.firstArg;
                // The date comes from thirdArg and the Function0 from secondArg, but the boolean
                // is passed before the Function0.
                AvailabilityInfoBlockDate availabilityInfoBlock2 = (AvailabilityInfoBlockDate)this.thirdArg;
                Function0 function0 = (Function0)this.secondArg;
                Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                boolean flag = this.flag;
                int defaults = this.changedBits2;
                AvailabilityInfoBlockKt.AvailabilityInfoBlock(availabilityInfoBlock, availabilityInfoBlock2, flag, function0, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            case 13: {
                Modifier modifier = (Modifier)this.firstArg;
                TicketDetailState.TicketDetailContentState ticketDetailContentState = (TicketDetailState.TicketDetailContentState)this.secondArg;
                Function1 function1 = (Function1)this.thirdArg;
                boolean flag = this.flag;
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                return TicketDetailContentKt.a(modifier, ticketDetailContentState, function1, flag, this.changedBits, this.changedBits2, composer, changed);
            }
            case 0: {
                AiAnswerInfo aiAnswerInfo = (AiAnswerInfo)this.firstArg;
                Function0 firstAction = (Function0)this.secondArg;
                Function0 secondAction = (Function0)this.thirdArg;
                boolean flag = this.flag;
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                // The boolean moves to second position, and the two Function0 slots follow as the
                // third and fourth arguments.
                return AnswerInfoDialogKt.a(aiAnswerInfo, flag, firstAction, secondAction, this.changedBits, this.changedBits2, composer, changed);
            }
            case 6: {
                Modifier modifier = (Modifier)this.firstArg;
                // thirdArg is passed second and secondArg fourth, so the stored slot order differs
                // from the call order.
                return CreateTicketCardKt.a(modifier, (BlockRenderData)this.thirdArg, this.flag, (Function0)this.secondArg, this.changedBits, this.changedBits2, (Composer)composerObject, (Integer)changedObject);
            }
            case 2: {
                TicketDetailState.TicketDetailContentState ticketDetailContentState = (TicketDetailState.TicketDetailContentState)this.firstArg;
                Function0 function0 = (Function0)this.secondArg;
                boolean flag = this.flag;
                Modifier modifier = (Modifier)this.thirdArg;
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                return BigTicketCardKt.e(ticketDetailContentState, function0, flag, modifier, this.changedBits, this.changedBits2, composer, changed);
            }
            case 11: {
                ConnectionState connectionState = (ConnectionState)this.firstArg;
                boolean flag = this.flag;
                Function0 function0 = (Function0)this.secondArg;
                Modifier modifier = (Modifier)this.thirdArg;
                Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                // Same rebuilt mask and pass-through of changedBits2 as in case 5, written inline.
                MediaGalleryPreviewScreenKt.k(connectionState, flag, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedBits2);
                return Unit.INSTANCE;
            }
            case 9: {
                EmptyState emptyState = (EmptyState)this.firstArg;
                boolean flag = this.flag;
                Function0 function0 = (Function0)this.secondArg;
                // Same pass-through style as case 12, with the casts written inline.
                return InboxEmptyScreenKt.a(emptyState, flag, function0, (Modifier)this.thirdArg, this.changedBits, this.changedBits2, (Composer)composerObject, (Integer)changedObject);
            }
            case 14: {
                String string = (String)this.firstArg;
                Function0 function0 = (Function0)this.secondArg;
                boolean flag = this.flag;
                Modifier modifier = (Modifier)this.thirdArg;
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                return TicketProgressBannerKt.b(string, function0, flag, modifier, this.changedBits, this.changedBits2, composer, changed);
            }
        }
        // Reached for any caseIndex outside 0 to 14, because every value in that range returns
        // from its own case; an index out of that range lands here and may throw
        // ClassCastException if the slots hold other types.
        Modifier modifier = (Modifier)this.firstArg;
        TicketRowData ticketRowData = (TicketRowData)this.secondArg;
        PaddingValues paddingValues = (PaddingValues)this.thirdArg;
        boolean flag = this.flag;
        Composer composer = (Composer)composerObject;
        int changed = (Integer)changedObject;
        return TicketRowKt.b(modifier, ticketRowData, paddingValues, flag, this.changedBits, this.changedBits2, composer, changed);
    }
}
