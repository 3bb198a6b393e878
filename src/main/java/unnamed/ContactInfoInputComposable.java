/*
 * Restart function for ContactInfoInputItem: each time Compose calls it with a Composer, it
 * re-runs that item with the three captured booleans, the captured change callback and flags
 * derived from the captured changedFlags, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.people.createoreditemployee.view.customviews.inputfields.ContactInfoInputItemKt;

public final class ContactInfoInputComposable implements Function2 {
    public final boolean firstOption;
    public final boolean secondOption;
    public final boolean thirdOption;
    public final Function1 onOptionChange;
    /**
     * Flags from the original call, kept so every restart starts from the same bits rather than
     * from the int Compose passes to invoke.
     */
    public final int changedFlags;

    public ContactInfoInputComposable(boolean firstOption, boolean secondOption, boolean thirdOption, Function1 onOptionChange, int changedFlags) {
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.onOptionChange = onOptionChange;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only cast to Integer and null-checked through getClass; its value
        // plays no part in the call.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the captured changed flags before RecomposeScopeImplKt.updateChangedFlags adjusts them,
        // so the restarted call runs again instead of being skipped.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ContactInfoInputItemKt.ContactInfoInputItem(this.firstOption, this.secondOption, this.thirdOption, this.onOptionChange, composer, a);
        return Unit.INSTANCE;
    }
}
