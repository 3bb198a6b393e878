/*
 * Builds the manage-accounts screen in Compose. Mode 0, from the nine-argument constructor, shows
 * a remove-organization confirmation dialog when the view state asks for it. It then lays out a
 * Scaffold whose second slot gets a lambda over onBack and whose content lambda gets the view
 * state, fragment, snackbar host and item callbacks. Mode 1 calls the fragment's
 * ManageAccountsContent with every stored value. The two constructors store the same fields and
 * differ only in mode and argument order.
 */
package unnamed;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dorvofen.ui.compose.PDAlertDialogButton;
import com.dorvofen.ui.compose.PDAlertDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.profile.manageaccounts.view.ManageAccountsFragment;
import planday.feature.profile.manageaccounts.viewmodel.ManageAccountViewState;

public final class ManageAccountsContent implements Function2 {
    public final int mode;

    public final ManageAccountsFragment fragment;

    public final ManageAccountViewState viewState;

    public final SnackbarHostState snackbarHostState;

    public final Function0 onConfirmRemove;

    public final Function2 onItemAction;

    public final Function1 onItemSelected;

    public final Function0 onDismissDialog;

    public final Function0 onBack;

    public final Function0 onAction;

    public ManageAccountsContent(ManageAccountViewState viewState, Function0 onConfirmRemove, Function0 onDismissDialog, Function0 onBack, ManageAccountsFragment fragment, SnackbarHostState snackbarHostState, Function1 onItemSelected, Function2 onItemAction, Function0 onAction) {
        this.mode = 0;
        this.viewState = viewState;
        this.onConfirmRemove = onConfirmRemove;
        this.onDismissDialog = onDismissDialog;
        this.onBack = onBack;
        this.fragment = fragment;
        this.snackbarHostState = snackbarHostState;
        this.onItemSelected = onItemSelected;
        this.onItemAction = onItemAction;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // composer.q receives bit 0 of the caller's mask and whether bits 0 and 1 differ
                // from 2. When it returns false the whole body is skipped and composer.F runs
                // instead.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ManageAccountViewState manageAccountViewState = this.viewState;
                    boolean showDialog = manageAccountViewState.isConfirmDialogShowing();
                    String accountName = manageAccountViewState.getPortalLogoutName();
                    // Each branch opens with N and its own integer key, and both are closed by the
                    // single H call below. If a branch changes, that pairing must be kept.
                    if (showDialog) {
                        composer.N(-393659157);
                        // The account name from getPortalLogoutName fills the single format
                        // argument of both the title and the description strings.
                        String title = StringResources_androidKt.a(planday.feature.profile.R.string.Profile_ManageOrganizations_RemoveOrganizationModal_Title, new Object[]{accountName}, composer);
                        String description = StringResources_androidKt.a(planday.feature.profile.R.string.Profile_ManageOrganizations_RemoveOrganizationModal_Description, new Object[]{accountName}, composer);
                        // PDAlertDialog takes the description before the title. The Remove button
                        // runs onConfirmRemove and the Dismiss button runs onDismissDialog.
                        PDAlertDialogKt.PDAlertDialog(description, title, null, new PDAlertDialogButton(StringResources_androidKt.b(composer, planday.feature.profile.R.string.Remove), this.onConfirmRemove), new PDAlertDialogButton(StringResources_androidKt.b(composer, planday.feature.profile.R.string.Dismiss), this.onDismissDialog), composer, 0, 4);
                    } else {
                        composer.N(-399944345);
                    }
                    composer.H();
                    // The Scaffold is emitted after the dialog block in both branches, and only
                    // two of its slots get lambdas. 805306416 and 509 are passed as fixed masks.
                    ScaffoldKt.a(null, ComposableLambdaKt.b(-1569025897, new ComposeScreenLambda(0, this.onBack), composer), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.b(-2103739668, new ComposableContentLambda2(manageAccountViewState, this.fragment, this.snackbarHostState, this.onItemSelected, this.onItemAction, this.onAction), composer), composer, 805306416, 509);
                    return Unit.INSTANCE;
                }
                composer.F();
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The caller's Integer is ignored, and the constant 49 is normalised through
                // updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                this.fragment.ManageAccountsContent(this.viewState, this.snackbarHostState, this.onConfirmRemove, this.onItemAction, this.onItemSelected, this.onDismissDialog, this.onBack, this.onAction, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }

    public ManageAccountsContent(ManageAccountsFragment fragment, ManageAccountViewState viewState, SnackbarHostState snackbarHostState, Function0 onConfirmRemove, Function2 onItemAction, Function1 onItemSelected, Function0 onDismissDialog, Function0 onBack, Function0 onAction, int i) {
        this.mode = 1;
        this.fragment = fragment;
        this.viewState = viewState;
        this.snackbarHostState = snackbarHostState;
        this.onConfirmRemove = onConfirmRemove;
        this.onItemAction = onItemAction;
        this.onItemSelected = onItemSelected;
        this.onDismissDialog = onDismissDialog;
        this.onBack = onBack;
        this.onAction = onAction;
    }
}
