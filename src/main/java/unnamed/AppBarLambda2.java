/*
 * Holds every argument of one AppBarKt.AppBar call and replays that call when invoked with a
 * Composer and an Integer. This is the shape Compose uses to re-run a composable body on
 * recomposition. Both switch cases make an identical call, so kind does not change behaviour. The
 * Integer argument is only type-checked; the change masks come from the captured fields instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import planday.ui.components.navigation.AppBarKt;
import planday.ui.components.navigation.AppBarNavigationStyle;
import planday.ui.components.navigation.ProminentAppBarStyle;

public final class AppBarLambda2 implements Function2 {
    public final int kind;
    public final int titleRes;
    public final AppBarNavigationStyle navigationStyle;
    public final Function0 onNavigationClick;
    public final ProminentAppBarStyle prominentStyle;
    public final Function3 actions;
    public final boolean isEnabled;
    public final String title;
    public final Function0 onTitleClick;
    public final Function3 bottomContent;
    public final String subtitle;
    public final int iconRes;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function1 onTextChange;
    public final Function2 content;
    /**
     * First change-flag mask from the original call; invoke sets its lowest bit before passing it
     * through updateChangedFlags.
     */
    public final int changed;
    /**
     * Second change-flag mask, passed through updateChangedFlags without the added bit.
     */
    public final int changed1;
    /**
     * Passed to AppBar unchanged as its last argument.
     */
    public final int defaults;

    public AppBarLambda2(int titleRes, AppBarNavigationStyle navigationStyle, Function0 onNavigationClick, ProminentAppBarStyle prominentStyle, Function3 actions, boolean isEnabled, String title, Function0 onTitleClick, Function3 bottomContent, String subtitle, int iconRes, Function0 onPrimaryClick, Function0 onSecondaryClick, Function1 onTextChange, Function2 content, int changed, int changed1, int defaults, int kind) {
        this.kind = kind;
        this.titleRes = titleRes;
        this.navigationStyle = navigationStyle;
        this.onNavigationClick = onNavigationClick;
        this.prominentStyle = prominentStyle;
        this.actions = actions;
        this.isEnabled = isEnabled;
        this.title = title;
        this.onTitleClick = onTitleClick;
        this.bottomContent = bottomContent;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTextChange = onTextChange;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the first argument is not a Composer. The
                // getClass call that follows likewise forces the second argument to be a non-null
                // Integer, then discards it.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // ORing 1 into the first mask before updateChangedFlags means the replayed call
                // never sees that bit clear, whatever the original call passed; for example a
                // captured mask of 6 is sent as 7.
                AppBarKt.AppBar(this.titleRes, this.navigationStyle, this.onNavigationClick, this.prominentStyle, this.actions, this.isEnabled, this.title, this.onTitleClick, this.bottomContent, this.subtitle, this.iconRes, this.onPrimaryClick, this.onSecondaryClick, this.onTextChange, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same call as the case above; it is reached for every kind other than 0.
                AppBarKt.AppBar(this.titleRes, this.navigationStyle, this.onNavigationClick, this.prominentStyle, this.actions, this.isEnabled, this.title, this.onTitleClick, this.bottomContent, this.subtitle, this.iconRes, this.onPrimaryClick, this.onSecondaryClick, this.onTextChange, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
