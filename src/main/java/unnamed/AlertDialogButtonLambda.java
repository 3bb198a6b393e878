/*
 * Function2 that takes a Composer and an int flag word and returns Unit, with two variants chosen
 * by kind. Both variants run the same steps. They differ only in the key constants passed to N and
 * ButtonKt.c's lambda id, and in whether AlertDialogButtonContent is built with variant 0 or 1.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dorvofen.ui.compose.PDAlertDialogButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogButtonLambda implements Function2 {
    /**
     * 0 selects the first branch; every other value, not just 1, takes the default branch.
     */
    public final int kind;
    public final PDAlertDialogButton button;

    public AlertDialogButtonLambda(PDAlertDialogButton pDAlertDialogButton, int i) {
        this.kind = i;
        this.button = pDAlertDialogButton;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        PDAlertDialogButton pDAlertDialogButton = this.button;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument is false only when the low two bits equal 2: flags 2 or 6
                // give false, while 0, 1 and 3 give true.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    // A null button still gets an N/H pair, under its own key, but ButtonKt.c is
                    // never called for it.
                    if (pDAlertDialogButton == null) {
                        composer.N(44921119);
                    } else {
                        composer.N(44921120);
                        // The button's buttonOnClick is the first argument, and the same button
                        // instance is handed to AlertDialogButtonContent as variant 0.
                        ButtonKt.c(pDAlertDialogButton.buttonOnClick, null, false, null, null, null, ComposableLambdaKt.b(-2082870424, new AlertDialogButtonContent(pDAlertDialogButton, 0), composer), composer, 805306368, 510);
                    }
                    composer.H();
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    if (pDAlertDialogButton == null) {
                        composer2.N(389749281);
                    } else {
                        composer2.N(389749282);
                        ButtonKt.c(pDAlertDialogButton.buttonOnClick, null, false, null, null, null, ComposableLambdaKt.b(1600827814, new AlertDialogButtonContent(pDAlertDialogButton, 1), composer2), composer2, 805306368, 510);
                    }
                    composer2.H();
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
        }
    }
}
