/*
 * Composable restart lambda that calls a message composable again with the state, click handler
 * and flags captured at creation. Kind 0 calls MessageFooterKt.b. Kind 1 and every other value
 * call MessageTranslatedLabelKt.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.components.messages.MessageFooterKt;
import io.getstream.chat.android.compose.ui.components.messages.MessageTranslatedLabelKt;
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessageFooterContent2 implements Function2 {
    public final int kind;
    public final MessageItemState		state;
    public final Function0			onClick;
    /**
     * Flags from the original call. The lowest bit is set before they go through
     * updateChangedFlags, so captured flags of 4 are forwarded as updateChangedFlags(5).
     */
    public final int				changedFlags;

    public final Object invoke(Object composerObject, Object changedObject) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException.
        Composer composer = (Composer)composerObject;
        ((Integer)changedObject).intValue();
        switch(this.kind) {
            case 0: 
                MessageFooterKt.b(this.state, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1: 
                MessageTranslatedLabelKt.a(this.state, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default: 
                MessageTranslatedLabelKt.a(this.state, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public MessageFooterContent2(MessageItemState state, Function0 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        
    }
}
