/*
 * Bundles many unrelated one-argument callbacks into one Function1 whose invoke casts target and
 * the argument to the types the chosen case expects and then runs that case's body. Indices 0 to
 * 28 each have their own body, and every other index falls through to the last one. The bodies
 * cover list reordering, Room setup, scroll consumption, link styling, drawable painting and chat
 * subscriptions. No state is shared between cases: each call works only on target, p1 and what
 * those objects hold. If target or the argument has the wrong type for the chosen index, the cast
 * fails with ClassCastException.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.collection.ArrayMap
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.content.MediaType
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.room.DatabaseConfiguration
import androidx.room.RoomConnectionManager
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorvofen.ninetofiveapp.core.biz.RoleService
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService
import com.dorvofen.ninetofiveapp.models.network.response.position.Position
import com.dorvofen.ninetofiveapp.models.ui.schedule.SubHeaderItem
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.ChatEventListener
import io.getstream.chat.android.client.utils.observable.SubscriptionImpl
import io.getstream.chat.android.core.internal.coroutines.DispatcherProvider
import io.getstream.chat.android.offline.repository.domain.message.attachment.internal.AttachmentEntity
import io.getstream.chat.android.offline.repository.domain.message.internal.ReplyMessageDao_Impl
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.KSerializer
import planday.domain.mobile_schedule.entities.EmployeeGroupsEntity
import planday.feature.language.view.SelectLanguageFragment
import planday.feature.language.viewModel.SelectLanguageViewData
import planday.feature.language.viewModel.SelectLanguageViewModel
import planday.feature.people.phoneprefix.view.SelectPhonePrefixFragment
import planday.feature.people.phoneprefix.viewmodel.PhonePrefixViewData
import planday.feature.timesheetapproval.view.components.TimesheetWTRItemsIndexed2
import planday.feature.timesheetapproval.view.components.TimesheetWTRItemsIndexed3
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.feature.timesheetapproval.viewmodel.TimesheetViewModel
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetWorkingTimeRuleViewState
import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger
import sh.calvin.reorderable.LazyCollectionItemInfo
import sh.calvin.reorderable.ReorderableLazyCollectionState

// Shared callback: caseIndex selects which body is applied to target and the argument.
class DispatchingFunction14(
    val target: Any,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Side-effect cases return Unit and the others return a computed value, so a caller must read
     * the result according to the index the instance was built with.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val state = target as ReorderableLazyCollectionState
                val item = p1 as LazyCollectionItemInfo
                // Both tests must pass: a key found in state.q still yields false when the item's
                // index equals state.a.a.h().
                return state.q.contains(item.key) && item.index != state.a.a.h()
            }

            1 -> {
                val item = target as LazyCollectionItemInfo
                val other = p1 as LazyCollectionItemInfo
                // Two items match only when their positions differ, so an item never matches
                // itself.
                return other.index != item.index
            }

            2 -> {
                (target as ReplyMessageDao_Impl).f(p1 as ArrayMap<String, ArrayList<AttachmentEntity>>)
                return Unit
            }

            3 -> {
                val body = target as ByteReadChannel
                val response = p1 as HttpResponse
                return body
            }

            4 -> {
                return RoleService.saveRolesFromResponse(target as RoleService, p1 as EmployeeGroupsEntity)
            }

            5 -> {
                val manager = target as RoomConnectionManager
                // Records the opened database on the manager; nothing is returned but Unit.
                manager.g = p1 as SupportSQLiteDatabase
                return Unit
            }

            6 -> {
                return (target as RoomDatabase).h(p1 as DatabaseConfiguration)
            }

            7 -> {
                val disposable = target as Disposable
                val error = p1 as Throwable
                // Every error disposes target, whatever the throwable is, so the held work stops
                // after its first failure.
                disposable.dispose()
                return Unit
            }

            8 -> {
                return ScheduleService.saveShiftTypes(target as ScheduleService, p1 as List<Nothing>)
            }

            9 -> {
                val state = target as ScrollState
                val delta = p1 as Float
                val valueState = state.a as SnapshotMutableIntStateImpl
                // Accumulated fractional remainder (state.f) is added before clamping to the scroll range
                val newValue = valueState.h() + delta + state.f
                // The sum is clamped to the range from 0 to the bound given by state.f(), so the
                // scroll value never leaves that range.
                val coerced = newValue.coerceIn(0.0f, state.f())
                // True when no clamping happened, meaning the whole delta fits inside the range.
                val reconsumed = newValue == coerced
                val next = coerced - valueState.h()
                val rounded = Math.round(next)
                valueState.j(valueState.h() + rounded)
                // Only whole pixels go into the int state, and the fraction left over is kept for
                // the next call: value 100, delta 3.7 and remainder 0.2 give 103.9, a step of 4,
                // value 104 and remainder -0.1.
                state.f = next - rounded
                // Unclamped, the full delta counts as consumed; clamped, only the real move does,
                // e.g. value 498, bound 500 and delta 5 give 500 and return 2.
                return if (reconsumed) delta else next
            }

            10 -> {
                (target as NestedScrollScope).b(1, (p1 as DragEvent.DragDelta).a)
                return Unit
            }

            11 -> {
                val logic = target as ScrollingLogic
                val offset = p1 as Offset
                val group = logic.k
                // The result of e becomes a new Offset, which is what the caller gets back as the
                // outcome of this scroll step.
                return Offset(logic.e(group, offset.a, logic.j))
            }

            12 -> {
                val fragment = target as SelectLanguageFragment
                val languageData = p1 as SelectLanguageViewData
                (fragment.getViewModel() as SelectLanguageViewModel).languageSelected(languageData)
                return Unit
            }

            13 -> {
                val fragment = target as SelectPhonePrefixFragment
                val prefixData = p1 as PhonePrefixViewData
                // The picked prefix is emitted on the fragment's event flow for its collectors to
                // handle.
                fragment.eventFlow.a(prefixData)
                return Unit
            }

            14 -> {
                val observer = target as MouseSelectionObserver
                val change = p1 as PointerInputChange
                // The change is consumed only when the observer's c accepts change.c; otherwise it
                // stays free for other handlers.
                if (observer.c(change.c)) change.a()
                return Unit
            }

            15 -> {
                (target as io.getstream.chat.android.ui.common.feature.messages.composer.query.filter.c).invoke(p1)
                // Runs the filter on the value and returns the same value, so the callback passes
                // its input through.
                return p1
            }

            16 -> {
                val serializer = target as KSerializer<*>
                val arguments = p1 as List<*>
                return serializer
            }

            17 -> {
                val set = target as MutableScatterSet<Any?>
                // State objects get m(4) before being added, other values go in as they are, and
                // adding an element that is already present leaves one entry.
                if (p1 is StateObjectImpl) p1.m(4)
                set.d(p1)
                return Unit
            }

            18 -> {
                val handler = target as CoroutineExceptionHandler
                val parentJob = p1 as Job
                // SupervisorJob makes the new context a child of parentJob in which one failing
                // child does not cancel its siblings, and the handler receives the uncaught
                // errors.
                return SupervisorJob(parentJob) + DispatcherProvider.b + handler
            }

            19 -> {
                val client = target as ChatClient
                val listener = p1 as ChatEventListener
                val observable = client.A
                // The listener is wrapped with ChatEventFilter(1), registered on the client's
                // observable, and the subscription is returned so the caller can later stop it.
                val subscription = SubscriptionImpl(ChatEventFilter(1), listener)
                observable.b(subscription)
                return subscription
            }

            20 -> {
                // Binding is left entirely to SubHeaderItem.bindPosition, and its result is passed
                // through.
                return SubHeaderItem.bindPosition(target as SubHeaderItem.SubHeaderViewHolder, p1 as Position)
            }

            21 -> {
                val drawable = target as Drawable
                val scope = p1 as DrawScope
                val canvas = scope.P1().a()
                // Size is packed as float bits: width in the high 32 bits, height in the low 32 bits
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.f() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.f() and 0xffffffffL).toInt()).toInt()
                )
                // Bounds start at the origin and span the scope's size truncated to Int, e.g.
                // 120.7 by 48.0 gives 0, 0, 120, 48, so the drawable fills the area.
                drawable.draw(canvas.nativeCanvas)
                return Unit
            }

            22 -> {
                val scope = target as TextContextMenuBuilderScope
                (p1 as (TextContextMenuBuilderScope) -> Unit).invoke(scope)
                return Unit
            }

            23 -> {
                val node = target as TextFieldCoreModifierNode
                val layoutCoordinates = p1 as LayoutCoordinates
                // This callback always fails
                throw NullPointerException()
            }

            24 -> {
                val supplier = target as MediaTypeSupplier
                val clipDescription = (p1 as DragAndDropEvent).a.clipDescription
                // True as soon as one supplied type fits, and false when the supplier returns an
                // empty list.
                return (supplier.invoke() as Iterable<*>).any {
                    val mediaType = it as MediaType
                    // MediaType.c is accepted whatever the clip carries, and any other type needs
                    // its a to be among the clip's MIME types.
                    mediaType == MediaType.c || clipDescription.hasMimeType(mediaType.a)
                }
            }

            25 -> {
                val position = target as TextFieldScrollerPosition
                val delta = p1 as Float
                val offsetState = position.a as SnapshotMutableFloatStateImpl
                val maxState = position.b as SnapshotMutableFloatStateImpl
                var consumed = delta
                val newValue = offsetState.a() + delta
                // Consumption is capped so the offset stays within 0 to the max: offset 40, max
                // 100 and delta 70 consume 60, and delta -50 consumes -40.
                if (newValue > maxState.a()) {
                    consumed = maxState.a() - offsetState.a()
                } else if (newValue < 0.0f) {
                    consumed = -offsetState.a()
                }
                offsetState.s(offsetState.a() + consumed)
                // The consumed amount, not the requested delta, is returned so the caller can pass
                // the rest on.
                return consumed
            }

            26 -> {
                val styles = target as TextLinkStyles
                val rangeAnnotation =
                    p1 as AnnotatedString.Range<out AnnotatedString.Annotation>
                val item = rangeAnnotation.item
                // Only links whose b is null take target's styles; a and c, the range and the tag
                // are copied unchanged.
                if (item is LinkAnnotation.Url && item.b == null) {
                    return AnnotatedString.Range(
                        item = LinkAnnotation.Url(item.a, styles, item.c),
                        start = rangeAnnotation.start,
                        end = rangeAnnotation.end,
                        tag = rangeAnnotation.tag,
                    )
                }
                if (item is LinkAnnotation.Clickable && item.b == null) {
                    return AnnotatedString.Range(
                        item = LinkAnnotation.Clickable(item.a, styles, item.c),
                        start = rangeAnnotation.start,
                        end = rangeAnnotation.end,
                        tag = rangeAnnotation.tag,
                    )
                }
                // Other annotations, and links that already have b set, come back untouched.
                return rangeAnnotation
            }

            27 -> {
                val viewModel = target as TimesheetDetailsViewModel
                // The trigger is reported along with this view model's navigation path, so the
                // rating prompt knows where it came from.
                viewModel.promptRatingDialogUseCase.a(p1 as FeedbackTrigger, viewModel.navigationPath)
                return Unit
            }

            28 -> {
                val viewModel = target as TimesheetViewModel
                // Same as the details screen, but using this view model's use case and path.
                viewModel.promptRatingDialogUseCase.a(p1 as FeedbackTrigger, viewModel.navigationPath)
                return Unit
            }

            else -> {
                val state = target as TimesheetWorkingTimeRuleViewState
                val listScope = p1 as LazyListScope
                val violations = state.violations
                // Emits one lazy item per violation with no keys, so items are told apart by their
                // position in the list only.
                listScope.c(
                    violations.size,
                    null,
                    TimesheetWTRItemsIndexed2(violations),
                    ComposableLambdaImpl(TimesheetWTRItemsIndexed3(violations), true, 2039820996),
                )
                return Unit
            }
        }
    }
}
