/*
 * Packs many small, unrelated callbacks into one function class. Each instance holds a case number
 * and two captured values, and invoke picks the behavior by that number, casting the captures and
 * its single argument to the types that case needs. The cases cover graphics-layer and drawing
 * work in Compose, navigation options and back-stack handling, chat attachment selection,
 * lifecycle and disposal hooks, database and flow forwarding, and the view data for the recipient
 * selector tabs. The largest case sends quick-create sheet events to a view model: it updates the
 * view-state holder by copying the current state and writing the copy back, and it hands off to
 * full shift creation with tracking. Callers must pair each case number with captures of the right
 * types, because a mismatch fails with a ClassCastException on the first invoke.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.core.Animatable
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.RadioButtonKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.tokens.RadioButtonTokens
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.AnimBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao_Impl
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginViewModel
import com.dorvofen.openid.OpenIDActivity
import com.dorvofen.ui.utils.PDString
import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.compose.ui.attachments.preview.`MediaGalleryPreviewScreenKt$MediaGalleryPager$lambda$46$lambda$45$$inlined$onDispose$1`
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.offline.repository.domain.message.internal.MessageDao
import io.getstream.chat.android.offline.repository.domain.message.internal.MessageDao_Impl
import io.getstream.log.Priority
import io.intercom.android.sdk.m5.conversation.states.ContentRow
import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.ui.components.QuestionComponentKt
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt
import java.time.LocalTime
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.domain.mobile_schedule.entities.QuickCreateDataTransferEntity
import planday.domain.mobile_schedule.entities.SectionDetailsEntity
import planday.domain.mobilemessagingapp.entities.DepartmentRecipientEntity
import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity
import planday.domain.mobilemessagingapp.entities.GroupsRecipientEntity
import planday.feature.news.list.view.NewsFragment
import planday.feature.news.list.viewmodel.NewsViewData
import planday.feature.news.list.viewmodel.NewsViewModel
import planday.feature.recipient_selector.tabs.departments.viewmodel.RecipientSelectorDepartmentsViewModel
import planday.feature.recipient_selector.tabs.employees.viewmodel.RecipientSelectorEmployeesViewModel
import planday.feature.recipient_selector.tabs.groups.viewmodel.RecipientSelectorGroupsViewModel
import planday.feature.recipient_selector.viewmodel.DepartmentItemViewData
import planday.feature.recipient_selector.viewmodel.DepartmentsTabViewData
import planday.feature.recipient_selector.viewmodel.EmployeeItemViewData
import planday.feature.recipient_selector.viewmodel.EmployeesTabViewData
import planday.feature.recipient_selector.viewmodel.GroupItemViewData
import planday.feature.recipient_selector.viewmodel.GroupsTabViewData
import planday.feature.schedule.quickcreate.state.QuickCreateViewModelStoreOwner
import planday.feature.schedule.quickcreate.state.QuickCreateViewState
import planday.feature.schedule.quickcreate.view.`QuickCreateBottomSheetKt$QuickCreateBottomSheet$lambda$5$0$$inlined$onDispose$1`
import planday.feature.schedule.quickcreate.view.picker.events.DismissNotifyDialog
import planday.feature.schedule.quickcreate.view.picker.events.DismissPublishConnectionErrorDialog
import planday.feature.schedule.quickcreate.view.picker.events.DismissPublishErrorDialog
import planday.feature.schedule.quickcreate.view.picker.events.DismissSheet
import planday.feature.schedule.quickcreate.view.picker.events.MoreOptions
import planday.feature.schedule.quickcreate.view.picker.events.PublishConfirmed
import planday.feature.schedule.quickcreate.view.picker.events.PublishShift
import planday.feature.schedule.quickcreate.view.picker.events.QuickCreateBottomSheetEvent
import planday.feature.schedule.quickcreate.view.picker.events.SendMessageToggled
import planday.feature.schedule.quickcreate.view.picker.events.SendSmsToggled
import planday.feature.schedule.quickcreate.view.picker.events.ShowEmployeePicker
import planday.feature.schedule.quickcreate.view.picker.events.ShowGroupPicker
import planday.feature.schedule.quickcreate.view.picker.events.ShowShiftConflictsView
import planday.feature.schedule.quickcreate.view.picker.events.TimeSelectedEvent
import planday.feature.schedule.quickcreate.view.picker.events.TimeSelection
import planday.feature.schedule.quickcreate.view.picker.events.TimeSuggestionTapped
import planday.feature.schedule.quickcreate.viewmodel.QuickCreateShiftBottomSheetViewModel
import planday.feature_shift_requests.pending_approval.personal_requests.view.PersonalRequestsFragment
import planday.feature_shift_requests.pending_approval.personal_requests.viewmodel.PersonalHandoverRequestItemViewData
import planday.feature_shift_requests.pending_approval.personal_requests.viewmodel.PersonalRequestsViewModel
import planday.feature_shift_requests.pending_approval.personal_requests.viewmodel.PersonalSwapRequestItemViewData
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.ScheduleEvents

/**
 * Holds a case number plus two captured values. The number, first and second must be set together,
 * because every case casts first, second and the argument to its own expected types. Cases that
 * only run for their side effects return Unit.
 */
class SwitchingLambda(val caseIndex: Int, val first: Any?, val second: Any?) :
    (Any?) -> Any? {

    /**
     * Builds the placement case from its two captures. The list is stored as first and the state
     * as second, which is the order case 16 casts them back in.
     */
    constructor(state: MutableState<*>, list: ArrayList<*>) : this(16, list, state)

    // Handles the events sent by the quick create bottom sheet.
    private fun handleQuickCreateEvent(p1: Any?): Any? {
        // The captures are the sheet's view model and the dismiss callback. Every branch either
        // calls the view model or replaces the holder's state with an edited copy of the current
        // one, and the method returns Unit for every event.
        val viewModel = first as QuickCreateShiftBottomSheetViewModel
        val onDismissAction = second as () -> Unit

        when (val event = p1 as QuickCreateBottomSheetEvent) {
            is TimeSelectedEvent -> {
                // previousState is kept so the end of this branch can tell whether either time
                // actually changed.
                val holder = viewModel.viewStateHolder
                val previousState = holder.viewState.value
                // TimeSet builds a LocalTime from the event's hour and minute for the chosen end
                // of the range. TimeCleared sets that end to null and also clears the validation
                // error, while TimeSet leaves any existing error in place.
                val state = when (event) {
                    is TimeSelectedEvent.TimeSet -> when (event.selection) {
                        TimeSelection.START -> previousState.copy(startTime = LocalTime.of(event.hour, event.minute))
                        TimeSelection.END -> previousState.copy(endTime = LocalTime.of(event.hour, event.minute))
                    }

                    is TimeSelectedEvent.TimeCleared -> when (event.selection) {
                        TimeSelection.START -> previousState.copy(startTime = null, timeValidationError = null)
                        TimeSelection.END -> previousState.copy(endTime = null, timeValidationError = null)
                    }
                }

                // The duration text is rebuilt from the new pair and every time block is
                // deselected, so a manual time change leaves no suggestion highlighted.
                val startTime = state.startTime
                val endTime = state.endTime
                val durationText = viewModel.buildDurationText(startTime, endTime)
                val timeBlocks = holder.viewState.value.timeBlocks.map { it.copy(isSelected = false) }
                holder.mutableViewState.value = state.copy(
                    startTime = startTime,
                    endTime = endTime,
                    durationText = durationText,
                    timeBlocks = timeBlocks
                )
                // onTimeChanged runs only when one of the two times really differs. For example,
                // picking 09:00 as the start when it is already 09:00 still writes the state and
                // deselects the blocks, but it skips the call.
                if (previousState.startTime != state.startTime || previousState.endTime != state.endTime) {
                    viewModel.onTimeChanged()
                }
            }

            is TimeSuggestionTapped -> {
                // The tapped index selects a block, and that block's timeRange destructures into
                // the suggested start and end.
                val index = event.index
                val holder = viewModel.viewStateHolder
                val viewState = holder.viewState
                val (suggestedStart, suggestedEnd) = viewState.value.timeBlocks[index].timeRange

                // Tapping a block whose range equals the current times changes nothing, not even
                // the selection flags. Otherwise the times, duration text and selection are
                // written in one assignment, with only the tapped index selected. Example: with
                // blocks 08–12 and 12–16 and current times 08–12, tapping index 1 sets 12–16,
                // marks only block 1, and calls onTimeChanged.
                if (suggestedStart != viewState.value.startTime || suggestedEnd != viewState.value.endTime) {
                    val currentState = viewState.value
                    val timeBlocks = viewState.value.timeBlocks.mapIndexed { i, block ->
                        block.copy(isSelected = i == index)
                    }
                    holder.mutableViewState.value = currentState.copy(
                        startTime = suggestedStart,
                        endTime = suggestedEnd,
                        durationText = viewModel.buildDurationText(suggestedStart, suggestedEnd),
                        timeBlocks = timeBlocks
                    )
                    viewModel.onTimeChanged()
                }
            }

            // The two picker events only switch visibility on the view model; the view state is
            // not touched here.
            ShowGroupPicker -> viewModel.setGroupPickerVisible(true)
            ShowEmployeePicker -> viewModel.setEmployeePickerVisible(true)
            MoreOptions -> {
                // MoreOptionsStarted is tracked first with the current navigation paths, even when
                // no transfer entity can be built later.
                val tracker = viewModel.trackActivityEventUseCase
                val holder = viewModel.viewStateHolder
                val navigationPaths = viewModel.navigationPaths
                tracker.invoke(ScheduleEvents.MoreOptionsStarted(navigationPaths))

                val viewState = holder.viewState
                // With no section details the transfer entity is null. The navigation calls at the
                // end are then skipped, but onOpenFullCreate and the CreateShiftOpened tracking
                // still run.
                val details = viewState.value.sectionDetails
                val transferEntity = if (details != null) {
                    when (details) {
                        is SectionDetailsEntity.ScheduleOpenShift -> {
                            val pickerId = viewState.value.selectedPickerItem?.id
                            val pickerName = viewState.value.selectedPickerItem?.name
                            // Times are passed as minutes since midnight, so 14:30 becomes 14 * 60
                            // + 30 = 870; an unset time stays null.
                            val startTimeInMinutes =
                                viewState.value.startTime?.let { (it.hour * 60 + it.minute).toLong() }
                            val endTimeInMinutes =
                                viewState.value.endTime?.let { (it.hour * 60 + it.minute).toLong() }
                            // An open shift has no assignee, so the first six slots stay null.
                            // Only the section id and name, the picker selection, the times, the
                            // date and the shift data are filled.
                            QuickCreateDataTransferEntity(
                                null, null, null, null, null, null,
                                details.id, details.name,
                                pickerId, pickerName,
                                startTimeInMinutes, endTimeInMinutes,
                                viewModel.date,
                                viewState.value.shifts,
                                viewState.value.shiftCount
                            )
                        }

                        is SectionDetailsEntity.ScheduleEmployeeView -> {
                            val pickerId = viewState.value.selectedPickerItem?.id
                            val pickerName = viewState.value.selectedPickerItem?.name
                            val startTimeInMinutes =
                                viewState.value.startTime?.let { (it.hour * 60 + it.minute).toLong() }
                            val endTimeInMinutes =
                                viewState.value.endTime?.let { (it.hour * 60 + it.minute).toLong() }
                            // The employee view fills the first four slots from the section
                            // details and places the picker's id and name after the section id and
                            // name.
                            QuickCreateDataTransferEntity(
                                details.employeeId, details.employeeName,
                                details.secondaryId, details.secondaryName,
                                null, null,
                                details.id, details.name,
                                pickerId, pickerName,
                                startTimeInMinutes, endTimeInMinutes,
                                viewModel.date,
                                viewState.value.shifts,
                                viewState.value.shiftCount
                            )
                        }

                        is SectionDetailsEntity.ScheduleGroupView -> {
                            val pickerId = viewState.value.selectedPickerItem?.id
                            val pickerName = viewState.value.selectedPickerItem?.name
                            val pickerSecondaryId = viewState.value.selectedPickerItem?.secondaryId
                            val pickerSecondaryName = viewState.value.selectedPickerItem?.secondaryName
                            val startTimeInMinutes =
                                viewState.value.startTime?.let { (it.hour * 60 + it.minute).toLong() }
                            val endTimeInMinutes =
                                viewState.value.endTime?.let { (it.hour * 60 + it.minute).toLong() }
                            // In the group view the roles swap. The picker's ids and names take
                            // the first four slots, and the section's group id and name take the
                            // slots the employee view used for the picker.
                            QuickCreateDataTransferEntity(
                                pickerId, pickerName,
                                pickerSecondaryId, pickerSecondaryName,
                                null, null,
                                details.id, details.name,
                                details.groupId, details.groupName,
                                startTimeInMinutes, endTimeInMinutes,
                                viewModel.date,
                                viewState.value.shifts,
                                viewState.value.shiftCount
                            )
                        }

                        is SectionDetailsEntity.SchedulePositionView -> {
                            val pickerId = viewState.value.selectedPickerItem?.id
                            val pickerName = viewState.value.selectedPickerItem?.name
                            val pickerSecondaryId = viewState.value.selectedPickerItem?.secondaryId
                            val pickerSecondaryName = viewState.value.selectedPickerItem?.secondaryName
                            val startTimeInMinutes =
                                viewState.value.startTime?.let { (it.hour * 60 + it.minute).toLong() }
                            val endTimeInMinutes =
                                viewState.value.endTime?.let { (it.hour * 60 + it.minute).toLong() }
                            // The position view matches the group view, but it also fills the two
                            // slots left null elsewhere with the section's position id and name.
                            QuickCreateDataTransferEntity(
                                pickerId, pickerName,
                                pickerSecondaryId, pickerSecondaryName,
                                details.positionId, details.positionName,
                                details.id, details.name,
                                details.groupId, details.groupName,
                                startTimeInMinutes, endTimeInMinutes,
                                viewModel.date,
                                viewState.value.shifts,
                                viewState.value.shiftCount
                            )
                        }
                    }
                } else {
                    null
                }

                viewModel.onOpenFullCreate()

                // FullCreateShift is appended to the current paths. The assignment type is Open
                // only for an open-shift section; every other section type, and null details,
                // report Assigned.
                val fullCreatePaths = navigationPaths + NavigationPath.FullCreateShift
                val assignmentTypeEventName =
                    if (holder.viewState.value.sectionDetails is SectionDetailsEntity.ScheduleOpenShift) {
                        ScheduleEvents.ScheduleAssignmentTypeEventName.Open
                    } else {
                        ScheduleEvents.ScheduleAssignmentTypeEventName.Assigned
                    }
                val originViewEventName = viewModel.originViewEventName()
                tracker.invoke(
                    ScheduleEvents.CreateShiftOpened(
                        fullCreatePaths,
                        assignmentTypeEventName,
                        originViewEventName,
                        ScheduleEvents.CreateTypeEventName.Full
                    )
                )

                // The feature flag picks the route. When it is on, the use case navigates with the
                // extended paths and the view model's transfer id. When it is off, the view model
                // opens full create itself. In both routes a null transfer entity means no
                // navigation.
                if (viewModel.isFeatureEnabledUseCase.invoke(FeatureFlagEntity.ANDROID_FULL_CREATE_EDIT_SHIFT_RELEASE_V2)) {
                    if (transferEntity != null) {
                        viewModel.goToFullCreateShiftUseCase.invoke(
                            navigationPaths + NavigationPath.FullCreateShift,
                            transferEntity,
                            viewModel.transferId
                        )
                    }
                } else if (transferEntity != null) {
                    viewModel.openFullCreateShift(transferEntity)
                }
            }

            // Publishing is left to the view model; PublishConfirmed and ShowShiftConflictsView
            // both pass false to their calls.
            PublishShift -> viewModel.publishShift()

            // DismissSheet leaves the view state alone and only calls the dismiss callback
            // captured as second.
            DismissSheet -> onDismissAction()

            is DismissPublishErrorDialog -> {
                // Each of the three dismiss-dialog events clears exactly one flag and keeps the
                // rest of the state unchanged.
                val holder = viewModel.viewStateHolder
                holder.mutableViewState.value = holder.viewState.value.copy(showPublishErrorDialog = false)
            }

            is DismissPublishConnectionErrorDialog -> {
                val holder = viewModel.viewStateHolder
                holder.mutableViewState.value = holder.viewState.value.copy(showPublishConnectionError = false)
            }

            is DismissNotifyDialog -> {
                val holder = viewModel.viewStateHolder
                holder.mutableViewState.value = holder.viewState.value.copy(showNotifyDialog = false)
            }

            is PublishConfirmed -> viewModel.confirmPublish(false)

            is SendMessageToggled -> {
                // The two toggle events copy the event's isEnabled into sendMessage or sendSms.
                val holder = viewModel.viewStateHolder
                holder.mutableViewState.value = holder.viewState.value.copy(sendMessage = event.isEnabled)
            }

            is SendSmsToggled -> {
                val holder = viewModel.viewStateHolder
                holder.mutableViewState.value = holder.viewState.value.copy(sendSms = event.isEnabled)
            }

            is ShowShiftConflictsView -> viewModel.showShiftConflicts(false)
        }

        return Unit
    }

    override fun invoke(p1: Any?): Any? {
        // Any caseIndex not matched below, including negative numbers and anything above 28, runs
        // the groups-tab branch at the end.
        return when (caseIndex) {
            0 -> {
                // The same scale is written to both axes and the offset moves the layer. For
                // example, scale 1.5 with offset (10, -4) enlarges the layer by half and shifts it
                // 10 px right and 4 px up.
                val scale = first as State<Number>
                val offset = second as MutableState<Offset>
                val scope = p1 as GraphicsLayerScope

                scope.scaleY = scale.value.toFloat()
                scope.scaleX = scale.value.toFloat()
                scope.translationX = offset.value.x
                scope.translationY = offset.value.y
                Unit
            }

            1 -> {
                val owner = first as LifecycleOwner
                val player = second as Player

                // The observer wraps the player and is added to the owner's lifecycle here. The
                // returned object is then built from this same owner, observer and player, so it
                // refers to this exact observer instance.
                val observer = LifecycleObserverLambda(player, 3)
                owner.lifecycle.addObserver(observer)
                `MediaGalleryPreviewScreenKt$MediaGalleryPager$lambda$46$lambda$45$$inlined$onDispose$1`(
                    owner,
                    observer,
                    player
                )
            }

            // Casts the DAO, the list and the continuation and forwards them, returning that
            // call's result unchanged.
            2 -> MessageDao.DefaultImpls.c(
                first as MessageDao_Impl,
                second as ArrayList<*>,
                p1 as Continuation<*>
            )

            3 -> {
                val animatable = first as Animatable<Float, *>
                val width = second as MutableFloatState

                // Horizontal offset clamped to +/- the rounded width.
                val limit = width.floatValue.roundToInt()
                // Example: a width of 100.4 rounds to 100 and a value of 30.6 rounds to 31, giving
                // x = 31 - 100 = -69. A value of 250 gives 150, which is clamped to 100. The y
                // offset is always 0.
                IntOffset((animatable.value.roundToInt() - limit).coerceIn(-limit, limit), 0)
            }

            // Forwards the captured function, the answer row and the argument list, returning
            // whatever that call returns.
            4 -> MessageListKt.g(
                first as Function2<Any?, Any?, Any?>,
                second as ContentRow.FinAnswerRow,
                p1 as List<Any?>
            )

            5 -> {
                // Example: text measuring 120 px in a 100 px wide view keeps the icon visible, and
                // at 80 px it is hidden. Because the check is a strict less-than, text exactly as
                // wide as the view also shows the icon.
                val icon = first as ImageView
                val textView = second as TextView

                // Shows the icon only when the text does not fit into the view.
                icon.visibility =
                    if (textView.paint.measureText(textView.text.toString()) < textView.width) View.GONE else View.VISIBLE
                Unit
            }

            6 -> {
                val pickerViewModel = first as AttachmentsPickerViewModel
                val composerViewModel = second as MessageComposerViewModel
                val attachments = p1 as List<Attachment>

                pickerViewModel.o(false)
                val controller = composerViewModel.a
                // The new selection is the current one with the picked attachments appended, then
                // deduplicated. distinctBy keeps the first item of each key, so an already
                // selected attachment wins over a new one with the same name. For example, current
                // photo.jpg plus new photo.jpg and doc.pdf leaves the old photo.jpg and doc.pdf.
                // Attachments lacking a name or mime type are keyed by the object itself, so only
                // equal objects collapse.
                val selectedAttachments = controller.y
                val logger = controller.j
                val priority = Priority.DEBUG
                if (logger.c.a(priority, logger.a)) {
                    logger.b.a(priority, logger.a, "[addSelectedAttachments] attachments: $attachments", null)
                }
                // Attachments with a name and a mime type are deduplicated by name.
                selectedAttachments.value = (selectedAttachments.value as Collection<Attachment>).plus(attachments)
                    .distinctBy { attachment ->
                        if (attachment.name != null && !attachment.mimeType.isNullOrEmpty()) attachment.name else attachment
                    }
                controller.l()
                Unit
            }

            7 -> {
                val sheetState = first as SheetState
                val predictiveBackProgress = second as Animatable<Float, *>
                val scope = p1 as GraphicsLayerScope

                val sheetOffset = (sheetState.d.j as SnapshotMutableFloatStateImpl).floatValue
                val sheetHeight = scope.size.height
                // The guard skips all layer changes while the offset or height is NaN, or while
                // the height is 0, since the height is the divisor below. Otherwise the vertical
                // origin is (offset + height) / height: offset 200 and height 800 give 1.25, a
                // point below the layer's bottom edge, while the horizontal origin stays centred.
                if (!sheetOffset.isNaN() && !sheetHeight.isNaN() && sheetHeight != 0f) {
                    // Both scale factors come from the scope and the same progress value, so X and
                    // Y are recomputed together each time the layer block runs.
                    val progress = predictiveBackProgress.value
                    scope.scaleX = ModalBottomSheetKt.e(scope, progress)
                    scope.scaleY = ModalBottomSheetKt.f(scope, progress)
                    scope.transformOrigin = TransformOrigin(0.5f, (sheetOffset + sheetHeight) / sheetHeight)
                }
                Unit
            }

            8 -> {
                val function = first as (Any?, Any?) -> Any?
                val api = second as MoshiChatApi

                // Calls the captured function with a field of the API as the first argument and
                // the incoming value as the second, and returns its result.
                function.invoke(api.a, p1)
            }

            9 -> MultipleChoiceQuestionKt.f(first as Answer, second as Function1<Any?, Any?>, p1 as String)

            10 -> {
                val destination = first as NavDestination
                val navController = second as NavController
                val builder = p1 as NavOptionsBuilder

                // The animations are set on every navigation built with this block. popUpTo is
                // added only when the destination is also a NavGraph, so any other destination
                // type gets the animations alone.
                builder.anim(NavOptionsLambda(0) as AnimBuilder.() -> Unit)
                // Pops up to the start destination unless the current destination's parent is in the hierarchy.
                if (destination is NavGraph &&
                    destination.hierarchy.none { it == navController.currentDestination?.parent }
                ) {
                    builder.popUpTo(
                        navController.graph.findStartDestination().id,
                        NavOptionsLambda(1) as PopUpToBuilder.() -> Unit
                    )
                }
                Unit
            }

            11 -> {
                val visibleEntries = first as State<*>
                val composeNavigator = second as ComposeNavigator

                // Only builds and returns an object from the visible-entries state and the
                // navigator; nothing else runs here.
                `NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`(visibleEntries, composeNavigator)
            }

            12 -> {
                val navController = first as NavHostController
                val owner = second as LifecycleOwner

                // The owner is attached to the controller each time this runs, and the returned
                // object is built without any captures.
                navController.setLifecycleOwner(owner)
                `NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`()
            }

            13 -> {
                val navigator = first as Navigator<NavDestination>
                val options = second as NavOptions?
                val entry = p1 as NavBackStackEntry

                // The result is null when the entry has no destination or the navigator returns
                // null for it. If the navigator returns the same destination, the original entry
                // is reused. A different destination produces the value built from that new
                // destination instead.
                val destination = entry.b
                val entryImpl = entry.v
                if (destination != null) {
                    val navigatedDestination = navigator.c(destination, entryImpl.a(), options)
                    if (navigatedDestination != null) {
                        return if (navigatedDestination == destination) {
                            entry
                        } else {
                            navigator.b().a(navigatedDestination, navigatedDestination.b(entryImpl.a()))
                        }
                    }
                }
                null
            }

            14 -> {
                val job = first as Job
                val channel = second as ProducerScope<ConstraintsState>
                val state = p1 as ConstraintsState

                // The job is cancelled first, then the state is offered with trySend, which never
                // suspends. Its result is ignored, so if the channel is full or closed, this state
                // is not delivered.
                job.cancel(null)
                channel.trySend(state)
                Unit
            }

            15 -> {
                val fragment = first as NewsFragment
                val newsViewData = second as NewsViewData

                // Opening news details needs only the item's newsId; the navigator comes from the
                // fragment's view model.
                val viewModel = fragment.viewModel as NewsViewModel
                viewModel.newsNavigator.openNewsDetails(newsViewData.newsId)
                Unit
            }

            16 -> {
                val placeables = first as ArrayList<*>
                val state = second as MutableState<*>
                val scope = p1 as Placeable.PlacementScope

                // The placement lambda runs synchronously between the two writes to scope.a, so
                // any read of scope.a during it sees true, and scope.a is false once this returns.
                val placement = PlaceablesLambda(10, placeables)
                scope.a = true
                placement.invoke(scope)
                scope.a = false
                // Reads the state so that placement is redone when it changes.
                state.value
                Unit
            }

            17 -> {
                val personalRequestsFragment = first as PersonalRequestsFragment
                val item = second as PersonalHandoverRequestItemViewData

                val viewModel = personalRequestsFragment.viewModel as PersonalRequestsViewModel
                val employeeAwaitingApprovalEntity = item.employeeAwaitingApprovalEntity
                // The view model's navigation paths are copied into an array in list order and
                // spread as varargs after the entity.
                val paths = (viewModel.navigationPaths as Collection<NavigationPath>).toTypedArray()
                viewModel.goToPersonalHandoverRequestDetailsUseCase.invoke(employeeAwaitingApprovalEntity, *paths)
                Unit
            }

            18 -> {
                val personalRequestsFragment = first as PersonalRequestsFragment
                val item = second as PersonalSwapRequestItemViewData

                val viewModel = personalRequestsFragment.viewModel as PersonalRequestsViewModel
                val employeeAwaitingApprovalEntity = item.employeeAwaitingApprovalEntity
                // Same flow as the handover case, but the swap request item's entity goes through
                // the swap details use case.
                val paths = (viewModel.navigationPaths as Collection<NavigationPath>).toTypedArray()
                viewModel.goToPersonalSwapRequestDetailsUseCase.invoke(employeeAwaitingApprovalEntity, *paths)
                Unit
            }

            19 -> {
                // The callback receives the captured poll and the typed text; whatever it returns
                // is dropped and Unit is returned.
                val onAddOption = first as (Poll, String) -> Any?

                onAddOption(second as Poll, p1 as String)
                Unit
            }

            20 -> {
                val viewModel = first as PreLoginViewModel
                val intent = second as Intent

                // The login intent is built from the captured intent and posted before the loading
                // state is set to false.
                viewModel.loginIntent.i(OpenIDActivity.createIntent(intent))
                viewModel.isLoading.i(false)
                Unit
            }

            21 -> {
                val dao = first as PreferenceDao_Impl
                val preference = second as Preference
                val connection = p1 as SQLiteConnection

                // Passes the connection and the preference to a member of the DAO, then returns
                // Unit.
                dao.b.c(connection, preference)
                Unit
            }

            // Forwards the player, the state and the effect scope, returning that call's result.
            22 -> PreviewUriKt.d(first as ExoPlayer, second as MutableState<Any?>, p1 as DisposableEffectScope)

            // Forwards the question state, the callback and the answer, returning that call's
            // result.
            23 -> QuestionComponentKt.a(first as QuestionState, second as Function1<Any?, Any?>, p1 as Answer)

            24 -> {
                val viewState = first as QuickCreateViewState
                val storeOwner = second as MutableState<QuickCreateViewModelStoreOwner?>

                // A new store owner is created when the sheet is shown and the old one is missing or destroyed.
                if (viewState.isVisible) {
                    if (storeOwner.value == null ||
                        storeOwner.value?.lifecycleRegistry?.currentState == Lifecycle.State.DESTROYED
                    ) {
                        storeOwner.value = QuickCreateViewModelStoreOwner()
                    }
                }
                // Whether or not a new owner was created, the returned object is built from the
                // view state and the owner holder. A hidden sheet never creates an owner here.
                `QuickCreateBottomSheetKt$QuickCreateBottomSheet$lambda$5$0$$inlined$onDispose$1`(viewState, storeOwner)
            }

            25 -> handleQuickCreateEvent(p1)

            26 -> {
                val radioColor = first as State<Color>
                val dotRadius = second as State<Dp>
                val scope = p1 as DrawScope

                with(scope) {
                    // The ring radius is half the token size minus half the stroke, because a
                    // stroke is centred on its radius. With a 2 px stroke, for example, the ring
                    // sits 1 px inside, so the stroke's outer edge lands exactly at half the size.
                    val strokeWidth = RadioButtonKt.c.toPx()
                    val halfStroke = strokeWidth / 2
                    drawCircle(
                        radioColor.value,
                        (RadioButtonTokens.c / 2).toPx() - halfStroke,
                        style = Stroke(strokeWidth)
                    )
                    // The dot is drawn only for a positive radius, also reduced by half the
                    // stroke, so a 0 dp radius draws nothing.
                    if (dotRadius.value > 0.dp) {
                        drawCircle(radioColor.value, dotRadius.value.toPx() - halfStroke, style = Fill)
                    }
                }
                Unit
            }

            27 -> {
                val departments = first as ArrayList<DepartmentRecipientEntity>
                val viewModel = second as RecipientSelectorDepartmentsViewModel
                val tabViewData = p1 as DepartmentsTabViewData

                // Membership is compared by id: loadedIds and selectedIds are built once as sets
                // before the department loop.
                val selectedEmployees = viewModel.selectedEmployees.toList()
                val allLoadedEmployees = viewModel.allLoadedEmployees
                val usedInitials = HashSet<String>()
                val loadedIds = allLoadedEmployees.map { it.id }.toSet()
                val selectedIds = selectedEmployees.map { it.id }.toSet()
                val items = departments.map { department ->
                    val employeeIds = department.employees.map { it.id }
                    // Only the first item of each initial shows it.
                    var initial = department.name.trim().first().toString().uppercase(Locale.ROOT)
                    // Example: the names " anna", "Alba" and "bo" give "A", "" and "B", since
                    // leading spaces are trimmed and letters are uppercased. The list order
                    // decides which item keeps the letter.
                    if (usedInitials.contains(initial)) {
                        initial = ""
                    }
                    val loadedEmployeeIds = employeeIds.filter { loadedIds.contains(it) }
                    // Only loaded employees count. A department with members 1, 2 and 3, where 1
                    // and 2 are loaded and both selected, is all-selected. A department with no
                    // loaded members never is.
                    val allSelected = loadedEmployeeIds.isNotEmpty() && selectedIds.containsAll(loadedEmployeeIds)
                    usedInitials.add(initial)
                    DepartmentItemViewData(department.id, employeeIds, department.name, initial, allSelected)
                }
                val isEmpty = departments.isEmpty()
                // DeselectAll shows only when some employees are loaded and all of them are in the
                // selection, compared as objects rather than by id, so an empty load always shows
                // SelectAll. isEmpty reflects the incoming department list.
                tabViewData.copy(
                    items = items,
                    selectAllText = PDString(
                        if (viewModel.allLoadedEmployees.isNotEmpty() &&
                            viewModel.selectedEmployees.containsAll(viewModel.allLoadedEmployees)
                        ) {
                            planday.feature.recipient_selector.R.string.DeselectAll
                        } else {
                            planday.feature.recipient_selector.R.string.SelectAll
                        }
                    ),
                    isEmpty = isEmpty
                )
            }

            28 -> {
                val employees = first as ArrayList<EmployeeRecipientEntity>
                val viewModel = second as RecipientSelectorEmployeesViewModel
                val tabViewData = p1 as EmployeesTabViewData

                // Unlike the department case, each employee is marked selected by matching its id
                // against the current selection, and loaded employees are not consulted for the
                // items.
                val selectedEmployees = viewModel.selectedEmployees
                val usedInitials = HashSet<String>()
                val items = employees.map { employee ->
                    val selectedIds = selectedEmployees.map { it.id }
                    // Only the first item of each initial shows it.
                    var initial = employee.name.trim().first().toString().uppercase(Locale.ROOT)
                    if (usedInitials.contains(initial)) {
                        initial = ""
                    }
                    val isSelected = selectedIds.contains(employee.id)
                    usedInitials.add(initial)
                    EmployeeItemViewData(employee.id, employee.name, initial, isSelected)
                }
                // selectAllText follows the same rule as in the department case, and isEmpty
                // reflects the incoming employee list.
                val isEmpty = employees.isEmpty()
                tabViewData.copy(
                    items = items,
                    selectAllText = PDString(
                        if (viewModel.allLoadedEmployees.isNotEmpty() &&
                            viewModel.selectedEmployees.containsAll(viewModel.allLoadedEmployees)
                        ) {
                            planday.feature.recipient_selector.R.string.DeselectAll
                        } else {
                            planday.feature.recipient_selector.R.string.SelectAll
                        }
                    ),
                    isEmpty = isEmpty
                )
            }

            else -> {
                // The groups tab follows the department case: initials, id sets and the rule that
                // only loaded employees count toward all-selected. It leaves selectAllText
                // unchanged and only replaces the items and isEmpty.
                val groups = first as ArrayList<GroupsRecipientEntity>
                val viewModel = second as RecipientSelectorGroupsViewModel
                val tabViewData = p1 as GroupsTabViewData

                val selectedEmployees = viewModel.selectedEmployees
                val allLoadedEmployees = viewModel.allLoadedEmployees
                val usedInitials = HashSet<String>()
                val loadedIds = allLoadedEmployees.map { it.id }.toSet()
                val selectedIds = selectedEmployees.map { it.id }.toSet()
                val items = groups.map { group ->
                    val employeeIds = group.employees.map { it.id }
                    // Only the first item of each initial shows it.
                    var initial = group.name.trim().first().toString().uppercase(Locale.ROOT)
                    if (usedInitials.contains(initial)) {
                        initial = ""
                    }
                    val loadedEmployeeIds = employeeIds.filter { loadedIds.contains(it) }
                    val allSelected = loadedEmployeeIds.isNotEmpty() && selectedIds.containsAll(loadedEmployeeIds)
                    usedInitials.add(initial)
                    GroupItemViewData(group.id, employeeIds, group.name, initial, allSelected)
                }
                tabViewData.copy(items = items, isEmpty = groups.isEmpty())
            }
        }
    }
}
