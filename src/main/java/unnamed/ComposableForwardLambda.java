/*
 * Restart lambda that forwards captured values to one of three composables: a switch list item, a
 * timeline marker or a chat state view. Each constructor fixes the kind: the Modifier form sets 0,
 * the Painter form sets 1 and the String-first form sets 2. The fields are shared and untyped, so
 * their meaning depends on the kind and invoke casts them back. Each branch unboxes the incoming
 * int and passes its own mask instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.feature_shifts.view.ShiftTimelineListKt;
import planday.features.messages.tablistmessage.TabListMessageChatFragmentKt;
import planday.ui.components.orbit.OrbitSwitchListItemKt;

public final class ComposableForwardLambda implements Function2 {
    // Selects which composable the captured values are forwarded to.
    public final int kind;
    /**
     * Holds the Modifier for kind 0, the Painter for kind 1 and the second Function1 for kind 2.
     */
    public final Object firstTarget;
    /**
     * Holds the Function1 for kind 0, the third string for kind 1 and the first Function1 for kind
     * 2.
     */
    public final Object secondTarget;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String firstText;
    public final String secondText;

    public ComposableForwardLambda(Modifier modifier, boolean firstFlag, boolean secondFlag, String firstText, String secondText, Function1 function1, int changed) {
        this.kind = 0;
        this.firstTarget = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondTarget = function1;
    }

    /**
     * The first Function1 goes to secondTarget and the second to firstTarget. The default branch
     * passes secondTarget before firstTarget, so ChatStateContent receives them in this
     * constructor's order.
     */
    public ComposableForwardLambda(String firstText, boolean firstFlag, boolean secondFlag, String secondText, Function1 function1, Function1 function12, int changed) {
        this.kind = 2;
        this.firstText = firstText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondText = secondText;
        this.secondTarget = function1;
        this.firstTarget = function12;
    }

    /**
     * The third string is stored in the Object field secondTarget and cast back to String in the
     * kind 1 branch.
     */
    public ComposableForwardLambda(Painter painter, String firstText, String secondText, boolean firstFlag, boolean secondFlag, String thirdText, int changed) {
        this.kind = 1;
        this.firstTarget = painter;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondTarget = thirdText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.firstTarget;
                Function1 function1 = (Function1) this.secondTarget;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The changed mask is fixed at 1 and runs through updateChangedFlags, whatever the
                // recomposer passed in changedArg.
                OrbitSwitchListItemKt.SwitchListItem(modifier, this.firstFlag, this.secondFlag, this.firstText, this.secondText, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Painter painter = (Painter) this.firstTarget;
                String thirdText = (String) this.secondTarget;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The mask is a fixed constant passed through updateChangedFlags, not the value in
                // changedArg.
                ShiftTimelineListKt.TimelineMarker(painter, this.firstText, this.secondText, this.firstFlag, this.secondFlag, thirdText, composer2, RecomposeScopeImplKt.updateChangedFlags(27649));
                return Unit.INSTANCE;
            // This branch serves kind 2, the only kind set by the constructors besides 0 and 1.
            default:
                Function1 function12 = (Function1) this.firstTarget;
                Function1 function13 = (Function1) this.secondTarget;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The arguments are passed as (function13, function12), which is (secondTarget,
                // firstTarget), matching the constructor's parameter order.
                TabListMessageChatFragmentKt.ChatStateContent(this.firstText, this.firstFlag, this.secondFlag, this.secondText, function13, function12, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
