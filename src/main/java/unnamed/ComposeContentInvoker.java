/*
 * Replays one of five composable calls, chosen by kind, with a captured Modifier and String when
 * Compose invokes it with a Composer. Kinds 0, 2 and 3, and the default for every other kind, pass
 * the captured changed mask with its lowest bit set through updateChangedFlags, then the composer,
 * modifier and string. Kind 1 builds its mask differently and uses another argument order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorvofen.ui.compose.SubheaderKt;

import io.getstream.chat.android.compose.ui.attachments.content.MediaAttachmentContentKt;
import io.getstream.chat.android.compose.ui.attachments.preview.internal.StreamMediaPlayerContentKt;
import io.getstream.chat.android.compose.ui.channels.list.ChannelListKt;
import io.getstream.chat.android.compose.ui.components.TranslatedLabelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker implements Function2 {
    public final int changed;
    public final int kind;
    public final Modifier modifier;
    public final String onClickOverlayShape;

    /**
     * Always builds kind 1. Only the last int is kept, and it is handed to the kind-1 callee
     * unmodified.
     */
    public ComposeContentInvoker(Modifier modifier, String str, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.onClickOverlayShape = str;
        this.changed = i2;
    }

    /**
     * Here the second int selects the callee and the first is the changed mask, the reverse of the
     * other constructor's int order.
     */
    public ComposeContentInvoker(String str, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.onClickOverlayShape = str;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                ChannelListKt.e(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.onClickOverlayShape);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 builds a mask from the lowest bit alone and passes the captured changed
                // value separately as the last argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                MediaAttachmentContentKt.g(this.modifier, this.onClickOverlayShape, composer, flags, this.changed);
                return Unit.INSTANCE;
            case 2:
                StreamMediaPlayerContentKt.a(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.onClickOverlayShape);
                return Unit.INSTANCE;
            case 3:
                SubheaderKt.Subheader(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.onClickOverlayShape);
                return Unit.INSTANCE;
            default:
                TranslatedLabelKt.a(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.onClickOverlayShape);
                return Unit.INSTANCE;
        }
    }
}
