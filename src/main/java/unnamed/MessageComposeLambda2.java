/*
 * Compose Function2 that recomposes one of four message composables. Each is called with the same
 * captured Message and User, the incoming Composer, and a changed mask recalculated from the
 * captured value. The int passed to invoke() is only unboxed, and the constructor's variant picks
 * the composable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.components.messages.QuotedMessageContentKt;
import io.getstream.chat.android.compose.ui.components.messages.QuotedMessageKt;
import io.getstream.chat.android.compose.ui.messages.preview.internal.MessagePreviewItemKt;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageComposeLambda2 implements Function2 {
    // Selects which composable is recomposed
    public final int variant;
    public final int changed;
    public final Message message;
    public final User user;

    public MessageComposeLambda2(Message message, User user, int changed, int variant) {
        this.variant = variant;
        this.message = message;
        this.user = user;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                // Every branch sets bit 1 of the captured changed value before updateChangedFlags,
                // so a changed of 0 becomes 1. Here the result goes to MessagePreviewItemKt.b.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MessagePreviewItemKt.b(this.message, this.user, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variant 1 calls QuotedMessageContentKt.a, variant 2 QuotedMessageKt.c, and any
                // other variant QuotedMessageKt.b, all with the same argument order.
                QuotedMessageContentKt.a(this.message, this.user, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                QuotedMessageKt.c(this.message, this.user, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                QuotedMessageKt.b(this.message, this.user, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
