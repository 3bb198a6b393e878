/*
 * Renders a snackbar host for one shared SnackbarHostState, with the branch chosen by kind. Kinds
 * 0 to 6 and 8 to 14 all make the identical SnackbarHostKt.b call on the state after a check on
 * the changed flags. Kind 7 instead forwards the state to MessageComposerKt.m. Any other kind
 * wraps a kind-14 instance of this class in a remembered composable lambda and passes it to
 * CompositionLocalKt.a together with a value built from LayoutDirection.Ltr, so the same snackbar
 * host call ends up running inside that wrapper.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import io.getstream.chat.android.compose.ui.messages.composer.MessageComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.feature.login.view.emaillogin.EmailLoginFragment;
import planday.feature.timesheetapproval.view.TimesheetDetailsFragment;
import planday.feature.timesheetapproval.view.TimesheetFragment;

public final class SnackbarHostLambda implements Function2 {
    /**
     * Fixed at construction; 0 to 14 have explicit cases, and every other value, such as 15 or -1,
     * takes the default branch.
     */
    public final int kind;
    /**
     * The only state the branches use; each branch passes this same object on, and the default
     * branch hands it to the nested kind-14 instance.
     */
    public final SnackbarHostState snackbarHostState;

    // the int argument is not used; this constructor always selects kind 7
    public SnackbarHostLambda(SnackbarHostState snackbarHostState, int ignored) {
        this.kind = 7;
        this.snackbarHostState = snackbarHostState;
    }

    /**
     * The byte parameter is not read; kind is stored exactly as given, with no range check.
     */
    public SnackbarHostLambda(SnackbarHostState snackbarHostState, int kind, byte marker) {
        this.kind = kind;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        Composer composer = (Composer) object1;
        Integer changedBox = (Integer) object2;
        switch (this.kind) {
            case 0: {
                int changed = changedBox;
                // The first argument is false only when the low two bits of changed equal 2, and
                // the second is bit 0. For example, changed = 2 gives (false, 0) and changed = 1
                // gives (true, 1). When shouldExecute returns false, the branch calls
                // skipToGroupEnd and makes no SnackbarHostKt.b call.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only the state and composer vary; the other arguments are null and the
                    // trailing ints are fixed, and every plain kind repeats this exact call.
                    SnackbarHostKt.b(this.snackbarHostState, null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = changedBox;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SnackbarHostKt.b(this.snackbarHostState, null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = changedBox;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SnackbarHostKt.b(this.snackbarHostState, null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = changedBox;
                EmailLoginFragment.Companion companion = EmailLoginFragment.Companion;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SnackbarHostKt.b(this.snackbarHostState, null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = changedBox;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SnackbarHostKt.b(this.snackbarHostState, null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int changed = changedBox;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SnackbarHostKt.b(this.snackbarHostState, null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                int changed = changedBox;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SnackbarHostKt.b(this.snackbarHostState, null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7:
                // The incoming flags are ignored and updateChangedFlags(7) is passed instead, so
                // no shouldExecute check runs for this kind.
                MessageComposerKt.m(this.snackbarHostState, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 8: {
                int changed = changedBox;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SnackbarHostKt.b(this.snackbarHostState, null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                int changed = changedBox;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SnackbarHostKt.b(this.snackbarHostState, null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                int changed = changedBox;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SnackbarHostKt.b(this.snackbarHostState, null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                int changed = changedBox;
                TimesheetDetailsFragment.Companion companion = TimesheetDetailsFragment.Companion;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SnackbarHostKt.b(this.snackbarHostState, null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                int changed = changedBox;
                TimesheetFragment.Companion companion = TimesheetFragment.Companion;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SnackbarHostKt.b(this.snackbarHostState, null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                int changed = changedBox;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SnackbarHostKt.b(this.snackbarHostState, null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                int changed = changedBox;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SnackbarHostKt.b(this.snackbarHostState, null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 15 and for any other value outside 0 to 14.
            default: {
                int changed = changedBox;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The content is a new SnackbarHostLambda of kind 14 sharing this state,
                    // remembered under a fixed key. Kind 14 makes the plain SnackbarHostKt.b call,
                    // so this branch places that same call inside CompositionLocalKt.a.
                    CompositionLocalKt.a(CompositionLocalsKt.n.b(LayoutDirection.Ltr),
                            ComposableLambdaKt.rememberComposableLambda(-1955551877, true, new SnackbarHostLambda(this.snackbarHostState, 14, (byte) 0), composer, 54),
                            composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
