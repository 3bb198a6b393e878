/*
 * Renders the absence request screen body inside a box: a lazy column whose items come from a
 * LazyColumnContent built from the view state and the list callbacks, followed by an approve or a
 * reject dialog when the view state asks for one. The list content is cached through the composer
 * and compared against the view state and seven list callbacks, so callbacks used only by the
 * dialogs play no part in that check. Both dialogs receive the same selected request, comment and
 * error and share the dismiss and result callbacks; only the confirm callback differs. When both
 * flags are true, both dialogs are composed.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import planday.features.absencerequests.view.dialog.ApproveAbsenceRequestDialog
import planday.features.absencerequests.view.dialog.RejectAbsenceRequestDialog
import planday.features.absencerequests.viewmodel.viewstate.AbsenceRequestsViewState
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.spacing.SpacingSpecification

class AbsenceRequestsContent3(val viewState: AbsenceRequestsViewState, val onItemClick: Function1<*, Unit>, val onApprove: Function1<*, Unit>, val onReject: Function1<*, Unit>, val onDetailsClick: Function1<*, Unit>, val onFilterChange: Function1<*, Unit>, val onLoadMore: () -> Unit, val onRetry: () -> Unit, val onDismissDialog: () -> Unit, val onDialogResult: (String) -> Unit, val onApproveConfirm: () -> Unit, val onDialogDismiss: (Boolean) -> Unit, val onRejectConfirm: () -> Unit) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // When this check fails, composer.F() runs instead and nothing below is composed; the
        // BoxScope receiver is never used.
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
            val state: LazyListState = LazyListStateKt.a(0, 0, 3, composer)
            val modifier = SizeKt.e(Modifier.Companion.a, 1.0f)
            val spacingLocal = LocalSpacing
            val verticalPadding = (composer.l(spacingLocal) as SpacingSpecification).medium
            val horizontalPadding = (composer.l(spacingLocal) as SpacingSpecification).medium
            // Horizontal and vertical padding read the same medium spacing, so all four sides get
            // equal padding, and the arrangement below spaces items by that same amount.
            val contentPadding = PaddingValuesImpl(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            val arrangement = Arrangement.g((composer.l(spacingLocal) as SpacingSpecification).medium)
            val viewState = this.viewState
            // Rebuild the list content only when one of its inputs changed
            val invalid = composer.A(viewState) or composer.M(onItemClick) or composer.M(onApprove) or
                composer.M(onReject) or composer.M(onDetailsClick) or composer.M(onFilterChange) or
                composer.M(onLoadMore) or composer.M(onRetry)
            var content = composer.y()
            // The stored value is reused unless an input compared as changed or it equals
            // Composer.Companion.a; a fresh LazyColumnContent is then built and passed to
            // composer.r.
            if (invalid || content == Composer.Companion.a) {
                content = LazyColumnContent(viewState, onItemClick, onApprove, onReject, onDetailsClick, onFilterChange, onLoadMore, onRetry)
                composer.r(content)
            }
            @Suppress("UNCHECKED_CAST")
            val listContent = content as (LazyListScope) -> Unit
            LazyDslKt.a(modifier, state, contentPadding, false, arrangement, Alignment.Companion.n, null, false, null, listContent, composer, 196614, 456)
            // Each branch calls composer.N with its own key and is followed by composer.H(), so
            // the calls pair up the same way whether or not the dialog shows.
            if (viewState.showApproveDialog) {
                composer.N(851058500)
                ApproveAbsenceRequestDialog(viewState.selectedRequest, viewState.dialogComment, viewState.dialogError, onDismissDialog, onDialogResult, onApproveConfirm, onDialogDismiss, composer, 0, 0)
            } else {
                composer.N(842138095)
            }
            composer.H()
            if (viewState.showRejectDialog) {
                composer.N(851767687)
                // Takes the same arguments as the approve dialog, except that onRejectConfirm
                // replaces onApproveConfirm.
                RejectAbsenceRequestDialog(viewState.selectedRequest, viewState.dialogComment, viewState.dialogError, onDismissDialog, onDialogResult, onRejectConfirm, onDialogDismiss, composer, 0, 0)
            } else {
                composer.N(842138095)
            }
            composer.H()
        } else {
            composer.F()
        }
    }
}
