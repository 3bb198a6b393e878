/*
 * Bundles many unrelated two-argument callbacks into one Function2, picking the behaviour by an
 * integer kind that is fixed at construction. Each call casts p0 and p1 to the types its branch
 * expects, so a caller must pair a kind with arguments of matching types or the cast throws. The
 * branches fall into groups: strings built from an index and an item, composable calls that take a
 * Composer, delegations to IntrinsicMeasurable, reads of Compose state objects (some with a
 * SaverScope), steps over coroutine context elements, and Koin definitions that build view models
 * or a dialog from a Scope and a ParametersHolder. Calls share no state beyond the immutable kind,
 * so one instance can be invoked any number of times.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TabKt
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateListKt
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.ninetofiveapp.core.biz.SystemService
import com.dorvofen.ninetofiveapp.models.ui.system.PhonePrefix
import com.dorvofen.ui.usecase.GetPDFormattedTimeUseCase
import com.dorvofen.ui.usecase.PromptRatingDialogUseCase

import io.getstream.chat.android.compose.ui.threads.ThreadListKt
import io.getstream.chat.android.compose.ui.util.adaptivelayout.ThreePaneDestination
import io.getstream.chat.android.compose.ui.util.adaptivelayout.ThreePaneNavigator
import io.intercom.android.sdk.m5.navigation.TicketDetailDestinationKt
import io.intercom.android.sdk.m5.utils.TextFieldSaver

import java.time.LocalDate
import java.util.ArrayList
import java.util.UUID

import kotlin.collections.CollectionsKt
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.ThreadContextElement

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.hr.usecases.GetProfileUseCase
import planday.domain.mobiletimesheets.usecase.GetShiftTypesUseCase
import planday.domain.mobiletimesheets.usecase.IsTimesheetBannerVisibleUseCase
import planday.domain.mobiletimesheets.usecase.SetTimesheetBannerShownUseCase
import planday.feature.timesheetapproval.usecase.GoToTimesheetDetailsUseCase
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.feature.timesheetapproval.viewmodel.TimesheetViewModel
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetItemViewState
import planday.feature.transactions.swap.colleagues.view.EmptyState
import planday.feature.transactions.swap.overview.view.SwapArrowIcon
import planday.feature.transactions.swap.shifts.view.NoShiftsAvailableMessage
import planday.features.messages.tablistmessage.MessageViewState
import planday.shared.shared.appfeedback.domain.usecase.RegisterFeedbackTriggerEventUseCase
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetEntity
import planday.shared.shared.mobile.timesheet.domain.usecase.AddTimesheetBreakUseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.AddTimesheetShiftBlockUseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.ApproveTimesheetsV2UseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.EvaluateTimesheetsV2UseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.FetchTimesheetsV2UseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.RemoveTimesheetBreakUseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.RemoveTimesheetShiftBlockUseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.ToggleBreakRuleEnabledUseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.UpdateTimesheetBreakUseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.UpdateTimesheetShiftBlockUseCase
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.extensions.usecase.GetIs24HoursFormatUseCase

/**
 * kind is a val and never changes, so an instance always runs the same branch. Values 0 through 28
 * each have their own branch, and every other value, negatives included, falls to the else branch.
 */
class DispatchingFunction22(
    @JvmField
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored; only the kind selects the behaviour.
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * The meaning of p0 and p1 depends on kind, and many branches ignore one of them. A null or
     * wrongly typed argument makes the matching cast throw before any work is done.
     */
    override operator fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        0 -> {
            // The string is built from the index alone, and p1 is ignored; for example, p0 = 3
            // gives "RolesSelection-3".
            val index = p0 as Int
            "RolesSelection-$index"
        }
        1 -> {
            // Kinds 1, 2, 3, 6 and 21 only run a composable with the given Composer. p1 is
            // ignored, because the second argument passed on is computed locally. The branch
            // returns Unit because a Function2 must produce a value.
            EmptyState(p0 as Composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        2 -> {
            // Same shape as kind 1, using a different composable.
            SwapArrowIcon(p0 as Composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        3 -> {
            NoShiftsAvailableMessage(p0 as Composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        4 -> {
            // p0 is ignored. The current value is read out of the state held in state.a.g and cast
            // to SwipeToDismissBoxValue, so that holder must contain one.
            val state = p1 as SwipeToDismissBoxState
            (state.a.g as SnapshotMutableStateImpl<*>).value as SwipeToDismissBoxValue
        }
        // Both arguments must be PhonePrefix instances. The observable returned by SystemService
        // is passed back unchanged.
        5 -> SystemService.getPrefixAndCodeObservable(p0 as PhonePrefix, p1 as PhonePrefix)
        6 -> {
            TabKt.a(p0 as Composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        7 -> {
            // Both the index and the item's id go into the string; for example, index 2 with an id
            // of abc gives "TabListMessage-2-abc".
            val index = p0 as Int
            val state = p1 as MessageViewState
            "TabListMessage-" + index + "-" + state.id
        }
        // Kinds 8 through 15 each pass p1, as an Int, to one IntrinsicMeasurable member and return
        // its result. The pairs 9/10, 11/12, 13/14 and 8/15 call the same member, so the kinds in
        // each pair behave alike.
        8 -> (p0 as IntrinsicMeasurable).Q(p1 as Int)
        9 -> (p0 as IntrinsicMeasurable).T(p1 as Int)
        10 -> (p0 as IntrinsicMeasurable).T(p1 as Int)
        11 -> (p0 as IntrinsicMeasurable).K(p1 as Int)
        12 -> (p0 as IntrinsicMeasurable).K(p1 as Int)
        13 -> (p0 as IntrinsicMeasurable).g(p1 as Int)
        14 -> (p0 as IntrinsicMeasurable).g(p1 as Int)
        15 -> (p0 as IntrinsicMeasurable).Q(p1 as Int)
        // Both arguments are forwarded unchanged, and the result of TextFieldSaver.b is returned.
        16 -> TextFieldSaver.b(p0 as SaverScope, p1 as TextFieldValue)
        17 -> {
            // p0 is ignored. Two values go to CollectionsKt.V: the float read from position.a, and
            // whether the orientation held in position.f equals Orientation.Vertical. A horizontal
            // position therefore passes false as the second value.
            val position = p1 as TextFieldScrollerPosition
            CollectionsKt.V(
                (position.a as SnapshotMutableFloatStateImpl).a(),
                (position.f as SnapshotMutableStateImpl<*>).value as Orientation == Orientation.Vertical,
            )
        }
        18 -> {
            // The two slots are filled in a fixed order, text (value.a) first and selection
            // second. Each is passed through SaversKt.a with the given scope, and the selection is
            // first wrapped in TextRange.
            val values = arrayOfNulls<Any>(2)
            val scope = p0 as SaverScope
            val value = p1 as TextFieldValue
            values[0] = SaversKt.a(value.a, SaversKt.a, scope)
            val selection = value.b
            values[1] = SaversKt.a(TextRange(selection), SaversKt.p, scope)
            CollectionsKt.k(*values)
        }
        19 -> {
            // Counts thread context elements; a zero count keeps the element itself.
            val element = p1 as CoroutineContext.Element
            // p0 is the running result and p1 the next context element. A trace: p0 = 2 with a
            // ThreadContextElement gives 3. A p0 that is null or not an Int counts as 1 and gives
            // 2. An element that is not a ThreadContextElement returns p0 unchanged.
            var result = p0
            if (element is ThreadContextElement<*>) {
                val count = (p0 as? Int) ?: 1
                result = if (count == 0) element else count + 1
            }
            result
        }
        20 -> {
            // This branch keeps the first ThreadContextElement it meets. Once p0 is non-null it is
            // returned as is; otherwise p1 is returned if it is a ThreadContextElement, and null
            // if not.
            val found = p0 as ThreadContextElement<*>?
            val element = p1 as CoroutineContext.Element
            found ?: (element as? ThreadContextElement<*>)
        }
        21 -> {
            ThreadListKt.c(p0 as Composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        22 -> {
            val values = arrayOfNulls<Any>(2)
            // p0 is ignored. The destination's fields a and b are passed to CollectionsKt.V in
            // that order.
            val destination = p1 as ThreePaneDestination
            values[0] = destination.a
            values[1] = destination.b
            CollectionsKt.V(*values)
        }
        23 -> {
            val scope = p0 as SaverScope
            val navigator = p1 as ThreePaneNavigator
            // Each item from the navigator's state list is passed, together with the scope, to
            // ThreePaneDestination.c.a. Only the non-null results are kept, so an empty navigator,
            // or one whose items all yield null, returns an empty ArrayList.
            val destinations: SnapshotStateList<*> = navigator.a
            val items = SnapshotStateListKt.c(destinations).c as Iterable<*>
            val list = ArrayList<Any>()
            for (destination in items) {
                val saved = ThreePaneDestination.c.a.invoke(scope, destination as ThreePaneDestination)
                if (saved != null) {
                    list.add(saved)
                }
            }
            list
        }
        // The String and Boolean are forwarded in order, and the result of
        // TicketDetailDestinationKt.o is returned.
        24 -> TicketDetailDestinationKt.o(p0 as String, p1 as Boolean)
        25 -> {
            val scope = p0 as Scope
            val holder = p1 as ParametersHolder
            // This has the shape of a Koin definition, with the Scope and the ParametersHolder as
            // its two arguments. Parameter 0 must be a List. Each use case is resolved without a
            // qualifier, so each one needs an unqualified definition reachable from this scope, or
            // resolution fails.
            val list = holder.elementAt<List<Nothing>>(0, List::class)
            TimesheetViewModel(
                list,
                scope.get<GoBackUseCase>(GoBackUseCase::class, null, null),
                scope.get<GetPDFormattedTimeUseCase>(GetPDFormattedTimeUseCase::class, null, null),
                scope.get<GoToTimesheetDetailsUseCase>(GoToTimesheetDetailsUseCase::class, null, null),
                scope.get<SetTimesheetBannerShownUseCase>(SetTimesheetBannerShownUseCase::class, null, null),
                scope.get<IsTimesheetBannerVisibleUseCase>(IsTimesheetBannerVisibleUseCase::class, null, null),
                scope.get<TrackActivityEventUseCase>(TrackActivityEventUseCase::class, null, null),
                scope.get<FetchTimesheetsV2UseCase>(FetchTimesheetsV2UseCase::class, null, null),
                scope.get<ApproveTimesheetsV2UseCase>(ApproveTimesheetsV2UseCase::class, null, null),
                scope.get<IsNetworkAvailableUseCase>(IsNetworkAvailableUseCase::class, null, null),
                scope.get<RegisterFeedbackTriggerEventUseCase>(RegisterFeedbackTriggerEventUseCase::class, null, null),
                scope.get<PromptRatingDialogUseCase>(PromptRatingDialogUseCase::class, null, null),
            )
        }
        26 -> {
            val scope = p0 as Scope
            val holder = p1 as ParametersHolder
            // The caller must supply the parameters in the order UUID, LocalDate, TimesheetEntity,
            // List, because each one is fetched by position and type.
            val uuid = holder.elementAt<UUID>(0, UUID::class)
            val date = holder.elementAt<LocalDate>(1, LocalDate::class)
            val entity = holder.elementAt<TimesheetEntity>(2, TimesheetEntity::class)
            val list = holder.elementAt<List<Nothing>>(3, List::class)
            val goBack = scope.get<GoBackUseCase>(GoBackUseCase::class, null, null)
            val goBackWithData = scope.get<GoBackWithDataUseCase>(GoBackWithDataUseCase::class, null, null)
            val getFormattedTime = scope.get<GetPDFormattedTimeUseCase>(GetPDFormattedTimeUseCase::class, null, null)
            val addShiftBlock = scope.get<AddTimesheetShiftBlockUseCase>(AddTimesheetShiftBlockUseCase::class, null, null)
            val addBreak = scope.get<AddTimesheetBreakUseCase>(AddTimesheetBreakUseCase::class, null, null)
            val updateShiftBlock = scope.get<UpdateTimesheetShiftBlockUseCase>(UpdateTimesheetShiftBlockUseCase::class, null, null)
            val updateBreak = scope.get<UpdateTimesheetBreakUseCase>(UpdateTimesheetBreakUseCase::class, null, null)
            val toggleBreakRule = scope.get<ToggleBreakRuleEnabledUseCase>(ToggleBreakRuleEnabledUseCase::class, null, null)
            val removeShiftBlock = scope.get<RemoveTimesheetShiftBlockUseCase>(RemoveTimesheetShiftBlockUseCase::class, null, null)
            val removeBreak = scope.get<RemoveTimesheetBreakUseCase>(RemoveTimesheetBreakUseCase::class, null, null)
            val approveTimesheets = scope.get<ApproveTimesheetsV2UseCase>(ApproveTimesheetsV2UseCase::class, null, null)
            val evaluateTimesheets = scope.get<EvaluateTimesheetsV2UseCase>(EvaluateTimesheetsV2UseCase::class, null, null)
            val registerFeedbackTrigger = scope.get<RegisterFeedbackTriggerEventUseCase>(RegisterFeedbackTriggerEventUseCase::class, null, null)
            val trackActivityEvent = scope.get<TrackActivityEventUseCase>(TrackActivityEventUseCase::class, null, null)
            val getIs24HoursFormat = scope.get<GetIs24HoursFormatUseCase>(GetIs24HoursFormatUseCase::class, null, null)
            val getShiftTypes = scope.get<GetShiftTypesUseCase>(GetShiftTypesUseCase::class, null, null)
            val isNetworkAvailable = scope.get<IsNetworkAvailableUseCase>(IsNetworkAvailableUseCase::class, null, null)
            val getProfile = scope.get<GetProfileUseCase>(GetProfileUseCase::class, null, null)
            val promptRatingDialog = scope.get<PromptRatingDialogUseCase>(PromptRatingDialogUseCase::class, null, null)
            // Arguments follow the constructor's parameter order, not the order in which they were
            // resolved above. For example, promptRatingDialog is passed before
            // registerFeedbackTrigger, so check the constructor before reordering.
            TimesheetDetailsViewModel(
                uuid, date, entity, list, goBack, goBackWithData, getFormattedTime, addShiftBlock, addBreak,
                updateShiftBlock, updateBreak, toggleBreakRule, removeShiftBlock, removeBreak, approveTimesheets,
                evaluateTimesheets, promptRatingDialog, registerFeedbackTrigger, trackActivityEvent, getIs24HoursFormat,
                getShiftTypes, isNetworkAvailable, getProfile,
            )
        }
        27 -> {
            val state = p1 as TimesheetItemViewState
            // p0 is ignored, and the item's id is returned as the result.
            state.id
        }
        28 -> {
            // p0 is ignored. Three floats are read in a fixed order: the field a, the result of
            // state.b(), and the float held in state.b. They are then passed to CollectionsKt.V.
            val values = arrayOfNulls<Float>(3)
            val state = p1 as TopAppBarState
            values[0] = state.a
            values[1] = state.b()
            values[2] = (state.b as SnapshotMutableFloatStateImpl).a()
            CollectionsKt.V(*values)
        }
        else -> {
            // This is a Koin definition. It takes a Context from parameter 0, which the caller
            // must supply, and builds a MaterialAlertDialogBuilder with it. The created dialog is
            // returned without being shown.
            val holder = p1 as ParametersHolder
            val context = holder.elementAt<Context>(0, Context::class)
            MaterialAlertDialogBuilder(context, 0).create()
        }
    }
}
