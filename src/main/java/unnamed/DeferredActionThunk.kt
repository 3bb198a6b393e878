/*
 * A no-argument function fixed at construction to one target and a kind, where the kind picks the
 * branch run on invoke. Branches build Koin parameter lists from fragment fields, check a work
 * continuation for cycles and enqueue it, pack a Version into a BigInteger, and call into
 * text-node, context-menu, magnifier and repository helpers. Each branch casts target without
 * checking, so target and kind must match or invoke throws ClassCastException.
 */
package unnamed

import android.app.RemoteAction
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.window.core.Version
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable
import androidx.work.impl.utils.EnqueueUtilsKt
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursContainerFragment
import io.getstream.chat.android.client.scope.user.UserIdentifier
import io.getstream.chat.android.state.extensions.ChatClientExtensions
import io.getstream.chat.android.ui.common.feature.threads.ThreadListController
import io.getstream.chat.android.ui.common.state.threads.ThreadListState
import io.intercom.android.sdk.tickets.create.data.TicketRepository
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenViewModel
import java.math.BigInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.internal.ContextScope
import org.koin.core.parameter.parametersOf
import planday.feature.timesheetapproval.view.TimesheetDetailsFragment
import planday.feature.timesheetapproval.view.TimesheetFragment
import planday.feature.yourschedule.view.YourScheduleFragment
import planday.features.messages.tablistmessage.TabListMessageChatFragment

class DeferredActionThunk(
    val target: Any?,
    val kind: Int
) : Function0<Any?> {

    constructor(target: TextFieldCoreModifierNode, other: Ref.IntRef) : this(target, 4)

    override fun invoke(): Any? =
        when (kind) {
            // Spreads pageList into varargs so each page becomes its own Koin parameter, in array
            // order.
            16 -> {
                val fragment = target as YourHoursContainerFragment
                parametersOf(*fragment.pageList)
            }
            15 -> {
                val continuation = target as WorkContinuationImpl

                val tag = WorkContinuationImpl.i
                val name: String? = EnqueueRunnable.a
                val workManagerImpl = continuation.a
                val workDatabase = workManagerImpl.c
                // Copies e into a fresh set and fails if any id in it also appears in the set
                // WorkContinuationImpl.b returns for this continuation; for example, e = {x} with
                // b returning {x, y} throws IllegalStateException naming the continuation.
                val prerequisiteIds = HashSet<String>()
                prerequisiteIds.addAll(continuation.e)
                val allIds = WorkContinuationImpl.b(continuation)
                var hasCycles = false
                for (item in prerequisiteIds) {
                    if (allIds.contains(item)) {
                        hasCycles = true
                        break
                    }
                }
                if (!hasCycles) {
                    prerequisiteIds.removeAll(continuation.e)
                }
                if (hasCycles) {
                    throw IllegalStateException("WorkContinuation has cycles ($continuation)")
                }

                val configuration = workManagerImpl.b
                workDatabase.c()

                // Both enqueue steps run between c() and i(); v() is reached only if neither
                // throws, and the finally block runs i() either way.
                val enqueued = try {
                    EnqueueUtilsKt.a(workDatabase, configuration, continuation)
                    val result = EnqueueRunnable.a(continuation)
                    workDatabase.v()
                    result
                } finally {
                    workDatabase.i()
                }

                // Schedulers.b is called only when EnqueueRunnable.a returned true, and only after
                // the block above has ended.
                if (enqueued) {
                    Schedulers.b(configuration, workDatabase, workManagerImpl.e)
                }
                Unit
            }
            14 -> {
                val version = target as Version
                // Packs a, b and d as a·2^64 + b·2^32 + d; for a=1, b=2, d=3 this gives
                // 18446744073709551616 + 8589934592 + 3 = 18446744082299486211. With a
                // non-negative and b and d in 0 until 2^32, comparing results orders versions by
                // a, then b, then d.
                var result = BigInteger.valueOf(version.a.toLong())
                result = result.shiftLeft(32).or(BigInteger.valueOf(version.b.toLong()))
                result = result.shiftLeft(32).or(BigInteger.valueOf(version.d.toLong()))
                result
            }
            // Reads b's current value; a value that is not a String throws ClassCastException.
            13 -> (target as UserIdentifier).b.value as String
            12 -> parametersOf((target as TimesheetFragment).navigationPath)
            11 -> {
                val detail = target as TimesheetDetailsFragment
                // Koin keeps these four values in the given order, so any consumer reading them by
                // index must expect this order.
                parametersOf(detail.timesheetId, detail.dateOfTimesheet, detail.timesheet, detail.navigationPath)
            }
            10 -> TicketsScreenViewModel.o(target as TicketRepository)
            9 -> {
                val scope = target as ContextScope
                val initialState: ThreadListState = ThreadListController.c
                ChatClientExtensions.o(scope)
                throw NullPointerException()
            }
            8 -> {
                // Clears V, calls W and then V on the object DelegatableNodeKt.g returns for this
                // node, and passes the node to DrawModifierNodeKt.a; true is returned once these
                // calls return.
                val node = target as TextStringSimpleNode
                node.V = null
                DelegatableNodeKt.g(node).W()
                DelegatableNodeKt.g(node).V()
                DrawModifierNodeKt.a(node)
                true
            }
            7 -> (target as IntRect).c()
            // Returns the target itself, checked only by the cast.
            6 -> target as TextForegroundStyle
            5 -> {
                val impl = target as TextFieldMagnifierNodeImpl28
                if (!impl.P) {
                    impl.N!!
                    throw NullPointerException()
                }
                // With P set, the result comes from TextFieldMagnifierKt.a using M, N, O and the
                // IntSize held by state Q, read at the time of this call.
                val center = TextFieldMagnifierKt.a(
                    impl.M,
                    impl.N,
                    impl.O,
                    (impl.Q as SnapshotMutableStateImpl<*>).value as IntSize
                )
                center
            }
            4 -> {
                (target as TextFieldCoreModifierNode).P!!
                throw NullPointerException()
            }
            3 -> {
                val node: Modifier.Node = target as TextContextMenuToolbarHandlerNode
                // When J is false the shared TextContextMenuData.b is returned and no new data is
                // built.
                if (node.J) TextContextMenuModifierKt.a(node) else TextContextMenuData.b
            }
            2 -> {
                // Hands the RemoteAction's PendingIntent to TextClassificationHelperApi28.a; any
                // result is dropped and Unit returned.
                TextClassificationHelperApi28.a((target as RemoteAction).actionIntent)
                Unit
            }
            1 -> {
                // Same steps as kind 8, but on a TextAnnotatedStringNode, clearing b0.
                val node = target as TextAnnotatedStringNode
                node.b0 = null
                DelegatableNodeKt.g(node).W()
                DelegatableNodeKt.g(node).V()
                DrawModifierNodeKt.a(node)
                true
            }
            0 -> {
                val fragment = target as TabListMessageChatFragment
                // Passes chatId then flag as Koin parameters, in that order.
                parametersOf(fragment.chatId, fragment.flag)
            }
            else -> {
                // Every kind not matched above, including negative values and values above 16,
                // reaches this branch, so such a thunk needs a YourScheduleFragment target.
                val fragment = target as YourScheduleFragment
                parametersOf(fragment.items, fragment.date, fragment.localDate, fragment.flag)
            }
        }
}
