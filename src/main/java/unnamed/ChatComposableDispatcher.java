/*
 * Replays one of sixteen composable calls chosen by kind, each given the stored Modifier, the
 * Composer passed as the first invoke argument and a flags value from
 * RecomposeScopeImplKt.updateChangedFlags. The second invoke argument is never read, and every
 * path returns Unit. Kinds 0 to 14 each have their own case, and every other value, including
 * negatives, reaches the UnsupportedAttachmentContentKt call at the end.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorvofen.ui.utils.feedback.FeedbackInputDialogKt;

import io.getstream.chat.android.compose.ui.attachments.content.UnsupportedAttachmentContentKt;
import io.getstream.chat.android.compose.ui.attachments.preview.internal.MediaGalleryPageKt;
import io.getstream.chat.android.compose.ui.attachments.preview.internal.MediaGalleryPhotosMenuKt;
import io.getstream.chat.android.compose.ui.channels.list.ChannelListKt;
import io.getstream.chat.android.compose.ui.components.OnlineIndicatorKt;
import io.getstream.chat.android.compose.ui.components.TypingIndicatorKt;
import io.getstream.chat.android.compose.ui.components.channels.MessageReadStatusIconKt;
import io.getstream.chat.android.compose.ui.components.suggestions.commands.CommandSuggestionListKt;
import io.getstream.chat.android.compose.ui.messages.list.MessageListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.ui.components.views.LoadingScreenKt;

public final class ChatComposableDispatcher implements Function2 {
    /**
     * Selects the target call in invoke and is fixed at construction, so one instance always makes
     * the same call.
     */
    public final int kind;
    public final Modifier modifier;

    /**
     * Only kind and modifier are kept; the first int argument is not stored.
     */
    public ChatComposableDispatcher(int unused, int kind, Modifier modifier) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer;
        // Every case casts obj to Composer, so passing anything else throws ClassCastException
        // before the target runs. Cases 3, 5, 6 and 13 pass 7 to updateChangedFlags and the rest
        // pass 1, so a case that is added or moved must keep its constant with its target.
        switch (this.kind) {
            case 0:
                $composer = (Composer) obj;
                int l = RecomposeScopeImplKt.updateChangedFlags(1);
                // Cases 0 and 1 call different members of ChannelListKt, as do 7 and 8 of
                // MessageListKt and 9, 10 and 11 of MessageReadStatusIconKt, so the kind number,
                // not the class, decides which composable runs.
                ChannelListKt.c(this.modifier, $composer, l);
                return Unit.INSTANCE;
            case 1:
                $composer = (Composer) obj;
                int l2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ChannelListKt.d(this.modifier, $composer, l2);
                return Unit.INSTANCE;
            case 2:
                $composer = (Composer) obj;
                int l3 = RecomposeScopeImplKt.updateChangedFlags(1);
                CommandSuggestionListKt.d(this.modifier, $composer, l3);
                return Unit.INSTANCE;
            case 3:
                $composer = (Composer) obj;
                int l4 = RecomposeScopeImplKt.updateChangedFlags(7);
                FeedbackInputDialogKt.FeedbackSuccessContent(this.modifier, $composer, l4);
                return Unit.INSTANCE;
            case 4:
                $composer = (Composer) obj;
                int l5 = RecomposeScopeImplKt.updateChangedFlags(1);
                LoadingScreenKt.LoadingScreen(this.modifier, $composer, l5);
                return Unit.INSTANCE;
            case 5:
                $composer = (Composer) obj;
                int l6 = RecomposeScopeImplKt.updateChangedFlags(7);
                MediaGalleryPageKt.a(this.modifier, $composer, l6);
                return Unit.INSTANCE;
            case 6:
                $composer = (Composer) obj;
                int l7 = RecomposeScopeImplKt.updateChangedFlags(7);
                MediaGalleryPhotosMenuKt.a(this.modifier, $composer, l7);
                return Unit.INSTANCE;
            case 7:
                $composer = (Composer) obj;
                int l8 = RecomposeScopeImplKt.updateChangedFlags(1);
                MessageListKt.b(this.modifier, $composer, l8);
                return Unit.INSTANCE;
            case 8:
                $composer = (Composer) obj;
                int l9 = RecomposeScopeImplKt.updateChangedFlags(1);
                MessageListKt.c(this.modifier, $composer, l9);
                return Unit.INSTANCE;
            case 9:
                $composer = (Composer) obj;
                int l10 = RecomposeScopeImplKt.updateChangedFlags(1);
                MessageReadStatusIconKt.b(this.modifier, $composer, l10);
                return Unit.INSTANCE;
            case 10:
                $composer = (Composer) obj;
                int l11 = RecomposeScopeImplKt.updateChangedFlags(1);
                MessageReadStatusIconKt.d(this.modifier, $composer, l11);
                return Unit.INSTANCE;
            case 11:
                $composer = (Composer) obj;
                int l12 = RecomposeScopeImplKt.updateChangedFlags(1);
                MessageReadStatusIconKt.a(this.modifier, $composer, l12);
                return Unit.INSTANCE;
            case 12:
                $composer = (Composer) obj;
                int l13 = RecomposeScopeImplKt.updateChangedFlags(1);
                OnlineIndicatorKt.a(this.modifier, $composer, l13);
                return Unit.INSTANCE;
            case 13:
                $composer = (Composer) obj;
                int l14 = RecomposeScopeImplKt.updateChangedFlags(7);
                TimePickerKt.e(this.modifier, $composer, l14);
                return Unit.INSTANCE;
            case 14:
                $composer = (Composer) obj;
                int l15 = RecomposeScopeImplKt.updateChangedFlags(1);
                TypingIndicatorKt.a(this.modifier, $composer, l15);
                return Unit.INSTANCE;
        }
        // Reached for kind 15 and for any value outside 0 to 14, e.g. 20 or -1, because the switch
        // has no default and every case returns.
        $composer = (Composer) obj;
        int l16 = RecomposeScopeImplKt.updateChangedFlags(1);
        UnsupportedAttachmentContentKt.a(this.modifier, $composer, l16);
        return Unit.INSTANCE;
    }
}
