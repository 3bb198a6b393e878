/*
 * Captures one object, one boolean and one int, and when invoked with a Composer and an int draws
 * one of four pieces of UI selected by kind. In kinds 0, 2 and 3 the int is a changed mask passed
 * on with its lowest bit set. In kind 1 the same int is a string resource id for an icon's content
 * description. The captured object's type also depends on kind: a modal event, a Painter, an
 * Attachment or a Function1.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import io.getstream.chat.android.compose.ui.attachments.content.FileAttachmentContentKt;
import io.getstream.chat.android.compose.ui.channel.info.ChannelInfoScreenModalKt;
import io.getstream.chat.android.compose.ui.messages.composer.MessageComposerKt;
import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final int number;

    /**
     * The two constructors differ only in whether the object or the boolean comes first, and both
     * take kind last.
     */
    public DialogContentLambda(Object obj, boolean z, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.flag = z;
        this.number = i;
    }

    public DialogContentLambda(boolean z, Object obj, int i, int i2) {
        this.kind = i2;
        this.flag = z;
        this.target = obj;
        this.number = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only the first argument's cast matters here; the int given to invoke is unboxed
                // but otherwise ignored.
                ChannelInfoScreenModalKt.b((ChannelInfoViewEvent.Modal) this.target, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 1:
                Painter painter = (Painter) this.target;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The composable body runs only when the composer's q check passes. It receives
                // bit 0 of the int and whether the low two bits differ from 2; for an int of 2
                // these are 0 and false. Otherwise F is called and nothing is drawn.
                if (composer2.q(intValue & 1, (intValue & 3) != 2)) {
                    // When flag is true, both the captured painter and the captured number are
                    // replaced by a close drawable and a Close string. When flag is false, the
                    // captured painter is drawn with number used as a string resource id.
                    boolean z = this.flag;
                    if (!z) {
                        composer2.N(-677448349);
                    } else {
                        composer2.N(-677447623);
                        painter = PainterResources_androidKt.painterResource(com.dorvofen.ui.base.R.drawable.close, composer2, 0);
                    }
                    composer2.H();
                    int stringId;
                    if (!z) {
                        composer2.N(-677444394);
                        stringId = this.number;
                    } else {
                        composer2.N(-677443082);
                        stringId = com.dorvofen.ui.base.R.string.Close;
                    }
                    // If flag is false, number must be a valid string resource id, or the resource
                    // lookup fails.
                    String description = StringResources_androidKt.b(composer2, stringId);
                    composer2.H();
                    IconKt.a(painter, description, null, Color.e, composer2, 3072, 4);
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 2 needs an Attachment as the target; kind 3 below needs a Function1 and
                // passes flag before it.
                FileAttachmentContentKt.e((Attachment) this.target, this.flag, composer3, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            // Every kind above 2 reaches this branch.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                MessageComposerKt.f(this.flag, (Function1) this.target, composer4, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
        }
    }
}
