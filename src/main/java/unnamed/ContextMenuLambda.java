/*
 * Replays one of two context-menu composables for a text-field selection manager and its content,
 * with kind choosing which one. Kind 0 calls CommonContextMenuAreaKt.a, and every other kind calls
 * ContextMenu_androidKt.a. Both get the same manager, content and composer.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuLambda implements Function2 {
    public final int kind;
    public final TextFieldSelectionManager selectionManager;
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    public ContextMenuLambda(TextFieldSelectionManager selectionManager, ComposableLambdaImpl content, int changed, int kind) {
        this.kind = kind;
        this.selectionManager = selectionManager;
        this.content = content;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The incoming Integer is only checked for null and type and never read. Both branches
        // instead set bit 0 of the stored mask and pass it through updateChangedFlags, so a stored
        // 2 goes in as 3.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CommonContextMenuAreaKt.a(this.selectionManager, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContextMenu_androidKt.a(this.selectionManager, this.content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
