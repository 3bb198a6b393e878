/*
 * Supplies three composable bodies for the quick-create shift flow from one state and view model,
 * chosen by kind. Kinds 0 and 2 open a box node whose modifier takes the theme's OrbitColor
 * background, then place ShiftConflictsView in it. Its callbacks are held in composition slots as
 * QuickCreateViewModelAction or QuickCreateAction instances. Kind 1 wraps a
 * QuickCreateDialogContent lambda in a dialog whose dismiss request goes through a view model
 * action. Every body first runs the skip test on p2 and skips to the group end when it fails.
 */
package unnamed

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.window.AndroidDialog_androidKt
import androidx.compose.ui.window.DialogProperties

import planday.feature.schedule.quickcreate.state.QuickCreateViewState
import planday.feature.schedule.quickcreate.view.QuickCreateDialogContent
import planday.feature.schedule.quickcreate.view.components.ShiftConflictsView
import planday.feature.schedule.quickcreate.viewmodel.QuickCreateShiftBottomSheetViewModel
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.colors.OrbitColor

// Compose content for the quick-create shift conflicts screen and its dialog; [kind] selects the body.
class QuickCreateSheetContent : Function2<Any?, Any?, Any?> {
    /**
     * 0 selects the conflicts box with view-model actions 5 and 6, and 1 selects the dialog. Any
     * other value selects the conflicts box with action 4 and a fixed QuickCreateAction(0).
     */
    @JvmField val kind: Int
    /**
     * Read with !! in both conflicts bodies, so it must be non-null for every kind except 1. The
     * dialog body passes it on unchecked.
     */
    @JvmField val state: QuickCreateViewState?
    @JvmField val viewModel: QuickCreateShiftBottomSheetViewModel?

    constructor(state: QuickCreateViewState?, viewModel: QuickCreateShiftBottomSheetViewModel?, i: Int) {
        this.kind = i
        this.state = state
        this.viewModel = viewModel
    }

    constructor(viewModel: QuickCreateShiftBottomSheetViewModel?, state: QuickCreateViewState?) {
        this.kind = 1
        this.viewModel = viewModel
        this.state = state
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // full-size box with the shift conflicts view
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Bit 0 of p2 and whether its low two bits differ from 2 go to composer.q; a false
                // result skips the whole body.
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    val modifier = WindowInsetsPadding_androidKt.c(BackgroundKt.b(SizeKt.e(Modifier,
                            1.0f), (composer.consume(LocalOrbitColor) as OrbitColor).background, RectangleShapeKt.a))
                    val policy = BoxKt.d(Alignment.Companion.a, false)
                    val hashCode = composer.m().hashCode()
                    val map = composer.o()
                    val boxModifier = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    // With no applier, ComposablesKt.b() runs and a NullPointerException is thrown
                    // before any node is opened.
                    if (composer.applier == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.d(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    Updater.d(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        LayoutNodeUpdater.setCompositeKeyHash(hashCode, hashCode, composer, setCompositeKeyHash)
                    }
                    Updater.d(composer, boxModifier, ComposeUiNode.SetModifier)
                    val state = this.state
                    // state!! throws when state is null, and it does so after the box node has
                    // been opened.
                    val title = state!!.shiftConflictsSubHeader
                    val viewModel = this.viewModel
                    // The close callback is rebuilt only when composer.A(viewModel) returns true
                    // or its slot still holds Composer.Empty; otherwise the remembered instance is
                    // reused.
                    val viewModelChanged = composer.A(viewModel)
                    var onCloseConflicts = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (viewModelChanged || onCloseConflicts === empty) {
                        onCloseConflicts = QuickCreateViewModelAction(viewModel, 5)
                        composer.updateRememberedValue(onCloseConflicts)
                    }
                    val closeAction = onCloseConflicts as Function0<*>
                    // A separate composer.A call guards the second slot. rememberedValue reads
                    // slots by position, so reordering these two blocks would swap the stored
                    // callbacks.
                    val viewModelChangedAgain = composer.A(viewModel)
                    var onAssignEmployees = composer.rememberedValue()
                    if (viewModelChangedAgain || onAssignEmployees === empty) {
                        onAssignEmployees = QuickCreateViewModelAction(viewModel, 6)
                        composer.updateRememberedValue(onAssignEmployees)
                    }
                    // Conflict lists and flags come straight from state. After the success flag,
                    // this body passes true and forwards canIgnoreConflicts, where the kind 2 body
                    // passes false in both places.
                    ShiftConflictsView(title, closeAction, onAssignEmployees as Function0<*>, state.workingTimeRulesWarningConflicts,
                            state.conflictingShiftsConflicts, state.availabilityConflict, state.absenceConflict, state.isPublishButtonLoading,
                            state.showConflictsViewIsPublishedSuccess, true, false, false, state.canIgnoreConflicts, composer, 807665664, 3072)
                    // Closes the box node and must pair with the startReusableNode above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // dialog around the quick-create content, dismissed through the view model
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    val viewModel = this.viewModel
                    // The dismiss callback, view-model action 7, is remembered the same way as the
                    // conflicts callbacks.
                    val viewModelChanged = composer.A(viewModel)
                    var onDismissRequest = composer.rememberedValue()
                    if (viewModelChanged || onDismissRequest === Composer.Empty) {
                        onDismissRequest = QuickCreateViewModelAction(viewModel, 7)
                        composer.updateRememberedValue(onDismissRequest)
                    }
                    // The dialog content is a composable lambda with a fixed key, built from
                    // QuickCreateDialogContent with this instance's state and view model. The
                    // dialog therefore shows the state this object was created with.
                    AndroidDialog_androidKt.a(onDismissRequest as Function0<*>, DialogProperties(false, null, false, false, 39),
                            ComposableLambdaKt.b(128574690,
                            QuickCreateDialogContent(this.state, viewModel, 0), composer), composer,
                            432, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // full-size box with the shift conflicts view, without the secondary button
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    val modifier = WindowInsetsPadding_androidKt.c(BackgroundKt.b(SizeKt.e(Modifier,
                            1.0f), (composer.consume(LocalOrbitColor) as OrbitColor).background, RectangleShapeKt.a))
                    val policy = BoxKt.d(Alignment.Companion.a, false)
                    val hashCode = composer.m().hashCode()
                    val map = composer.o()
                    val boxModifier = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.d(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    Updater.d(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        LayoutNodeUpdater.setCompositeKeyHash(hashCode, hashCode, composer, setCompositeKeyHash)
                    }
                    Updater.d(composer, boxModifier, ComposeUiNode.SetModifier)
                    val state = this.state
                    val title = state!!.shiftConflictsSubHeader
                    val viewModel = this.viewModel
                    val viewModelChanged = composer.A(viewModel)
                    var onCloseConflicts = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (viewModelChanged || onCloseConflicts === empty) {
                        // This body's close callback uses view-model action 4 rather than 5.
                        onCloseConflicts = QuickCreateViewModelAction(viewModel, 4)
                        composer.updateRememberedValue(onCloseConflicts)
                    }
                    val closeAction = onCloseConflicts as Function0<*>
                    var onAssignEmployees = composer.rememberedValue()
                    // The assign callback does not depend on the view model. It is created once
                    // while the slot is empty and never replaced.
                    if (onAssignEmployees === empty) {
                        onAssignEmployees = QuickCreateAction(0)
                        composer.updateRememberedValue(onAssignEmployees)
                    }
                    // After the success flag, every boolean passed here is false,
                    // canIgnoreConflicts included, whatever the state holds.
                    ShiftConflictsView(title, closeAction, onAssignEmployees as Function0<*>, state.workingTimeRulesWarningConflicts,
                            state.conflictingShiftsConflicts, state.availabilityConflict, state.absenceConflict, state.isPublishButtonLoading,
                            state.showConflictsViewIsPublishedSuccess, false, false, false, false, composer, 2359680, 7680)
                    // Closes the box node and must pair with the startReusableNode above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
