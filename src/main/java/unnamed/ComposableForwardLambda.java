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

/**
 * Forwards the captured values to one of three composables. The meaning of the Object fields
 * depends on the kind. firstTarget holds a Modifier, a Painter or a Function1, and secondTarget
 * holds a Function1, a String or a Function1.
 */
public final class ComposableForwardLambda implements Function2 {
    // Selects which composable the captured values are forwarded to.
    public final int kind;
    public final Object firstTarget;
    public final Object secondTarget;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String firstText;
    public final String secondText;

    /**
     * The trailing int is never stored. Each branch passes a fixed changed mask instead.
     */
    public ComposableForwardLambda(Modifier modifier, boolean z, boolean z2, String str, String str2, Function1 function1, int i) {
        this.kind = 0;
        this.firstTarget = modifier;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstText = str;
        this.secondText = str2;
        this.secondTarget = function1;
    }

    /**
     * Kind 2 lands in the default branch. Here firstTarget holds the second function, and it is
     * passed last to ChatStateContent.
     */
    public ComposableForwardLambda(String str, boolean z, boolean z2, String str2, Function1 function1, Function1 function12, int i) {
        this.kind = 2;
        this.firstText = str;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.secondText = str2;
        this.secondTarget = function1;
        this.firstTarget = function12;
    }

    /**
     * In kind 1, secondTarget holds the third string, which is passed as the last argument to
     * TimelineMarker.
     */
    public ComposableForwardLambda(Painter painter, String str, String str2, boolean z, boolean z2, String str3, int i) {
        this.kind = 1;
        this.firstTarget = painter;
        this.firstText = str;
        this.secondText = str2;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.secondTarget = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        boolean z2 = this.secondFlag;
        boolean z3 = this.firstFlag;
        Object obj3 = this.secondText;
        String str = this.firstText;
        Object obj4 = this.secondTarget;
        Object obj5 = this.firstTarget;
        switch (i) {
            case 0:
                Modifier modifier = (Modifier) obj5;
                Function1 function1 = (Function1) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed mask is fixed at 1 and runs through updateChangedFlags, whatever the
                // recomposer passed in obj2.
                OrbitSwitchListItemKt.SwitchListItem(modifier, z3, z2, str, (String) obj3, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Painter painter = (Painter) obj5;
                String str2 = (String) obj4;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The fixed mask here is 27649, not 1, and any change must keep it matched to
                // TimelineMarker's parameters.
                ShiftTimelineListKt.TimelineMarker(painter, str, (String) obj3, z3, z2, str2, composer2, RecomposeScopeImplKt.updateChangedFlags(27649));
                return Unit.INSTANCE;
            default:
                Function1 function12 = (Function1) this.firstTarget;
                Function1 function13 = (Function1) obj4;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                TabListMessageChatFragmentKt.ChatStateContent(str, z3, z2, (String) obj3, function13, function12, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
