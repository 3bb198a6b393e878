/*
 * Replays one of two composables with its captured arguments. Kind 0 calls BackHandler with the
 * enabled flag and a Function0 callback, and kind 1 calls FABMenuItem with a MultiFabItem. Both
 * return Unit, and the constructor overload used, not any argument, fixes the kind.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvofen.ui.compose.FABMenuKt;
import com.dorvofen.ui.compose.MultiFabItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FabMenuOrBackHandlerContent implements Function2 {
    public final int kind;
    public final Object target;
    /**
     * The target field holds the callback for kind 0 or the item for kind 1, and invoke casts it
     * back according to kind.
     */
    public final boolean enabled;
    public final int changedBits;
    public final int flags;

    public FabMenuOrBackHandlerContent(MultiFabItem multiFabItem, boolean enabled, int changedBits, int flags) {
        this.kind = 1;
        this.target = multiFabItem;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    public FabMenuOrBackHandlerContent(boolean enabled, Function0 target, int changedBits, int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.target = target;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.target;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BackHandlerKt.BackHandler(this.enabled, function0, composer, a, this.flags);
                return Unit.INSTANCE;
            default:
                MultiFabItem multiFabItem = (MultiFabItem) this.target;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The two int fields swap roles here. For the FAB item, flags is the mask that
                // gets the low bit and goes through updateChangedFlags, while changedBits goes
                // across untouched as FABMenuItem's third argument.
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FABMenuKt.FABMenuItem(multiFabItem, this.enabled, this.changedBits, composer2, a2);
                return Unit.INSTANCE;
        }
    }
}
