/*
 * Function2 that either draws the overview screen or re-enters it, chosen by $intern. The
 * constructor without a trailing int sets tag 0, whose invoke builds a Material3 Scaffold from the
 * stored state and callbacks, with a semantics modifier, a top bar lambda and a content lambda.
 * The constructor with the trailing int sets tag 1, whose invoke calls
 * OverviewFragmentKt.OverviewScreen with the same state and callbacks and a freshly computed
 * change mask.
 */
package unnamed;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.overview.view.OverviewFragmentKt;
import planday.feature.overview.viewmodel.OverviewViewState;

public final class OverviewScreenContent implements Function2 {
    public final int $intern;
    public final OverviewViewState state;
    public final Function0 onItemClick;
    public final Function0 onSettingsClick;
    public final Function0 onFilterClick;
    public final Function0 onSearchClick;
    public final Function0 onAddClick;
    public final Function0 onDateClick;
    public final Function0 onRetryClick;

    public OverviewScreenContent(OverviewViewState overviewViewState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07) {
        this.$intern = 0;
        this.state = overviewViewState;
        this.onItemClick = function0;
        this.onSettingsClick = function02;
        this.onFilterClick = function03;
        this.onSearchClick = function04;
        this.onAddClick = function05;
        this.onDateClick = function06;
        this.onRetryClick = function07;
    }

    /**
     * The trailing changed value only selects this overload. It is not stored, and the restart
     * branch builds its mask from the constant 1 instead.
     */
    public OverviewScreenContent(OverviewViewState overviewViewState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, int changed) {
        this.$intern = 1;
        this.state = overviewViewState;
        this.onItemClick = function0;
        this.onSettingsClick = function02;
        this.onFilterClick = function03;
        this.onSearchClick = function04;
        this.onAddClick = function05;
        this.onDateClick = function06;
        this.onRetryClick = function07;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$intern) {
            case 0:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    OverviewFragmentKt.OverviewScreen(this.state, onItemClick, onSettingsClick, onFilterClick, onSearchClick, onAddClick, onDateClick, onRetryClick, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    public final void invoke(Composer $composer, int $changed) {
        // The first argument to q is bit 0 of $changed, and the second is whether the low two bits
        // differ from 2. So 2 gives (0, false) and 3 gives (1, true). When q returns false, only F
        // runs.
        if ($composer.q($changed & 1, ($changed & 3) != 2)) {
            OverviewViewState state = this.state;
            boolean invalid = $composer.A(state);
            Object remembered = $composer.y();
            // A new SemanticsLambda with tag 11 is built and handed to r when A(state) returns
            // true or y returns a value equal to Composer.Companion.a. Otherwise the object from y
            // is reused as the semantics block.
            if (invalid || remembered == Composer.Companion.a) {
                remembered = new SemanticsLambda(state, 11);
                $composer.r(remembered);
            }
            Function1 semanticsBlock = (Function1) remembered;
            // onItemClick and onSettingsClick go to the top bar lambda with tag 2. The other four
            // callbacks go with state to the content lambda with tag 3. Each lambda is wrapped by
            // ComposableLambdaKt.b under its own fixed key.
            ScaffoldKt.a(SemanticsModifierKt.semantics(Modifier.Companion.a, false, semanticsBlock),
                    ComposableLambdaKt.b(1402890805, new ScaffoldTopBarLambda(onItemClick, state, onSettingsClick, 2), $composer), null, null, null, 0,
                    0L, 0L, null, ComposableLambdaKt.b(-273451968, new ScaffoldContentLambda(state, onFilterClick, onSearchClick, onAddClick, onDateClick, onRetryClick, 3), $composer),
                    $composer, 805306416, 508);
        } else {
            $composer.F();
        }
    }
}
