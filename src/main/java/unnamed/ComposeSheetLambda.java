/*
 * Restart lambda that redraws one of seven composables from arguments it holds. The kind field
 * picks the composable, and invoke casts the three Object fields and enabled to that composable's
 * parameter types. Each constructor must therefore store values of the types its kind expects, or
 * invoke throws ClassCastException. Every case unboxes the passed Integer only as a type check and
 * discards its value. Each case then passes changedFlags, with bit 0 set, through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.dorvofen.ui.utils.feedback.FeedbackInputDialogKt;

import io.getstream.chat.android.compose.ui.attachments.content.FileAttachmentContentKt;
import io.getstream.chat.android.compose.ui.channel.info.ChannelInfoOptionItemKt;
import io.getstream.chat.android.compose.ui.messages.composer.internal.DefaultMessageComposerRecordingContentKt;
import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.ui.common.state.channel.info.ChannelInfoViewState;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.feature_shifts.view.ShiftPendingSwapSheetKt;
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger;

public final class ComposeSheetLambda implements Function2 {
    /**
     * Case selector: 0 ChannelInfoOptionItemKt.a, 1 DatePickerKt.o, 2
     * DefaultMessageComposerRecordingContentKt.j, 3 FeedbackInputDialog, 4
     * FileAttachmentContentKt.f, 5 IconButtonKt.f, and any other value ShiftPendingSwapSheet.
     */
    public final int kind;
    public final Object content;
    public final Object secondary;
    public final Object callback;

    public final boolean enabled;
    /**
     * Changed bits captured by the caller. Bit 0 is set on each invoke before the value goes
     * through updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * General constructor: selectedIndex becomes kind and flags becomes changedFlags. The caller
     * alone makes sure the three objects match that kind's casts.
     */
    public ComposeSheetLambda(
            final int flags,
            final int selectedIndex,
            final Object content,
            final Object secondary,
            final Object callback,
            final boolean enabled
    ) {
        this.kind = selectedIndex;
        this.content = content;
        this.enabled = enabled;
        this.secondary = secondary;
        this.callback = callback;
        this.changedFlags = flags;
    }


    /**
     * Kind is fixed at 4. The modifier goes into secondary and the callback into callback,
     * matching the casts in case 4.
     */
    public ComposeSheetLambda(final Attachment attachment, final boolean isDeleteAllowed, final Function1 onAttachmentViewOption, final Modifier modifier, final int changedInt) {
        this.kind = 4;
        this.content = attachment;
        this.enabled = isDeleteAllowed;
        this.callback = onAttachmentViewOption;
        this.secondary = modifier;
        this.changedFlags = changedInt;
    }


    /**
     * Kind is fixed at 0. The scope, option and click callback match case 0's casts in that order.
     */
    public ComposeSheetLambda(final LazyItemScope scope, final ChannelInfoViewState.Content.Option option, final boolean enabled, final Function1 onItemClicked, final int changedInt) {
        this.kind = 0;
        this.content = scope;
        this.secondary = option;
        this.enabled = enabled;
        this.callback = onItemClicked;
        this.changedFlags = changedInt;
    }


    /**
     * Kind comes from the last argument. The three callbacks land in content, secondary and
     * callback in order, which case 2 reads as Function0, Function0 and Function1. So
     * onDeleteButtonClick must be a Function1 when kind is 2.
     */
    public ComposeSheetLambda(final boolean buttonsVisible, final Object onCancelButtonClick, final Object onSendButtonClick, final Function onDeleteButtonClick, final int changedInt, final int selectedIndex) {
        this.kind = selectedIndex;
        this.enabled = buttonsVisible;
        this.content = onCancelButtonClick;
        this.secondary = onSendButtonClick;
        this.callback = onDeleteButtonClick;
        this.changedFlags = changedInt;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final Modifier mod;

        switch (this.kind) {

            case 0 -> {
                final Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // ORing with 1 sets bit 0 before updateChangedFlags, so stored flags of 6 are
                // passed in as 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChannelInfoOptionItemKt.a(
                        (LazyItemScope) this.content,
                        (ChannelInfoViewState.Content.Option) this.secondary,
                        this.enabled,
                        (Function1) this.callback, composer, changed);

                return Unit.INSTANCE;
            }

            case 2 -> {
                final Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Here enabled goes first, ahead of the two Function0 callbacks.
                DefaultMessageComposerRecordingContentKt.j(this.enabled, (Function0) this.content, (Function0) this.secondary, (Function1) this.callback, composer, changed);


                return Unit.INSTANCE;
            }


            case 4 -> {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                mod = (Modifier) this.secondary;
                // The argument order differs from the fields: flags come first, then composer,
                // modifier, attachment and callback, with enabled last.
                FileAttachmentContentKt.f(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, mod, (Attachment) this.content, (Function1) this.callback, this.enabled);
                return Unit.INSTANCE;
            }

            case 5 -> {
                // For this kind, content holds the Modifier and callback holds a Shape.
                final Modifier modifier = (Modifier) this.content;
                final Composer composer = (Composer) p0;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) p1).intValue();
                IconButtonKt.f(modifier, this.enabled, (IconToggleButtonColors) this.secondary, (Shape) this.callback, composer, i);
                return Unit.INSTANCE;
            }
            // Although it is written between cases, only kinds outside 0 to 5, such as 6 or -1,
            // reach this branch. Arrow cases never fall through, so the order of the cases has no
            // effect.
            default -> {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // For this kind, content must be a String.
                ShiftPendingSwapSheetKt.ShiftPendingSwapSheet((String) this.content, this.enabled, (Function0) this.secondary, (Function0) this.callback, composer, i);
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Here callback must be a ComposableLambdaImpl and secondary a Modifier.
                DatePickerKt.o((Function0) this.content, this.enabled, (Modifier) this.secondary, (ComposableLambdaImpl) this.callback, composer, i);
                return Unit.INSTANCE;
            }
            case 3 -> {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

                // For this kind, content holds the FeedbackTrigger and secondary holds the List.
                FeedbackInputDialogKt.FeedbackInputDialog(
                        this.enabled,
                        (FeedbackTrigger) this.content,
                        (List) this.secondary,
                        (Function0) this.callback,
                        composer,
                        i);
                return Unit.INSTANCE;
            }

        }
    }

}
