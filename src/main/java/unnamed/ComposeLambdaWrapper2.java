/*
 * Wraps two composable calls as a Function2 over a Composer and an Integer. Each constructor fixes
 * variant and packs its arguments into shared Object fields. The list-based constructor stores
 * variant 1 for ThreadListKt.f, and the other stores variant 0 for
 * SelectPayPeriodBottomSheetKt.PayPeriodSheetContent. invoke casts the fields back to the types
 * that constructor put there, so the casts hold only while each variant stays paired with its own
 * constructor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.threads.ThreadListKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import planday.feature.hoursandpay.view.components.SelectPayPeriodBottomSheetKt;

public final class ComposeLambdaWrapper2 implements Function2 {
    public final int variant;
    /**
     * primary, secondary, extra and handler change type with variant. For example, primary is the
     * List in variant 1 but the close Function0 in variant 0.
     */
    public final Object primary;
    public final boolean flag;
    public final Object secondary;
    public final Function0 action;
    public final Object extra;
    public final Function handler;

    public ComposeLambdaWrapper2(List list, boolean flag, Modifier modifier, Function0 action, Function3 itemContent, Function2 slotContent, int flags) {
        this.variant = 1;
        this.primary = list;
        this.flag = flag;
        this.secondary = modifier;
        this.action = action;
        this.extra = itemContent;
        this.handler = slotContent;
    }

    public ComposeLambdaWrapper2(Function0 action, boolean flag, String firstText, String secondText, Function0 closeAction, Function1 selectAction, int flags) {
        this.variant = 0;
        this.action = action;
        this.flag = flag;
        this.secondary = firstText;
        this.extra = secondText;
        this.primary = closeAction;
        this.handler = selectAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only type-checked: a null or non-Integer value throws, and its
        // value is never passed on. Both calls get updateChangedFlags(1) instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        String firstText;
        String secondText;
        Function0 closeAction;
        Function1 selectAction;
        switch (this.variant) {
            case 0:
                firstText = (String) this.secondary;
                secondText = (String) this.extra;
                // In this variant primary holds a Function0, even though the default branch reads
                // the same field as a List.
                closeAction = (Function0) this.primary;
                selectAction = (Function1) this.handler;
                SelectPayPeriodBottomSheetKt.PayPeriodSheetContent(this.action, this.flag, firstText, secondText, closeAction, selectAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                List list = (List) this.primary;
                Modifier modifier = (Modifier) this.secondary;
                Function3 itemContent = (Function3) this.extra;
                Function2 slotContent = (Function2) this.handler;
                ThreadListKt.f(list, this.flag, modifier, this.action, itemContent, slotContent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
