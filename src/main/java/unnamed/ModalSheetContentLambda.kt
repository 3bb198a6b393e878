/*
 * Supplies the composable body of either a punch-clock bottom sheet or a message tab screen,
 * chosen by mode, which each secondary constructor fixes. Both modes read the stored state and
 * callbacks, and cast onSheetAction and onSheetDismiss back to the function type of their mode.
 * Mode 0 wraps PunchClockExtraShiftContent in a BottomSheetSurface. Mode 1 builds a Box node
 * inside the given padding and shows either an error view with retry or, by selected segment, the
 * chat or message content. It then shows a modal bottom sheet while the multi-message modal is
 * open. In both modes, when composer.q returns false, only composer.F runs.
 */
package unnamed

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.dorvofen.ui.compose.BottomSheetSurface
import com.dorvofen.ui.compose.ErrorContent
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewState
import planday.features.messages.R
import planday.features.messages.tablistmessage.ChatPullToRefresh
import planday.features.messages.tablistmessage.ChatStateContent
import planday.features.messages.tablistmessage.MessageSegment
import planday.features.messages.tablistmessage.TabListMessageChatViewState

/**
 * state, onSheetAction and onSheetDismiss are held as Any and cast back in invoke according to
 * mode, so the branch taken depends entirely on which constructor built the instance.
 */
class ModalSheetContentLambda private constructor(
    val mode: Int,
    state: Any,
    onCancel: (Any?) -> Unit,
    onSave: (Any?) -> Unit,
    onSelect: (Any?) -> Unit,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
    onShowMessage: () -> Unit,
    onOpenChat: () -> Unit,
    onSheetAction: Any,
    onSheetDismiss: Any,
) : (Any?, Any?, Any?) -> Unit {

    val state: Any = state
    val onCancel: (Any?) -> Unit = onCancel
    val onSave: (Any?) -> Unit = onSave
    val onSelect: (Any?) -> Unit = onSelect
    val onDismiss: () -> Unit = onDismiss
    val onRetry: () -> Unit = onRetry
    val onShowMessage: () -> Unit = onShowMessage
    val onOpenChat: () -> Unit = onOpenChat
    val onSheetAction: Any = onSheetAction
    val onSheetDismiss: Any = onSheetDismiss

    // Constructor for mode 1
    constructor(
        state: TabListMessageChatViewState,
        onDismiss: () -> Unit,
        onRetry: () -> Unit,
        onShowMessage: () -> Unit,
        onCancel: (Any?) -> Unit,
        onSave: (Any?) -> Unit,
        onOpenChat: () -> Unit,
        onSelect: (Any?) -> Unit,
        onSheetAction: (Any?) -> Unit,
        onSheetDismiss: (Any?) -> Unit,
    ) : this(
        1, state, onCancel, onSave, onSelect, onDismiss, onRetry,
        onShowMessage, onOpenChat, onSheetAction, onSheetDismiss,
    )

    // Constructor for mode 0
    constructor(
        state: PunchClockExtraShiftViewState,
        onCancel: (Any?) -> Unit,
        onSave: (Any?) -> Unit,
        onSelect: (Any?) -> Unit,
        onDismiss: () -> Unit,
        onRetry: () -> Unit,
        onShowMessage: () -> Unit,
        onOpenChat: () -> Unit,
        onSheetAction: () -> Unit,
        onSheetDismiss: () -> Unit,
    ) : this(
        0, state, onCancel, onSave, onSelect, onDismiss, onRetry,
        onShowMessage, onOpenChat, onSheetAction, onSheetDismiss,
    )

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        // paddingValues is assigned only in the mode 1 branch, where it comes from the first
        // argument.
        val paddingValues: PaddingValues
        when (mode) {
            0 -> {
                val localState = state as PunchClockExtraShiftViewState
                // In mode 0 both sheet callbacks are zero-argument functions, whereas mode 1
                // expects one-argument ones.
                val onSheetAction = onSheetAction as () -> Unit
                val onSheetDismiss = onSheetDismiss as () -> Unit

                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val localChanged = p3 as Int
                // Only bit 0 and the 0x11 test reach composer.q. For example, localChanged 16
                // gives q(0, false), and 17 gives q(1, true).
                if (composer.q(localChanged and 1, (localChanged and 0x11) != 16)) {
                    // All ten stored values are captured into PunchClockExtraShiftContent, which
                    // is wrapped by ComposableLambdaKt.b under a fixed key and handed to
                    // BottomSheetSurface.
                    BottomSheetSurface(
                        null,
                        0L,
                        ComposableLambdaKt.b(
                            -1811123516,
                            PunchClockExtraShiftContent(
                                localState, onCancel, onSave, onSelect, onDismiss, onRetry,
                                onShowMessage, onOpenChat, onSheetAction, onSheetDismiss,
                            ),
                            composer,
                        ),
                        composer,
                        384,
                        3,
                    )
                } else {
                    composer.F()
                }
            }

            else -> {
                val localState = state as TabListMessageChatViewState
                val onSheetAction = onSheetAction as (Any?) -> Unit
                val onSheetDismiss = onSheetDismiss as (Any?) -> Unit

                paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var localChanged = p3 as Int
                // When bits 0x6 are clear, they are filled from composer.M(paddingValues): 4 if it
                // returns true, 2 otherwise. An incoming 2 or 4 is kept as is.
                if ((localChanged and 0x6) == 0) {
                    localChanged = localChanged or if (composer.M(paddingValues)) 4 else 2
                }
                // The 0x13 test against 18: localChanged 18 gives q(0, false), 19 gives q(1, true)
                // and 20 gives q(0, true).
                if (composer.q(localChanged and 1, (localChanged and 0x13) != 18)) {
                    // Box layout node filling the scaffold content area
                    val modifier = PaddingKt.e(Modifier, paddingValues)
                    val measurePolicy = BoxKt.d(Alignment.Companion.a, false)
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materializedModifier = ComposedModifierKt.c(composer, modifier)
                    val nodeConstructor = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                    }
                    composer.D()
                    // composer.f() chooses between E(nodeConstructor) and p(), and the same f()
                    // result is checked again before the key hash is set.
                    if (composer.f()) {
                        composer.E(nodeConstructor)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // withGroupContent runs when f() is true or when composer.y() differs from the
                    // hash taken from composer.m() above.
                    if (composer.f() || composer.y() != compositeKeyHash) {
                        ComposeNodeHelper.withGroupContent(
                            compositeKeyHash,
                            compositeKeyHash,
                            composer,
                            setCompositeKeyHash,
                        )
                    }
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d)
                    // A full-screen error replaces all segment content, and its retry button calls
                    // onRetry.
                    if (localState.isFullScreenErrorShowing) {
                        // Every composer.N here is matched by a composer.H on the same path,
                        // including the nested pairs inside the segment branches, so changes to a
                        // branch must keep that pairing.
                        composer.N(-1513599062)
                        ErrorContent(
                            R.string.CommonTermListLoadErrorState,
                            null,
                            null,
                            onRetry,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            118,
                        )
                        composer.H()
                    } else {
                        composer.N(-1513175664)
                        val localSelectedSegment = localState.selectedSegment
                        // Only MESSAGE and CHAT are handled; any other segment throws through
                        // ToStringHelper.noWhenBranchMatched.
                        if (localSelectedSegment != MessageSegment.MESSAGE) {
                            if (localSelectedSegment != MessageSegment.CHAT) {
                                throw ToStringHelper.noWhenBranchMatched(composer, 228282546)
                            }
                            composer.N(-1512617168)
                            // CHAT shows ChatStateContent built from the state's chat fields, with
                            // onSelect and the one-argument onSheetAction.
                            ChatStateContent(
                                localState.chatError,
                                localState.isChatEnabled,
                                localState.isChatInitialized,
                                localState.chatPortalId,
                                onSelect,
                                onSheetAction,
                                composer,
                                0,
                            )
                            composer.H()
                        } else {
                            composer.N(-1513109975)
                            // MESSAGE shows ChatPullToRefresh with the whole state and five of the
                            // stored callbacks.
                            ChatPullToRefresh(
                                localState,
                                onShowMessage,
                                onCancel,
                                onSave,
                                onOpenChat,
                                onRetry,
                                composer,
                                0,
                            )
                            composer.H()
                        }
                        composer.H()
                    }
                    // The modal sheet below is emitted after composer.s, not among the Box content
                    // between D and s.
                    composer.s()
                    // The sheet is composed only while isMultiMessageModalOpen is true. onDismiss
                    // is its first argument, and its content gets onSheetDismiss through
                    // ComposeContentLambda16 mode 25.
                    if (localState.isMultiMessageModalOpen) {
                        composer.N(-722264801)
                        val sheetContent = ComposableLambdaKt.b(
                            -511715244,
                            ComposeContentLambda16(25, localState, onSheetDismiss),
                            composer,
                        )
                        ModalBottomSheetKt.a(
                            onDismiss,
                            null,
                            null,
                            0.0f,
                            false,
                            null,
                            0L,
                            0L,
                            0.0f,
                            0L,
                            null,
                            null,
                            null,
                            sheetContent,
                            composer,
                            0,
                            3072,
                            8190,
                        )
                    } else {
                        // The closed case still opens a group with its own key, so the composer.H
                        // that follows is matched in both cases.
                        composer.N(-734488473)
                    }
                    composer.H()
                } else {
                    composer.F()
                }
            }
        }
    }
}
