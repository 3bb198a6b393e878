/*
 * Function2 that repeats a call to one of five text context-menu provider composables with the
 * captured modifier and content lambda. Kind 0 and kind 1 go to
 * AndroidTextContextMenuToolbarProvider_androidKt a and b. Kind 2 goes to
 * DefaultTextContextMenuDropdownProvider_androidKt.d, kind 3 to
 * PlatformDefaultTextContextMenuProviders_androidKt.b, and any other value to its a. Each branch
 * derives its flags from the stored changedFlags, not from invoke's int.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuProviderLambda implements Function2 {
    public final int changedFlags;
    public final ComposableLambdaImpl content;
    public final int kind;
    public final Modifier modifier;

    /**
     * kind is the last constructor argument and changedFlags the one before it; swapping them
     * would route the call to a different provider.
     */
    public ContextMenuProviderLambda(Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.content = composableLambdaImpl;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int argument was unboxed above only for its cast: a non-Integer throws
        // ClassCastException and null throws NullPointerException, but its value is dropped.
        switch (i) {
            case 0:
                // Bit 0 is forced on before updateChangedFlags: a stored 0 becomes 1, 6 becomes 7,
                // and 1 stays 1.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AndroidTextContextMenuToolbarProvider_androidKt.a(this.modifier, this.content, composer, i2);
                return Unit.INSTANCE;
            case 1:
                int i4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AndroidTextContextMenuToolbarProvider_androidKt.b(this.modifier, this.content, composer, i4);
                return Unit.INSTANCE;
            case 2:
                int i6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DefaultTextContextMenuDropdownProvider_androidKt.d(this.modifier, this.content, composer, i6);
                return Unit.INSTANCE;
            case 3:
                int i8 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PlatformDefaultTextContextMenuProviders_androidKt.b(this.modifier, this.content, composer, i8);
                return Unit.INSTANCE;
            default:
                int i9 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PlatformDefaultTextContextMenuProviders_androidKt.a(this.modifier, this.content, composer, i9);
                return Unit.INSTANCE;
        }
    }
}
