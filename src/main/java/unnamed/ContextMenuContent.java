/*
 * A function taking a Composer and an Integer that renders the stored content function through the
 * BasicTextContextMenuProvider's b call.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextMenuContent implements Function2 {
    public final BasicTextContextMenuProvider provider;
    public final Function0 content;
    public final int kind;

    public ContextMenuContent(BasicTextContextMenuProvider basicTextContextMenuProvider, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.provider = basicTextContextMenuProvider;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The incoming Integer is ignored. The flags passed to b are always updateChangedFlags(7),
        // not anything stored or received.
        Composer composer = (Composer) obj;
        // Both branches make the same call, so kind has no effect on the output.
        switch (this.kind) {
            case 0:
                this.provider.b(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                this.provider.b(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
