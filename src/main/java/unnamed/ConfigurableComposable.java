/*
 * Packages the arguments of one of two composable calls into a single two-argument function
 * object, then replays that call when it is invoked with a Composer and an int. The constructor
 * that is used fixes variant. invoke casts each overloaded Object field back to the type that
 * constructor stored, so what a field means depends on variant. Variant 0 hands everything to
 * GenericListItem with recomputed flag ints. Variant 1 wraps SearchFieldContent, AppBarActions and
 * ScheduleComposables through ComposableLambdaKt.b and passes them to AppBarKt.c along with window
 * insets and theme-based colours.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.dorvofen.ui.compose.SearchFieldContent;
import planday.ui.components.contentstructure.GenericListItemKt;
import planday.ui.components.contentstructure.MetaData;
import planday.ui.components.contentstructure.SupportingVisual;
import planday.ui.components.theming.OrbitThemeKt;
import planday.ui.components.theming.colors.ColorPalette;

public final class ConfigurableComposable implements Function2 {
    // 0: generic list item, 1: top app bar with search field
    public final int variant;
    /**
     * Holds a Modifier in variant 0 and a FocusRequester in variant 1. invoke casts it by variant,
     * so storing the other type under a variant ends in ClassCastException.
     */
    public final Object modifierOrFocusRequester;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Holds an Integer in variant 0 and, in variant 1, the Function1 taking a String that goes to
     * SearchFieldContent.
     */
    public final Object iconOrOnTextChange;
    /**
     * Holds a SupportingVisual in variant 0 and, in variant 1, a Function0 passed to
     * AppBarActions.
     */
    public final Object visualOrFirstAction;
    /**
     * Holds a MetaData in variant 0 and, in variant 1, a second Function0 passed to AppBarActions.
     */
    public final Object metaDataOrSecondAction;
    /**
     * Holds a SnackbarHostState in variant 0 and, in variant 1, the Function0 handed to
     * ScheduleComposables.
     */
    public final Object snackbarOrNavigationAction;
    /**
     * Both variants use this field directly. Variant 0 gives it to GenericListItem, and variant 1
     * gives it to both SearchFieldContent and AppBarActions.
     */
    public final Function0 onAction;
    /**
     * Holds a String in variant 0 and, in variant 1, the SoftwareKeyboardController given to
     * SearchFieldContent.
     */
    public final Object trailingTextOrKeyboardController;
    /**
     * In variant 1 this boolean and selected are threaded into all three wrapped lambdas alike. In
     * variant 0 both go straight to GenericListItem.
     */
    public final boolean enabled;
    public final boolean selected;
    /**
     * Variant 0 sets bit 0 of this value before running it through updateChangedFlags. Variant 1
     * passes it unchanged to AppBarActions.
     */
    public final int changedFlags;
    /**
     * Variant 0 runs this value through updateChangedFlags without setting any bit. Variant 1
     * forwards it raw to AppBarActions.
     */
    public final int defaultFlags;

    /**
     * The variant 0 constructor stores every argument as given and validates nothing. A null here
     * reaches GenericListItem as it is.
     */
    public ConfigurableComposable(Modifier modifier, final String str, final String str2, final Integer num, final SupportingVisual supportingVisual, final MetaData metaData, final SnackbarHostState snackbarHostState, final Function0 function0, final String str3, final boolean z, final boolean z2, final int i, final int i2) {
        this.variant = 0;
        this.modifierOrFocusRequester = modifier;
        this.primaryText = str;
        this.secondaryText = str2;
        this.iconOrOnTextChange = num;
        this.visualOrFirstAction = supportingVisual;
        this.metaDataOrSecondAction = metaData;
        this.snackbarOrNavigationAction = snackbarHostState;
        this.onAction = function0;
        this.trailingTextOrKeyboardController = str3;
        this.enabled = z;
        this.selected = z2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * The variant 1 constructor takes its arguments in a different order from variant 0, and its
     * last Function0 ends up in snackbarOrNavigationAction. Callers must match this order exactly,
     * because nothing checks the types until invoke casts them.
     */
    public ConfigurableComposable(boolean z, boolean z2, FocusRequester focusRequester, SoftwareKeyboardController softwareKeyboardController, String str, Function1<? super String, Unit> function1, String str2, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, final int i, int i2, Function0<Unit> function04) {
        this.variant = 1;
        this.enabled = z;
        this.selected = z2;
        this.modifierOrFocusRequester = focusRequester;
        this.trailingTextOrKeyboardController = softwareKeyboardController;
        this.primaryText = str;
        this.iconOrOnTextChange = function1;
        this.secondaryText = str2;
        this.onAction = function0;
        this.visualOrFirstAction = function02;
        this.metaDataOrSecondAction = function03;
        this.changedFlags = i;
        this.defaultFlags = i2;
        this.snackbarOrNavigationAction = function04;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The default branch catches any value other than 0. Since the constructors only set 0 or
        // 1, it serves variant 1.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier = (Modifier) this.modifierOrFocusRequester;
                String str = this.primaryText;
                String str2 = this.secondaryText;
                Integer num = (Integer) this.iconOrOnTextChange;
                SupportingVisual supportingVisual = (SupportingVisual) this.visualOrFirstAction;
                MetaData metaData = (MetaData) this.metaDataOrSecondAction;
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.snackbarOrNavigationAction;
                String str3 = (String) this.trailingTextOrKeyboardController;
                boolean z = this.enabled;
                boolean z2 = this.selected;
                // Example: a changedFlags of 6 becomes 7 after the OR, and updateChangedFlags
                // receives that 7.
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
                GenericListItemKt.GenericListItem(modifier, str, str2, num, supportingVisual, metaData, snackbarHostState, this.onAction, str3, z, z2, composer, a, a2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The bar is built only when composer2.q returns true. q is given bit 0 of
                // intValue and the test that the low two bits are not 2. For intValue 2 that test
                // is false; for 3 it is true. When q returns false, only F is called.
                if (composer2.q(intValue & 1, (intValue & 3) != 2)) {
                    boolean z3 = this.enabled;
                    boolean z4 = this.selected;
                    FocusRequester focusRequester = (FocusRequester) this.modifierOrFocusRequester;
                    SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.trailingTextOrKeyboardController;
                    String str4 = this.primaryText;
                    Function1 function1 = (Function1) this.iconOrOnTextChange;
                    String str5 = this.secondaryText;
                    Function0 function0 = this.onAction;
                    Function0 function02 = (Function0) this.visualOrFirstAction;
                    Function0 function03 = (Function0) this.metaDataOrSecondAction;
                    Function0 function04 = (Function0) this.snackbarOrNavigationAction;
                    int i = this.changedFlags;
                    int i2 = this.defaultFlags;
                    WindowInsets insets = WindowInsetsKt.a();
                    float f = TopAppBarDefaults.a;
                    // The colours use the background read from the theme's LocalColorPalette
                    // through composer2.l. The five other colour arguments are 0L.
                    TopAppBarColors b3 = TopAppBarDefaults.b(((ColorPalette) composer2.l(OrbitThemeKt.LocalColorPalette)).background, 0L, 0L, 0L, 0L, 0L, composer2, 62);
                    // The same two booleans feed all three wrapped lambdas. The function04 given
                    // to ScheduleComposables comes from snackbarOrNavigationAction, and the last
                    // constructor argument of ScheduleComposables is fixed at 1.
                    AppBarKt.c(ComposableLambdaKt.b(-987271535, new SearchFieldContent(z3, z4, focusRequester, softwareKeyboardController, str4, function1, str5, function0), composer2), null, ComposableLambdaKt.b(-1044136881, new AppBarActions(z3, z4, function0, function02, function03, i, i2), composer2), ComposableLambdaKt.b(-164574586, new ScheduleComposables(z3, z4, function04, 1), composer2), 0.0f, insets, b3, composer2, 3462, 146);
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
        }
    }
}
