/*
 * Packs two flags and either an AttributeData or a one-argument callback into a no-argument
 * callback; the constructor used fixes kind, and invoke branches on it.
 */
package unnamed;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import io.intercom.android.sdk.views.compose.BooleanAttributeCollectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanAttributeAction implements Function0 {
    public final int kind;
    public final boolean isEnabled;
    public final boolean isHidden;
    // AttributeData for kind 0, otherwise a Function1 callback
    public final Object target;

    public BooleanAttributeAction(boolean bl, boolean bl2, AttributeData attributeData) {
        this.kind = 0;
        this.isEnabled = bl;
        this.isHidden = bl2;
        this.target = attributeData;
    }

    public BooleanAttributeAction(Function1 function1, boolean bl, boolean bl2) {
        this.kind = 1;
        this.target = function1;
        this.isEnabled = bl;
        this.isHidden = bl2;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns whatever BooleanAttributeCollectorKt.b returns; kind 1 falls through to
        // the callback path below and returns Unit.
        switch (this.kind) {
            case 0: {
                return BooleanAttributeCollectorKt.b(this.isEnabled, this.isHidden, (AttributeData)this.target);
            }
        }
        Function1 function1 = (Function1)this.target;
        // The callback gets true only when both flags are false: isEnabled=false and
        // isHidden=false give true, while isEnabled=true or isHidden=true gives false.
        boolean bl = !this.isEnabled && !this.isHidden;
        function1.invoke(bl);
        return Unit.INSTANCE;
    }
}
