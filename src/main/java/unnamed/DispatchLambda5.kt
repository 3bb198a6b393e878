/*
 * Packs many small two-argument lambdas into one Function2 class. Each instance stores one
 * captured object and an integer kind, and invoke chooses the body for that kind with a single
 * when. Most kinds are composable bodies that take a Composer as p1: some forward to another call
 * with fixed changed flags, and others emit layout nodes themselves. The rest are plain callbacks
 * for HTTP retry delays, header copying, state saving, snapshot change observation, flow context
 * checks, drag handling, comparison and key building. Each body casts captured to its own type, so
 * an instance whose captured object does not match its kind fails with ClassCastException on the
 * first call.
 */
package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.material3.Icon
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.TextKt
import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.LandscapistImageKt
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.compose.ui.components.poll.PollViewResultDialogKt
import io.getstream.chat.android.compose.ui.messages.MessagesScreenKt
import io.getstream.chat.android.compose.ui.theme.ChatThemeKt
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.ReactionSorting
import io.getstream.chat.android.models.Vote
import io.ktor.client.plugins.HttpRetryDelayContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import okhttp3.Request
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.messages.entities.MessageRecipientEntity
import planday.domain.messages.entities.RecipientType
import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity
import planday.feature.feature_shifts.view.CloseRangeBreakItem
import planday.feature.feature_shifts.view.OpenRangeBreakItem
import planday.feature.feature_shifts.view.ShiftDetailsFragment
import planday.feature.feature_shifts.viewmodel.ShiftBreakViewState
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewState
import planday.feature.overview.view.widgets.OverviewWidgetContainer
import planday.feature.overview.view.widgets.onboarding.OverviewOnboardingWidget
import planday.feature.overview.viewmodel.OverviewWidgetInput
import planday.feature.schedule.quickcreate.state.QuickCreateViewState
import planday.feature.schedule.quickcreate.view.picker.events.PickerItemSelected
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsShiftType
import planday.features.absencerequests.viewmodel.viewstate.ShiftTypeViewState
import planday.features.messages.chat.pinned.PinnedMessagesContentLambda
import planday.features.messages.chat.pinned.PinnedMessagesFragment
import planday.features.messages.tablistmessage.MessageFolderViewState
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.ui.components.contentstructure.Avatar
import planday.ui.components.contentstructure.AvatarSize
import planday.ui.components.theming.LocalOrbitColors
import planday.ui.components.theming.LocalOrbitSpacing
import planday.ui.components.theming.LocalOrbitTypography
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.math.max

// One class for many small lambdas; kind selects which body runs.
class DispatchLambda5 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Values 0 through 27 have their own bodies, and any other value
     * falls to the else branch, which builds a key string.
     */
    @JvmField
    val kind: Int

    /**
     * The one object the chosen body works on. Its expected type depends on kind, and kind 10
     * never reads it.
     */
    @JvmField
    val captured: Any?

    constructor(captured: Any?, kind: Int) {
        // No check ties kind to captured here, so a mismatched pair only shows up when invoke
        // casts captured.
        this.kind = kind
        this.captured = captured
    }

    // The middle argument is not used.
    constructor(captured: Any?, ignored: Int, kind: Int) {
        // For equal kind and captured, instances from either constructor behave identically.
        this.kind = kind
        this.captured = captured
    }

    /**
     * Kinds 1, 5, 7, 9, 10, 18, 19 and the else branch return data: a delay, a list, a comparison
     * result, anchors with a target, text, a state or null, a count, and a key. Every other kind
     * returns Unit, so each instance must be used where its kind's signature is expected.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Kind 0 emits one row layout node holding the folder's icon followed by its title
            // text.
            0 -> {
                val folder = captured as MessageFolderViewState
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is true unless the low two bits of changed equal 2, which
                // marks the inputs as unchanged. For example, with changed = 2 the composer may
                // skip, while with 0, 1 or 3 the body runs. Bit 0 is passed as the second
                // argument. Kinds 14, 16, 23, 26 and 27 use the same check.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val verticalAlignment = Alignment.CenterVertically
                    val modifier = Modifier
                    // Children start at the leading edge and are centered vertically, so the icon
                    // and the text line up on their middles.
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                    // The hash identifies this node's position in the composition. It is written
                    // to the node only when inserting or when it differs from the remembered
                    // value.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // startReusableNode pairs with endNode below. On first insertion createNode
                    // builds the node, and on recomposition useNode reuses the existing one.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set applies a value only when inserting or when it differs from the
                    // stored one, so an unchanged policy or locals map costs no update on
                    // recomposition.
                    Updater(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeNodeHelpers.setCompositeKeyHash(compositeKeyHash, compositeKeyHash, composer, setCompositeKeyHash)
                    }
                    Updater(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    // The icon gets end padding of the theme's small spacing to separate it from
                    // the text, while the row and the text keep the bare Modifier.
                    val iconModifier = modifier.padding(end = composer.consume(LocalOrbitSpacing).small)
                    val iconRes = folder.iconRes
                    val title = folder.title
                    val painter = painterResource(iconRes, composer, 0)
                    val localContext = LocalContext
                    // The resolved title is also the icon's content description, so the icon and
                    // the text carry the same string.
                    Icon(
                        painter, title.asString(composer.consume(localContext)), iconModifier,
                        composer.consume(LocalOrbitColors).iconDefault, composer, 0, 0
                    )
                    TextKt.d(
                        title.asString(composer.consume(localContext)), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                        composer.consume(LocalOrbitTypography).body, composer, 0, 24960, 110590
                    )
                    // Closes the row node opened by startReusableNode. Without it the composer's
                    // node stack would stay unbalanced.
                    composer.endNode()
                } else {
                    // Skipping must jump to the group end so the slot table stays aligned with the
                    // previous composition.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 1 yields a retry delay in milliseconds: the larger of the captured
            // RetryDelayLambda's result and the response's Retry-After value.
            1 -> {
                val delayFunction = captured as RetryDelayLambda
                val context = p1 as HttpRetryDelayContext
                val retryCount = p2 as Int
                // Retry-After is given in seconds
                val retryAfterMillis = context.response?.headers?.get("Retry-After")?.toLongOrNull()?.let { it * 1000 }
                // Example: the lambda returns 500 and Retry-After is 2, so 2000 wins. With no
                // response, no header or a non-numeric header, the header side counts as 0 and the
                // lambda's value is used. If that value is negative, the result is 0.
                max((delayFunction.invoke(context, retryCount) as Number).toLong(), retryAfterMillis ?: 0L)
            }
            // Kinds 2, 3, 6, 8, 12, 13, 15, 20, 24 and 25 ignore p2. Each passes the captured
            // object, the composer and updateChangedFlags of a fixed literal to a single call.
            2 -> {
                val transition = captured as InfiniteTransition
                val composer = p1 as Composer
                transition.run(composer, updateChangedFlags(1))
                Unit
            }
            3 -> {
                val painter = captured as Painter
                val composer = p1 as Composer
                LandscapistImageKt.a(painter, composer, updateChangedFlags(49))
                Unit
            }
            // Kind 4 forwards only the Offset in p2 to the observer's onDrag. The pointer argument
            // in p1 is ignored and nothing is consumed here.
            4 -> {
                val observer = captured as TextDragObserver
                observer.onDrag(p2 as Offset)
                Unit
            }
            // Kind 5 turns a map-producing save lambda into a flat list. Restoring the map has to
            // read pairs from even and odd positions.
            5 -> {
                val save = captured as MapSaveLambda
                val scope = p1 as SaverScope
                // Flattens the saved map into key, value, key, value, ...
                val list = ArrayList<Any?>()
                for ((key, value) in save.invoke(scope, p2) as Map<*, *>) {
                    list.add(key)
                    list.add(value)
                }
                // Example: a map {a=1, b=2} becomes [a, 1, b, 2], and an empty map gives an empty
                // list. Keys come from a Map, so none repeats.
                list
            }
            6 -> {
                val activity = captured as MediaGalleryPreviewActivity
                val composer = p1 as Composer
                activity.z(composer, updateChangedFlags(1))
                Unit
            }
            // Kind 7 compares two pairs only by their second components, using the captured
            // ReactionSorting as a Comparator. The first components play no part, so pairs with
            // equal seconds compare as 0.
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val sorting = (captured as ReactionSorting) as Comparator<Any?>
                val left = p1 as Pair<*, *>
                val right = p2 as Pair<*, *>
                sorting.compare(left.second, right.second)
            }
            8 -> {
                val factory = captured as MessagesViewModelFactory
                val composer = p1 as Composer
                MessagesScreenKt.b(factory, composer, updateChangedFlags(1))
                Unit
            }
            // Kind 9 rebuilds the sheet's draggable anchors for a newly measured size and picks a
            // target value to go with them.
            9 -> {
                val sheetState = captured as SheetState
                val size = p1 as IntSize
                val constraints = p2 as Constraints
                val fullHeight = constraints.maxHeight.toFloat()
                // The full height from the constraints and the measured size are handed to
                // MultiCaptureLambda with tag 2, which produces the anchor set.
                val anchors = DraggableAnchors(MultiCaptureLambda(fullHeight, size, sheetState, 2))
                // Fallback order: PartiallyExpanded falls back to Expanded, then Hidden. Expanded
                // falls back to Hidden. Hidden is kept without checking for its anchor. Example:
                // when the new anchors lack PartiallyExpanded but have Expanded, a
                // PartiallyExpanded target becomes Expanded.
                val newTarget = when (sheetState.anchoredDraggableState.targetValue) {
                    SheetValue.Hidden -> SheetValue.Hidden
                    SheetValue.PartiallyExpanded -> when {
                        anchors.hasAnchorFor(SheetValue.PartiallyExpanded) -> SheetValue.PartiallyExpanded
                        anchors.hasAnchorFor(SheetValue.Expanded) -> SheetValue.Expanded
                        else -> SheetValue.Hidden
                    }
                    SheetValue.Expanded -> if (anchors.hasAnchorFor(SheetValue.Expanded)) SheetValue.Expanded else SheetValue.Hidden
                }
                // Only the pair is returned. Nothing on sheetState is changed here.
                Pair(anchors, newTarget)
            }
            // Kind 10 ignores both captured and p1 and returns the text of the Message in p2.
            10 -> {
                val message = p2 as Message
                message.text
            }
            // Kind 11 copies one header pair into the captured Request.Builder.
            11 -> {
                val requestBuilder = captured as Request.Builder
                val key = p1 as String
                val value = p2 as String
                // The match is exact and case-sensitive. Only this key is dropped, and every other
                // header is appended with addHeader, so a key seen twice yields two headers.
                if (key == "Content-Length") {
                    Unit
                } else {
                    requestBuilder.addHeader(key, value)
                    Unit
                }
            }
            12 -> {
                val input = captured as OverviewWidgetInput.OverviewOnboardingInput
                val composer = p1 as Composer
                OverviewOnboardingWidget(input, composer, updateChangedFlags(1))
                Unit
            }
            13 -> {
                val input = captured as OverviewWidgetInput
                val composer = p1 as Composer
                OverviewWidgetContainer(input, composer, updateChangedFlags(1))
                Unit
            }
            // Kind 14 calls ChatThemeKt.a with mostly null and false arguments, plus a
            // PinnedMessagesContentLambda over the fragment wrapped by ComposableLambdaKt.b with a
            // fixed key.
            14 -> {
                val fragment = captured as PinnedMessagesFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ChatThemeKt.a(
                        false, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, false, null, false, null, null, null, null,
                        null, null, null, null, null, null, null,
                        ComposableLambdaKt.b(1438908922, PinnedMessagesContentLambda(fragment), composer),
                        composer, 6, 0, 2147483646, 4194303
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val vote = captured as Vote
                val composer = p1 as Composer
                PollViewResultDialogKt.f(vote, composer, updateChangedFlags(1))
                Unit
            }
            // Kind 16 draws a leading visual for the picker's current selection: an employee
            // avatar, a fixed open-shift icon, or nothing.
            16 -> {
                val quickCreateState = captured as QuickCreateViewState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val selectedItem = quickCreateState.selectedPickerItem
                    // Every case opens and closes its own replace group with a distinct key, even
                    // when it is empty. That way, switching between no selection, an employee, an
                    // open shift and any other selection replaces the group instead of mismatching
                    // slots.
                    if (selectedItem == null) {
                        composer.startReplaceGroup(609154461)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(609154462)
                        if (selectedItem is PickerItemSelected.EmployeeItemSelected) {
                            composer.startReplaceGroup(791231115)
                            // The avatar is built from the selection's display name and avatar URL
                            // at the small size, with the remaining arguments left null or false.
                            Avatar(
                                null, selectedItem.displayName, selectedItem.avatarUrl, AvatarSize.SMALL,
                                null, false, null, composer, 3072, 113
                            )
                            composer.endReplaceGroup()
                        } else if (selectedItem is PickerItemSelected.OpenShiftItemSelected) {
                            composer.startReplaceGroup(791703493)
                            // The icon is fixed at 24 dp, and Color.Unspecified leaves the
                            // drawable's own colors untinted.
                            val iconModifier = Modifier.size(24.dp)
                            Icon(
                                painterResource(planday.feature.schedule.R.drawable.quick_create_open_shift, composer, 0),
                                null, iconModifier, Color.Unspecified, composer, 3504, 0
                            )
                            composer.endReplaceGroup()
                        } else {
                            // Any other selection subtype emits only this empty group.
                            composer.startReplaceGroup(792176336)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 17 observes applied snapshot changes for the captured Recomposer. p1 is the set
            // of changed objects, which are queued as snapshot invalidations.
            17 -> {
                val recomposer = captured as Recomposer
                val changed = p1 as Set<*>
                // All bookkeeping happens under stateLock. The continuation it yields is resumed
                // only after the synchronized block has exited, so the resume does not run while
                // this thread holds the lock.
                val continuation = synchronized(recomposer.stateLock) {
                    // Changes are recorded only when the state is Idle or later. In earlier states
                    // they are dropped and nothing is resumed.
                    if (recomposer._state.value >= Recomposer.State.Idle) {
                        val snapshotInvalidations = recomposer.snapshotInvalidations
                        // Both loops keep the same elements: anything that is not a
                        // StateObjectImpl, plus state objects that were read during composition.
                        // The wrapper case walks its backing set directly.
                        if (changed is ScatterSetWrapper<*>) {
                            changed.set.forEach { element ->
                                if (element !is StateObjectImpl || element.isReadIn(ReaderKind.Composition)) {
                                    snapshotInvalidations.add(element)
                                }
                            }
                        } else {
                            for (element in changed) {
                                // Skip state objects that composition never read
                                if (element is StateObjectImpl && !element.isReadIn(ReaderKind.Composition)) {
                                    continue
                                }
                                snapshotInvalidations.add(element)
                            }
                        }
                        // The continuation comes from deriveStateLocked. When it is null, the safe
                        // call below resumes nothing.
                        recomposer.deriveStateLocked()
                    } else {
                        null
                    }
                }
                continuation?.resume(Unit)
                Unit
            }
            // Kind 18 saves a MutableState by running the captured inner Saver on its value and
            // wrapping the result in a fresh state with the original mutation policy.
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val saver = captured as Saver<Any?, Any>
                val scope = p1 as SaverScope
                val state = p2 as MutableState<*>
                // The mutation policy is read from SnapshotMutableState, so any other MutableState
                // implementation is rejected with IllegalArgumentException.
                if (state !is SnapshotMutableState<*>) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                val savedValue = with(saver) { scope.save(state.value) }
                // A null from the inner saver makes this saver return null too, instead of
                // wrapping null in a state.
                if (savedValue != null) {
                    @Suppress("UNCHECKED_CAST")
                    mutableStateOf(savedValue, state.policy as SnapshotMutationPolicy<Any?>)
                } else {
                    null
                }
            }
            // Kind 19 is one fold step over an emission's coroutine context. p1 is the running
            // count, and p2 is one element compared against the element with the same key in the
            // collector's context.
            19 -> {
                val collector = captured as SafeCollector<*>
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                // For the Job element, the emitting job is walked up through ScopeCoroutine
                // parents. This lets emissions from nested scopes inside the collecting coroutine
                // match the collector's job.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = element as Job
                    // Walks up scope coroutines until the collecting job or a non-scope job is found
                    while (emissionParentJob != null) {
                        if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine<*>) {
                            break
                        }
                        emissionParentJob = emissionParentJob.parentHandle?.parent
                    }
                    // If the walk stops at anything other than the collector's job, including null
                    // when the collector has a job, the emission came from another coroutine and
                    // an IllegalStateException is thrown.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The Job counts only when the collector has one. Any other element that
                    // differs from the collector's, or whose key the collector lacks, sets the
                    // count to Int.MIN_VALUE. Later increments keep it far below any real element
                    // count, so a total equal to the collector's element count means every element
                    // matched.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            20 -> {
                val defaults = captured as SegmentedButtonDefaults
                val composer = p1 as Composer
                defaults.a(composer, updateChangedFlags(7))
                Unit
            }
            // Kind 21 consumes the pointer change so other handlers see it as handled. It then
            // overwrites the captured LongRef with the drag amount's packed value, so only the
            // latest delta is kept and deltas are not summed.
            21 -> {
                val dragOffset = captured as Ref.LongRef
                val change = p1 as PointerInputChange
                val dragAmount = p2 as Offset
                change.consume()
                dragOffset.element = dragAmount.packedValue
                Unit
            }
            // Kind 22 handles a request to message a colleague from shift details. It logs an
            // event chosen by the shift's assignment type, then opens message composing with that
            // colleague as an employee recipient.
            22 -> {
                val fragment = captured as ShiftDetailsFragment
                val colleagueId = p1 as Long
                val colleagueName = p2 as String
                val shiftDetailsViewModel = fragment.getViewModel()
                val logFirebaseAnalyticsEvent = shiftDetailsViewModel.logFirebaseAnalyticsEvent
                when (shiftDetailsViewModel.shiftAssignmentType) {
                    ShiftAssignmentTypeEntity.YOUR_SHIFT ->
                        logFirebaseAnalyticsEvent(AnalyticsEventEntity.ShiftDetails.ShiftDetailsColleagueAtWorkSendMessageTapped)
                    ShiftAssignmentTypeEntity.COLLEAGUE_SHIFT ->
                        logFirebaseAnalyticsEvent(AnalyticsEventEntity.ShiftDetails.ColleaguesShiftDetailsColleagueAtWorkSendMessageTapped)
                    ShiftAssignmentTypeEntity.OPEN_SHIFT ->
                        logFirebaseAnalyticsEvent(AnalyticsEventEntity.ShiftDetails.OpenShiftDetailsColleagueAtWorkSendMessageTapped)
                    // UNKNOWN logs nothing, but the compose screen is still opened below.
                    ShiftAssignmentTypeEntity.UNKNOWN -> Unit
                }
                val recipient = MessageRecipientEntity(colleagueId, colleagueName, RecipientType.EMPLOYEE)
                // The false argument is passed as given, and the screen's navigation path is
                // extended by ShiftDetails before being handed on.
                shiftDetailsViewModel.goToComposeMessageWithRecipient(
                    recipient, false, shiftDetailsViewModel.navigationPath + NavigationPath.ShiftDetails
                )
                Unit
            }
            // Kind 23 draws a white icon for the first transaction type, with that type's title as
            // content description. first() throws NoSuchElementException on an empty list, so at
            // least one type must exist.
            23 -> {
                val shiftDetailsState = captured as ShiftDetailsViewState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Icon(
                        painterResource(shiftDetailsState.transactionTypes.first().iconRes, composer, 0),
                        StringResources_androidKt.b(composer, shiftDetailsState.transactionTypes.first().titleRes),
                        null, Color.White, composer, 3072, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 24 and 25 differ only in which break-state subtype they cast to and which item
            // they render. The choice is fixed by the kind given at construction.
            24 -> {
                val breakState = captured as ShiftBreakViewState.CloseRangeBreakViewState
                val composer = p1 as Composer
                CloseRangeBreakItem(breakState, composer, updateChangedFlags(1))
                Unit
            }
            25 -> {
                val breakState = captured as ShiftBreakViewState.OpenRangeBreakViewState
                val composer = p1 as Composer
                OpenRangeBreakItem(breakState, composer, updateChangedFlags(1))
                Unit
            }
            // Kind 26 emits a top-aligned row with the same node setup as kind 0, holding a circle
            // icon tinted by the shift type's color and then the type's name.
            26 -> {
                val shiftType = captured as ShiftTypeViewState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeNodeHelpers.setCompositeKeyHash(compositeKeyHash, compositeKeyHash, composer, setCompositeKeyHash)
                    }
                    Updater(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    val spacing = LocalOrbitSpacing
                    val iconModifier = modifier.padding(
                        start = composer.consume(spacing).medium,
                        end = composer.consume(spacing).medium
                    )
                    val painter = painterResource(com.dorvofen.absencerequests.R.drawable.circle, composer, 0)
                    val color = shiftType.color
                    // Resolving the color takes the composer, so it runs inside its own replace
                    // group with a fixed key, since this path always executes.
                    composer.startReplaceGroup(700027167)
                    val tint = color.resolve(composer)
                    composer.endReplaceGroup()
                    // Both the icon and the text get medium start padding from the same spacing,
                    // so the row has spacing before and after the icon.
                    Icon(painter, null, iconModifier, tint, composer, 48, 0)
                    val textModifier = modifier.padding(
                        start = composer.consume(spacing).medium,
                        top = composer.consume(spacing).small,
                        bottom = composer.consume(spacing).small
                    )
                    TextKt.d(
                        shiftType.name, textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer.consume(LocalOrbitTypography).body, composer, 0, 0, 131068
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 27 emits a padded row holding a tinted icon and a column. The column shows the
            // title and, when the type has no breaks, a second caption line.
            27 -> {
                val shiftType = captured as TimesheetDetailsShiftType
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier
                    val spacing = LocalOrbitSpacing
                    val rowModifier = modifier.padding(
                        top = composer.consume(spacing).small,
                        bottom = composer.consume(spacing).small
                    )
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val materializedRowModifier = materializeModifier(composer, rowModifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The node setters and the constructor are read once and reused for both the
                    // row and the nested column.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater(composer).set(rowPolicy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater(composer).set(rowLocalMap, setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeNodeHelpers.setCompositeKeyHash(rowKeyHash, rowKeyHash, composer, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater(composer).set(materializedRowModifier, setModifier)
                    val iconModifier = modifier.padding(
                        start = composer.consume(spacing).medium,
                        end = composer.consume(spacing).medium
                    )
                    val painter = painterResource(shiftType.iconRes, composer, 0)
                    val color = shiftType.color
                    // A null color takes an empty group and leaves the icon untinted through
                    // Color.Unspecified. A non-null color is resolved inside a group with a
                    // different key, so the slot layout tracks which case ran.
                    val tint: Color?
                    if (color == null) {
                        composer.startReplaceGroup(1978399642)
                        composer.endReplaceGroup()
                        tint = null
                    } else {
                        composer.startReplaceGroup(-213275321)
                        val resolvedColor = color.resolve(composer)
                        composer.endReplaceGroup()
                        tint = resolvedColor
                    }
                    Icon(painter, null, iconModifier, tint ?: Color.Unspecified, composer, 48, 0)
                    // The column is a child of the row. Its node is opened inside the row's node,
                    // so the two endNode calls at the end close the column first and then the row.
                    val columnModifier = modifier.padding(start = composer.consume(spacing).medium)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val materializedColumnModifier = materializeModifier(composer, columnModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater(composer).set(columnPolicy, setMeasurePolicy)
                    Updater(composer).set(columnLocalMap, setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeNodeHelpers.setCompositeKeyHash(columnKeyHash, columnKeyHash, composer, setCompositeKeyHash)
                    }
                    Updater(composer).set(materializedColumnModifier, setModifier)
                    val title = shiftType.title.getText()
                    val typography = LocalOrbitTypography
                    TextKt.d(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer.consume(typography).body, composer, 0, 0, 131070
                    )
                    // Both branches open a replace group with different keys and share the single
                    // endReplaceGroup after them. Only the no-breaks case adds text, using the
                    // caption style.
                    if (!shiftType.hasBreaks) {
                        composer.startReplaceGroup(594727515)
                        TextKt.d(
                            StringResources_androidKt.b(
                                composer,
                                planday.features.timesheetapproval.R.string.Schedule_SelectShiftType_ShiftTypeWithNoBreaks
                            ),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer.consume(typography).caption, composer, 0, 0, 131070
                        )
                    } else {
                        composer.startReplaceGroup(590627765)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any other kind builds a key from the captured value and the Int index in p1,
                // ignoring p2. For example, captured "list" with index 3 gives
                // PhoneCodeBottomSheet-list3, and a null captured value appears as "null".
                val index = p1 as Int
                "PhoneCodeBottomSheet-$captured$index"
            }
        }
    }
}
