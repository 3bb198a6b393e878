/*
 * Builds the check-email screen for a CheckEmailFragment in one of two modes, fixed by the
 * constructor used. Mode 0 places a BackHandler and shows the fragment's CheckEmailDialog when the
 * view state's showDialog is true. It then adds a Scaffold whose content is a
 * CheckEmailScaffoldContent holding the fragment, the state and the second and third actions. Mode
 * 1 calls the fragment's CheckEmailContent with every captured value.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.login.view.emaillogin.CheckEmailFragment;
import planday.feature.login.view.viewdata.CheckEmailViewState;

public final class CheckEmailScreenLambda implements Function2 {
    /**
     * Set to 0 or 1 only by the constructor that is chosen; the int argument of the second
     * constructor does not reach it.
     */
    public final int kind;
    public final CheckEmailViewState viewState;
    public final CheckEmailFragment fragment;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;

    public CheckEmailScreenLambda(CheckEmailViewState viewState, CheckEmailFragment fragment, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onTertiaryAction) {
        this.kind = 0;
        this.viewState = viewState;
        this.fragment = fragment;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
    }

    public CheckEmailScreenLambda(CheckEmailFragment fragment, CheckEmailViewState viewState, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onTertiaryAction, int kind) {
        this.kind = 1;
        this.fragment = fragment;
        this.viewState = viewState;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                CheckEmailFragment.Companion companion = CheckEmailFragment.Companion;
                // The low bits of $changed feed q. When q returns false only F runs, and nothing
                // below is composed.
                if ($composer.q($changed & 1, ($changed & 3) != 2)) {
                    Object rememberedValue = $composer.y();
                    // A new ActionLambda(10) is built only when y returns Composer.Companion.a,
                    // and that instance is passed to r; otherwise the value y returned goes to
                    // BackHandler.
                    if (rememberedValue == Composer.Companion.a) {
                        rememberedValue = new ActionLambda(10);
                        $composer.r(rememberedValue);
                    }
                    BackHandlerKt.BackHandler(false, (Function0) rememberedValue, $composer, 48, 1);
                    CheckEmailViewState viewState = this.viewState;
                    boolean showDialog = viewState.showDialog;
                    CheckEmailFragment fragment = this.fragment;
                    // Each branch passes its own key to N and both reach the single H call after
                    // the if, so any composable added inside a branch must keep that pairing.
                    if (showDialog) {
                        $composer.N(1434338795);
                        fragment.CheckEmailDialog(this.onPrimaryAction, $composer, 0);
                    } else {
                        $composer.N(1431001676);
                    }
                    $composer.H();
                    // The second and third actions go into the scaffold content; in this mode the
                    // first action is reachable only through the dialog above.
                    ScaffoldKt.Scaffold(null, null, null, null, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.b(-896721625, new CheckEmailScaffoldContent(fragment, viewState, this.onSecondaryAction, this.onTertiaryAction), $composer),
                            $composer, 805306368, 511);
                } else {
                    $composer.F();
                }
                return Unit.INSTANCE;
            }
            default:
                Composer $composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                CheckEmailFragment.Companion companion = CheckEmailFragment.Companion;
                // The incoming flags are read and dropped; CheckEmailContent gets
                // updateChangedFlags(1) instead.
                this.fragment.CheckEmailContent(
                        this.viewState,
                        this.onPrimaryAction,
                        this.onSecondaryAction,
                        this.onTertiaryAction,
                        $composer2,
                        RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
        }
    }
}
