/*
 * Recomposition callback that runs the ContactInfoItem composable again with the captured flag,
 * using the composer Compose supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.feature.people.employeedetails.view.customviews.ContactInfoItemKt;

public final class ContactInfoItemLambda implements Function2 {
    public final boolean flag;
    public final int changed;

    public ContactInfoItemLambda(boolean flag, int changed) {
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The incoming mask is cast but its value goes unused. Bit 1 is ORed into the stored
        // changed mask before updateChangedFlags; for example, a stored 4 is passed on as 5.
        ContactInfoItemKt.ContactInfoItem(this.flag, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
