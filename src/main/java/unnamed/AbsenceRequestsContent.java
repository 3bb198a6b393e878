/*
 * Packs the absence-requests screen's view state, snackbar host and 24 callbacks into one
 * Function2 that Compose calls with a Composer and an int of change flags. The kind field, fixed
 * by which constructor ran, picks the path. Kind 0 builds three composable lambdas and hands them
 * to ScaffoldKt.a. Kind 1 calls AbsenceRequestsScreenKt.AbsenceRequestsScreen with every captured
 * value. All fields are final and set once, so an instance always renders the state it was built
 * with, and a new view state needs a new instance.
 */
package unnamed;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.features.absencerequests.view.AbsenceRequestsScreenKt;
import planday.features.absencerequests.viewmodel.viewstate.AbsenceRequestsViewState;

public final class AbsenceRequestsContent implements Function2 {
    /**
     * Set only by the constructors: 1 by the first and 0 by the second. invoke treats 0 as the
     * scaffold path and every other value as the direct screen call.
     */
    public final int kind;
    public final SnackbarHostState snackbarHostState;
    public final AbsenceRequestsViewState viewState;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function0 onNewRequest;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    public final Function1 onItemClick;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function1 onApprove;
    public final Function0 onReject;
    public final Function1 onFilterChange;
    public final Function0 onSortChange;
    public final Function0 onSearch;
    public final Function1 onDateSelect;
    public final Function1 onTypeSelect;
    public final Function0 onAttach;
    public final Function0 onRemoveAttachment;
    public final Function0 onRetry;
    public final Function0 onCancelEdit;
    public final Function0 onHideDetails;
    public final Function0 onClearFilters;
    public final Function1 onCommentChange;
    public final Function0 onSubmit;
    public final Function1 onRefreshError;

    /**
     * Builds the kind 1 path. Its arguments come in the same order that AbsenceRequestsScreen
     * takes them, so invoke can forward the fields in this order.
     */
    public AbsenceRequestsContent(SnackbarHostState snackbarHostState, AbsenceRequestsViewState viewState, Function0 onBack, Function0 onRefresh, Function0 onNewRequest, Function0 onCancel, Function0 onDismiss, Function1 onItemClick, Function1 onEdit, Function1 onDelete, Function1 onApprove, Function0 onReject, Function1 onFilterChange, Function0 onSortChange, Function0 onSearch, Function1 onDateSelect, Function1 onTypeSelect, Function0 onAttach, Function0 onRemoveAttachment, Function0 onRetry, Function0 onCancelEdit, Function0 onHideDetails, Function0 onClearFilters, Function1 onCommentChange, Function0 onSubmit, Function1 onRefreshError, int changed) {
        kind = 1;
        this.snackbarHostState = snackbarHostState;
        this.viewState = viewState;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onNewRequest = onNewRequest;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onApprove = onApprove;
        this.onReject = onReject;
        this.onFilterChange = onFilterChange;
        this.onSortChange = onSortChange;
        this.onSearch = onSearch;
        this.onDateSelect = onDateSelect;
        this.onTypeSelect = onTypeSelect;
        this.onAttach = onAttach;
        this.onRemoveAttachment = onRemoveAttachment;
        this.onRetry = onRetry;
        this.onCancelEdit = onCancelEdit;
        this.onHideDetails = onHideDetails;
        this.onClearFilters = onClearFilters;
        this.onCommentChange = onCommentChange;
        this.onSubmit = onSubmit;
        this.onRefreshError = onRefreshError;
    }

    /**
     * Builds the kind 0 path and takes the same callbacks in a different order. Many parameters
     * share the types Function0 or Function1, so a swapped argument still compiles and quietly
     * wires the wrong handler.
     */
    public AbsenceRequestsContent(Function0 onBack, SnackbarHostState snackbarHostState, AbsenceRequestsViewState viewState, Function1 onItemClick, Function0 onRefresh, Function0 onNewRequest, Function0 onCancel, Function0 onDismiss, Function0 onReject, Function0 onSortChange, Function0 onSearch, Function0 onAttach, Function1 onEdit, Function0 onRemoveAttachment, Function1 onDelete, Function1 onApprove, Function1 onFilterChange, Function1 onDateSelect, Function1 onTypeSelect, Function0 onRetry, Function0 onCancelEdit, Function0 onHideDetails, Function1 onCommentChange, Function0 onClearFilters, Function1 onRefreshError, Function0 onSubmit) {
        kind = 0;
        this.onBack = onBack;
        this.snackbarHostState = snackbarHostState;
        this.viewState = viewState;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.onNewRequest = onNewRequest;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.onReject = onReject;
        this.onSortChange = onSortChange;
        this.onSearch = onSearch;
        this.onAttach = onAttach;
        this.onEdit = onEdit;
        this.onRemoveAttachment = onRemoveAttachment;
        this.onDelete = onDelete;
        this.onApprove = onApprove;
        this.onFilterChange = onFilterChange;
        this.onDateSelect = onDateSelect;
        this.onTypeSelect = onTypeSelect;
        this.onRetry = onRetry;
        this.onCancelEdit = onCancelEdit;
        this.onHideDetails = onHideDetails;
        this.onCommentChange = onCommentChange;
        this.onClearFilters = onClearFilters;
        this.onRefreshError = onRefreshError;
        this.onSubmit = onSubmit;
    }

    /**
     * Both paths cast the first argument to Composer and return Unit.INSTANCE. A null or
     * non-Integer second argument fails with NullPointerException or ClassCastException before
     * anything is composed.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i;
        Composer composer;
        switch (kind) {
            case 0:
                composer = (Composer) composerObj;
                i = (Integer) changedObj;
                // Bit 0 and the two low bits of the flags go to composer.q. For example, flags 2
                // give (0, false) and flags 3 give (1, true). Only a true result builds the
                // scaffold.
                if (composer.q(i & 1, (i & 3) != 2)) {
                    // ComposableLambdaKt.b wraps each of the three slots with a fixed integer key
                    // and the current composer. The first slot is built from onBack, the second
                    // from snackbarHostState, and the third from viewState plus the other 23
                    // callbacks. So onBack and the snackbar host reach only their own slots.
                    ScaffoldKt.a(null, ComposableLambdaKt.b(-1178480655, new ScaffoldTopBarLambda(4, onBack), composer), null,
                            ComposableLambdaKt.b(1404460591, new SnackbarHostLambda(snackbarHostState, 0, (byte) 0), composer), null, 0, 0L, 0L,
                            null,
                            ComposableLambdaKt.b(1223504262,
                            new AbsenceRequestsBodyContent(viewState, onItemClick, onRefresh, onNewRequest, onCancel, onDismiss, onReject, onSortChange, onSearch, onAttach, onEdit, onRemoveAttachment, onDelete, onApprove, onFilterChange, onDateSelect, onTypeSelect, onRetry, onCancelEdit, onHideDetails, onCommentChange, onClearFilters, onRefreshError, onSubmit),
                            composer), composer, 805309488, 501);
                } else {
                    // Runs when composer.q returns false; the scaffold is not built in this pass.
                    composer.F();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The incoming flag value is only checked for null. The flags passed on are always
                // derived from the constant 7.
                i = RecomposeScopeImplKt.updateChangedFlags(7);
                // Forwards the captured values in field order, which mirrors the first
                // constructor's parameter list.
                AbsenceRequestsScreenKt.AbsenceRequestsScreen(snackbarHostState, viewState, onBack, onRefresh, onNewRequest, onCancel, onDismiss, onItemClick, onEdit, onDelete, onApprove, onReject, onFilterChange, onSortChange, onSearch, onDateSelect, onTypeSelect, onAttach, onRemoveAttachment, onRetry, onCancelEdit, onHideDetails, onClearFilters, onCommentChange, onSubmit, onRefreshError, composer, i);
                return Unit.INSTANCE;
        }
    }
}
