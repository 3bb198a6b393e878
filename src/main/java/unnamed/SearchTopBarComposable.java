/*
 * Stores the arguments of one PDSearchTopBarKt.SearchTopBar call so the Compose runtime can repeat
 * it with a new Composer: two strings, two booleans, five callbacks and five ints. The constructor
 * takes the ints in two groups, $$changed and $$changed1 right after the booleans and the other
 * three at the end. invoke passes each group back in the same position.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvofen.ui.compose.PDSearchTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchTopBarComposable implements Function2 {
    public final Function0 $onAction;
    public final Function0 $onBack;
    public final Function0 $onClear;
    public final Function1 $onSearch;
    public final Function0 $onSecondaryAction;
    public final String $subtitle;
    public final String $title;
    public final boolean $showNavigation;
    public final boolean $showSearch;
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;
    public final int $$changed4;

    public SearchTopBarComposable(String title, String subtitle, boolean showNavigation, boolean showSearch, int changed, int changed1, Function1 onSearch, Function0 onBack, Function0 onClear, Function0 onAction, Function0 onSecondaryAction, int changed2, int changed3, int changed4) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$showNavigation = showNavigation;
        this.$showSearch = showSearch;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$onSearch = onSearch;
        this.$onBack = onBack;
        this.$onClear = onClear;
        this.$onAction = onAction;
        this.$onSecondaryAction = onSecondaryAction;
        this.$$changed2 = changed2;
        this.$$changed3 = changed3;
        this.$$changed4 = changed4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // $$changed and $$changed1 go in as plain arguments before the callbacks. Of the trailing
        // three, $$changed2 gets bit 1 plus updateChangedFlags, $$changed3 only
        // updateChangedFlags, and $$changed4 is passed raw; for example, $$changed2 = 8 is sent as
        // updateChangedFlags(9).
        PDSearchTopBarKt.SearchTopBar(this.$title, this.$subtitle, this.$showNavigation, this.$showSearch, this.$$changed, this.$$changed1, this.$onSearch, this.$onBack, this.$onClear, this.$onAction, this.$onSecondaryAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changed2 | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed3), this.$$changed4);
        return Unit.INSTANCE;
    }
}
