/*
 * Re-invokes one of two composables with the same stored title, subtitle, selected flag and click
 * handler plus a new Composer. Type 0 draws AvatarSendMessageItem; every other type draws
 * PayPeriodRadioRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.hoursandpay.view.components.SelectPayPeriodBottomSheetKt;
import planday.feature.people.employeedetails.view.customviews.AvatarSendMessageItemKt;

public final class SheetOrAvatarComposable implements Function2 {
    /**
     * Only 0 is tested, so for example 1 and 5 both lead to PayPeriodRadioRow.
     */
    public final int type;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final Function0 onClick;
    /**
     * Change mask from the original call. Invoke sets bit 0 and passes it through
     * updateChangedFlags in both branches.
     */
    public final int changed;

    public SheetOrAvatarComposable(String title, String subtitle, boolean selected, Function0 onClick, int changed, int type) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                AvatarSendMessageItemKt.AvatarSendMessageItem(this.title, this.subtitle, this.selected, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The arguments go in the same order as in the other branch, which is what lets
                // one set of fields serve both composables.
                SelectPayPeriodBottomSheetKt.PayPeriodRadioRow(this.title, this.subtitle, this.selected, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
