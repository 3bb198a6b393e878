/*
 * Captures every argument of one MessageReadStatusIconKt.f call, including the changed and default
 * masks. When Compose invokes it with a Composer, it runs that call again with the same values and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.components.channels.MessageReadStatusIconKt;
import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageReadStatusIconComposable implements Function2 {
    public final Message message;
    public final boolean isMessageRead;
    public final Modifier modifier;
    public final boolean showReadCount;
    public final int readCount;
    public final Function2 readIcon;
    public final Function2 pendingIcon;
    public final Function2 sentIcon;
    public final Function2 readCountContent;
    /**
     * Holds the changed mask from the captured call. invoke sets its bit 0 and runs it through
     * updateChangedFlags instead of passing it raw, so a stored 4 reaches the runtime as 5.
     */
    public final int changed;
    /**
     * Passed unchanged as the final argument.
     */
    public final int defaults;

    public MessageReadStatusIconComposable(Message message, boolean isMessageRead, Modifier modifier, boolean showReadCount, int readCount, Function2 readIcon, Function2 pendingIcon, Function2 sentIcon, Function2 readCountContent, int changed, int defaults) {
        this.message = message;
        this.isMessageRead = isMessageRead;
        this.modifier = modifier;
        this.showReadCount = showReadCount;
        this.readCount = readCount;
        this.readIcon = readIcon;
        this.pendingIcon = pendingIcon;
        this.sentIcon = sentIcon;
        this.readCountContent = readCountContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // obj2 must be an Integer, but its value is discarded; only the stored masks reach the
        // call. obj must be a Composer.
        MessageReadStatusIconKt.f(this.message, this.isMessageRead, this.modifier, this.showReadCount, this.readCount, this.readIcon, this.pendingIcon, this.sentIcon, this.readCountContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
