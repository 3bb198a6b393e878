/*
 * Replays a recomposition restart for one of three attachment composables. Each constructor packs
 * its arguments into the same shared fields and fixes kind. invoke later casts those fields back
 * to the types that kind's composable expects, so what a slot holds depends on which constructor
 * ran. Kinds 0 and 1 ignore the second argument and build their flags from the stored changed
 * mask. Kind 2 reads its flags from the second argument.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.attachments.content.MediaAttachmentContentKt;
import io.getstream.chat.android.compose.ui.channel.attachments.ChannelMediaAttachmentsPreviewScreenKt;
import io.getstream.chat.android.compose.viewmodel.channel.ChannelMediaAttachmentsPreviewViewState;
import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.models.Message;
import io.intercom.android.sdk.ui.component.MediaPickerButtonCTAStyle;
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt;
import io.intercom.android.sdk.ui.component.MediaType;

import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callback shared by three composables; kind selects the one that is restarted.
public final class AttachmentsComposeLambda
        implements Function2 {
    /**
     * Only the constructors set this, to 0, 1 or 2. The switch in invoke sends any value other
     * than 0 or 1 to the kind-2 call.
     */
    public final int kind;

    public final int intArg;
    /**
     * These are generic slots whose meaning depends on kind. For example, content holds a
     * Function0 for kind 0, a ComposableLambdaImpl for kind 1 and a MediaPickerButtonCTAStyle for
     * kind 2. A cast in invoke therefore only succeeds on the value its own constructor stored.
     */
    public final Object data;
    public final Object state;
    public final Object extra;
    public final Function1 callback;
    public final Object content;
    public final Function action;
    public final Function secondCallback;
    /**
     * The change and default masks are kept exactly as the constructor received them and are
     * replayed on every restart.
     */
    public final int changed;
    public final int defaults;

    public AttachmentsComposeLambda(List items, int intArg,
                                    ChannelMediaAttachmentsPreviewViewState viewState,
                                    ConnectionState connectionState, Function0 firstAction,
                                    Function0 secondAction, Function1 callback,
                                    Function1 secondCallback, int changed, int defaults) {
        // Kind 0 stores firstAction in action and secondAction in content. invoke passes them back
        // in that order as the two Function0 arguments.
        kind = 0;
        this.data = items;
        this.intArg = intArg;
        this.state = viewState;
        this.extra = connectionState;
        this.action = firstAction;
        this.content = secondAction;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    public AttachmentsComposeLambda(Message message, int intArg, Attachment attachment,
                                    Function1 callback, Function1 secondCallback,
                                    Modifier modifier, Function1 action,
                                    ComposableLambdaImpl content, int changed, int defaults) {
        // Kind 1 keeps the Modifier in extra and the content lambda in content. It stores the
        // Function1 action in the Function-typed action slot.
        kind = 1;
        this.data = message;
        this.intArg = intArg;
        this.state = attachment;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.extra = modifier;
        this.action = action;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    public AttachmentsComposeLambda(int intArg, Indication indication, MediaType mediaType,
                                    Set entries, Function1 callback,
                                    MediaPickerButtonCTAStyle style,
                                    Function0 action, Function2 secondCallback,
                                    int changed, int defaults) {
        kind = 2;
        this.intArg = intArg;
        this.data = indication;
        this.state = mediaType;
        this.extra = entries;
        this.callback = callback;
        this.content = style;
        this.action = action;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                // ORing 1 into changed sets its low bit before updateChangedFlags, so changed 4
                // becomes 5. defaults is passed unchanged. The Composer comes from p0, and p1 is
                // not read.
                ChannelMediaAttachmentsPreviewScreenKt.c(
                        (List) data, intArg, (ChannelMediaAttachmentsPreviewViewState) state,
                        (ConnectionState) extra, (Function0) action, (Function0) content,
                        callback, (Function1) secondCallback, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                // Flags are handled the same way as in kind 0: the low bit is set on changed, and
                // defaults is forwarded as stored.
                MediaAttachmentContentKt.c(
                        (Message) data, intArg, (Attachment) state, callback, (Function1) secondCallback,
                        (Modifier) extra, (Function1) action, (ComposableLambdaImpl) content, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                // p1 must be an Integer here. A null would fail on unboxing, and any other type
                // fails the cast.
                int changedFlags = (Integer) p1;
                // Kind 2 passes changed and defaults as stored, adds the flags from p1, and
                // returns what e returns instead of Unit.INSTANCE.
                return MediaPickerButtonKt.e(
                        intArg, (Indication) data, (MediaType) state, (Set) extra, callback,
                        (MediaPickerButtonCTAStyle) content, (Function0) action, (Function2) secondCallback,
                        changed, defaults, composer, changedFlags);
            }
        }
    }
}
