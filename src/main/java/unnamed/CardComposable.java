/*
 * Keeps three callbacks and, when invoked with a Composer and a flags int, replays one of two
 * composable bodies with them. Variant 0, from the three-argument constructor, calls CardKt.a with
 * a shape from RoundedCornerShapeKt.b(24), colors from getSurface() on the LocalOrbitColor value,
 * and a nested AttendanceDepartmentBodyContent built from the same callbacks. Variant 1, from the
 * four-argument constructor, hands the callbacks to OverviewFragmentKt.showMessageBottomSheet.
 * Both variants pass the callbacks positionally, so their constructor order matters.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.overview.view.OverviewFragmentKt;
import planday.ui.components.theming.OrbitThemeKt;
import planday.ui.components.theming.colors.OrbitColor;

public final class CardComposable implements Function2 {
    public final Function0 $contentAction;
    public final Function0 $secondaryAction;
    public final Function0 $tertiaryAction;
    public final int selector;

    public CardComposable(Function0 contentAction, Function0 secondaryAction, Function0 tertiaryAction) {
        this.selector = 0;
        this.$contentAction = contentAction;
        this.$secondaryAction = secondaryAction;
        this.$tertiaryAction = tertiaryAction;
    }

    // The int argument only selects this variant; its value is ignored.
    public CardComposable(Function0 contentAction, Function0 secondaryAction, Function0 tertiaryAction, int ignored) {
        this.selector = 1;
        this.$contentAction = contentAction;
        this.$secondaryAction = secondaryAction;
        this.$tertiaryAction = tertiaryAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // composer.q receives the flags' low bit and whether the two low bits differ from
                // 2. For example, changed = 2 gives 0 and false, while changed = 3 gives 1 and
                // true.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    RoundedCornerShape shape = RoundedCornerShapeKt.b(24);
                    StaticProvidableCompositionLocal localOrbitColor = OrbitThemeKt.LocalOrbitColor;
                    // Both color values come from getSurface() on the result of
                    // composer.l(localOrbitColor), read once for contentColor and once inline
                    // below.
                    long contentColor = ((OrbitColor) composer.l(localOrbitColor)).getSurface();
                    // A new AttendanceDepartmentBodyContent with selector 0 and the callbacks in
                    // constructor order is built on every non-skipped invocation.
                    CardKt.a(null, shape, CardDefaults.a(((OrbitColor) composer.l(localOrbitColor)).getSurface(), contentColor, composer, 0, 12), null, null, ComposableLambdaKt.b(2128782131, new AttendanceDepartmentBodyContent(this.$contentAction, this.$secondaryAction, this.$tertiaryAction, 0), composer), composer, 196608, 25);
                } else {
                    // Taken when composer.q returns false; no card or nested content is created on
                    // this path.
                    composer.F();
                }
                return Unit.INSTANCE;
            default:
                // The incoming int is unboxed only for its cast; the bottom sheet always receives
                // RecomposeScopeImplKt.updateChangedFlags(1), whatever was passed in.
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                OverviewFragmentKt.showMessageBottomSheet(this.$contentAction, this.$secondaryAction, this.$tertiaryAction, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
