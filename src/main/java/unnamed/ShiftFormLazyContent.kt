/*
 * Hands eleven composable blocks of the shift create-or-edit form to a LazyListScope, in a fixed
 * order. Each block is a content object wrapped in ComposableLambdaImpl. All of them read the same
 * viewState, and each receives only the callbacks it needs. Several content classes are reused
 * with a variant number that selects their behaviour: ShiftEditorItemContent appears five times
 * and ComposeScreenLambda3 three times. Callbacks are stored and handed on here but never called.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.focus.FocusManager

import planday.feature.schedule.fullcreate.state.FullCreateOrEditShiftViewState

class ShiftFormLazyContent(
    @JvmField val viewState: FullCreateOrEditShiftViewState,
    @JvmField val onViewStateChange: (FullCreateOrEditShiftViewState) -> Unit,
    @JvmField val focusManager: FocusManager,
    @JvmField val onEditSection: () -> Unit,
    @JvmField val onTimeChange: (Double) -> Unit,
    @JvmField val onBreakChange: (Any?) -> Unit,
    @JvmField val onStartTimeClick: () -> Unit,
    @JvmField val onEndTimeClick: () -> Unit,
    @JvmField val onDelete: () -> Unit,
    @JvmField val onCopy: () -> Unit,
    @JvmField val onAddBreak: () -> Unit,
    @JvmField val onSubmit: () -> Unit,
    @JvmField val onUnpaidBreakChange: (Double?) -> Unit,
    @JvmField val onLocationChange: (Any?) -> Unit,
    @JvmField val onTagChange: (List<*>) -> Unit,
    @JvmField val onNoteChange: (String?) -> Unit,
    @JvmField val onPositionChange: (Any?) -> Unit,
    @JvmField val onSaveClick: () -> Unit,
    @JvmField val onDiscardClick: () -> Unit,
    @JvmField val onRepeatClick: () -> Unit,
    @JvmField val onMoreClick: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The calls run top to bottom, so moving one changes where its block sits relative to the
        // others. Each wrapper carries its own integer constant, and no constant is repeated here.
        LazyListScope.d(scope, null, null, ComposableLambdaImpl(ShiftViewStateContent(viewState, 1), true, -1601543955), 3)
        LazyListScope.d(scope, null, null, ComposableLambdaImpl(ShiftEditorContent2(viewState, onViewStateChange, 0), true, -1536939690), 3)
        LazyListScope.d(scope, null, null, ComposableLambdaImpl(ShiftEditorItemContent(viewState, focusManager, onEditSection, 0), true, -1844251979), 3)
        LazyListScope.d(scope, null, null, ComposableLambdaImpl(ComposeScreenLambda3(viewState, onTimeChange, onBreakChange, onStartTimeClick, onEndTimeClick, 7), true, 2143403028), 3)
        LazyListScope.d(scope, null, null, ComposableLambdaImpl(ShiftEditorItemContent(viewState, focusManager, onDelete, 1), true, 1836090739), 3)
        LazyListScope.d(scope, null, null, ComposableLambdaImpl(ShiftEditorItemContent(viewState, focusManager, onCopy, 2), true, 1528778450), 3)
        LazyListScope.d(scope, null, null, ComposableLambdaImpl(ShiftEditorItemContent(viewState, focusManager, onAddBreak, 3), true, 1221466161), 3)
        LazyListScope.d(scope, null, null, ComposableLambdaImpl(ShiftEditorItemContent(viewState, focusManager, onSubmit, 4), true, 914153872), 3)
        LazyListScope.d(scope, null, null, ComposableLambdaImpl(ShiftEditorContent2(viewState, onUnpaidBreakChange, 1), true, 606841583), 3)
        // Unlike every other call here, this one passes a string key and 2 instead of 3 as the
        // last argument. Its content receives the location, tag, note and position callbacks.
        LazyListScope.d(scope, "draft_notify_payroll_section", null, ComposableLambdaImpl(ComposeScreenLambda3(viewState, onLocationChange, onTagChange, onNoteChange, onPositionChange, 8), true, 299529294), 2)
        // The last block gets the save, discard, repeat and more callbacks through variant 6 of
        // ComposeScreenLambda3.
        LazyListScope.d(scope, null, null, ComposableLambdaImpl(ComposeScreenLambda3(viewState, onSaveClick, onDiscardClick, onRepeatClick, onMoreClick, 6), true, 1108197076), 3)
    }
}
