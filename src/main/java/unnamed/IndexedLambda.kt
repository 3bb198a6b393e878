/*
 * Packs many unrelated one-argument lambdas into a single Function1, where the index fixed at
 * construction picks the body that invoke runs. Several bodies fill a Koin Module with
 * definitions: timesheets, activity tracking, shift swap and handover, shared navigation and
 * device use cases, a dialog and schedulers. Others step SQLite statements, rebuild a Compose
 * TopAppBarState, update a SeekableTransitionState or join a key and value. Indexes 17 to 28 build
 * kotlinx.datetime UTC offset formats and chain into each other by creating fresh IndexedLambda
 * instances with other indexes. Beyond its index the class keeps no state between calls, and each
 * body reads or changes only what arrives in p1.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.TransitionKt
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.sqlite.SQLiteStatement

import com.dorvofen.biz.scheduler.coroutines.CoroutineContextProvider
import com.dorvofen.biz.scheduler.rx2.Rx2SchedulerProvider
import com.dorvofen.ui.compose.alerts.activitynotfound.ActivityNotFoundAlertViewModel
import com.dorvofen.ui.navigation.Navigator
import com.dorvofen.ui.navigation.NavigatorImpl
import com.dorvofen.ui.usecase.GetAvatarUrlByEmployeeIdUseCase
import com.dorvofen.ui.usecase.GetFileDownloadPathFromFileNameUseCaseImpl
import com.dorvofen.ui.usecase.GetFileTypeUseCaseImpl
import com.dorvofen.ui.usecase.GetIsFileDownloadedUseCaseImpl
import com.dorvofen.ui.usecase.GetIsLocationEnabledUseCaseImpl
import com.dorvofen.ui.usecase.GetIsPreciseLocationEnabledUseCaseImpl
import com.dorvofen.ui.usecase.GetIsWifiEnabledUseCaseImpl
import com.dorvofen.ui.usecase.GetLocalizedStringUseCaseImpl
import com.dorvofen.ui.usecase.GetPDFormattedTimeUseCase
import com.dorvofen.ui.usecase.GetPDFormattedTimeUseCaseImpl
import com.dorvofen.ui.usecase.GoBackUseCaseImpl
import com.dorvofen.ui.usecase.GoBackWithDataUseCaseImpl
import com.dorvofen.ui.usecase.GoToCallNumberUseCaseImpl
import com.dorvofen.ui.usecase.GoToFileUseCaseImpl
import com.dorvofen.ui.usecase.GoToLinkUseCaseImpl
import com.dorvofen.ui.usecase.GoToLocationSettingsUseCaseImpl
import com.dorvofen.ui.usecase.GoToNotificationSettingsUseCaseImpl
import com.dorvofen.ui.usecase.GoToPlayStoreUseCaseImpl
import com.dorvofen.ui.usecase.GoToSendEmailUseCaseImpl
import com.dorvofen.ui.usecase.GoToSendNativeSmsUseCaseImpl
import com.dorvofen.ui.usecase.GoToWifiSettingsUseCaseImpl
import com.dorvofen.ui.usecase.IsNetworkAvailableUseCaseImpl
import com.dorvofen.ui.usecase.PromptRatingDialogUseCase
import com.dorvofen.ui.usecase.PromptRatingDialogUseCaseImpl
import com.dorvofen.ui.usecase.RemoveCacheKeyUseCase
import com.dorvofen.ui.usecase.RemoveCacheKeyUseCaseImpl
import com.dorvofen.ui.usecase.ShowFeedbackDialogUseCase
import com.dorvofen.ui.usecase.ShowFeedbackDialogUseCaseImpl
import com.dorvofen.ui.utils.feedback.AppRatingDialogViewModel
import com.dorvofen.ui.utils.feedback.FeedbackInputViewModel

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.uiutils.extension.AttachmentKt
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData
import io.intercom.android.sdk.survey.ui.questiontype.files.UploadFileQuestionKt

import kotlin.math.roundToLong

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional

import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind

import planday.domain.general.usecases.GetFileDownloadPathFromFileNameUseCase
import planday.domain.general.usecases.GetFileTypeUseCase
import planday.domain.general.usecases.GetIsFileDownloadedUseCase
import planday.domain.general.usecases.GetIsLocationEnabledUseCase
import planday.domain.general.usecases.GetIsPreciseLocationEnabledUseCase
import planday.domain.general.usecases.GetIsWifiEnabledUseCase
import planday.domain.general.usecases.GetLocalizedStringUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.GoToCallNumberUseCase
import planday.domain.general.usecases.GoToFileUseCase
import planday.domain.general.usecases.GoToLinkUseCase
import planday.domain.general.usecases.GoToLocationSettingsUseCase
import planday.domain.general.usecases.GoToNotificationSettingsUseCase
import planday.domain.general.usecases.GoToPlayStoreUseCase
import planday.domain.general.usecases.GoToSendEmailUseCase
import planday.domain.general.usecases.GoToSendNativeSmsUseCase
import planday.domain.general.usecases.GoToWifiSettingsUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.shiftrequests.ShiftHandoverTransactionFlow
import planday.domain.shiftrequests.ShiftSwapTransactionFlow
import planday.domain.shiftrequests.usecases.GoToHandoverTransactionUseCase
import planday.domain.shiftrequests.usecases.GoToSwapTransactionUseCase
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetItemViewState
import planday.feature.transactions.handover.colleagues.viewmodel.HandoverColleagueListViewModel
import planday.feature.transactions.handover.container.ShiftHandoverTransactionFlowImpl
import planday.feature.transactions.handover.container.viewmodel.HandoverShiftViewModel
import planday.feature.transactions.handover.overview.viewmodel.HandoverOverviewViewModel
import planday.feature.transactions.swap.colleagues.viewmodel.SwapColleagueListViewModel
import planday.feature.transactions.swap.container.ShiftSwapTransactionFlowImpl
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewModel
import planday.feature.transactions.swap.overview.viewmodel.SwapTransactionOverviewViewModel
import planday.feature.transactions.swap.shifts.viewmodel.SwapShiftListViewModel
import planday.feature.transactions.usecase.GoToHandoverTransactionUseCaseImpl
import planday.feature.transactions.usecase.GoToSwapTransactionUseCaseImpl
import planday.shared.shared.mobile.timesheet.data.network.MobileTimesheetsApp
import planday.shared.shared.mobile.timesheet.data.repository.TimesheetRepositoryImpl
import planday.shared.shared.mobile.timesheet.domain.TimesheetRepository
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
import planday.shared.shared.tracking.data.disk.ActivityTrackingDiskCache
import planday.shared.shared.tracking.data.memcache.TimingTrackingMemcache
import planday.shared.shared.tracking.data.network.ActivityTrackingApi
import planday.shared.shared.tracking.data.repository.ActivityTrackingRepositoryImpl
import planday.shared.shared.tracking.domain.repository.ActivityTrackingRepository
import planday.shared.shared.tracking.domain.usecase.ClearTimeAnalyticsEventUseCase
import planday.shared.shared.tracking.domain.usecase.FlushActivityTrackingUseCase
import planday.shared.shared.tracking.domain.usecase.StartTimeAnalyticsEventUseCase
import planday.shared.shared.tracking.domain.usecase.StopTimeAnalyticsEventUseCase
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

/** Several single-argument lambdas merged into one class; [index] selects the body. */
class IndexedLambda(@JvmField val index: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 to the type it expects, so passing the wrong kind of argument for an
     * index throws ClassCastException. Branches that only register definitions or change state
     * return Unit, and the others return their computed value boxed as Any?.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (index) {
        // Indexes 0 and 1 copy the given view state, passing false and an integer. They differ
        // only in that integer, so the same input gives a differently configured copy from each
        // index.
        0 -> TimesheetItemViewState.copyWith(p1 as TimesheetItemViewState, false, 116735)
        1 -> TimesheetItemViewState.copyWith(p1 as TimesheetItemViewState, false, 122879)
        // Koin block for the timesheet stack. factoryOf builds a new instance on every resolution,
        // and bind lets the repository also be resolved through the TimesheetRepository interface,
        // not only its concrete type.
        2 -> {
            val module = p1 as Module
            module.factoryOf(::TimesheetRepositoryImpl) bind TimesheetRepository::class
            // These are registered without bind, so they resolve only by their own concrete types,
            // and each injection gets a fresh instance.
            module.factoryOf(::MobileTimesheetsApp)
            module.factoryOf(::FetchTimesheetsV2UseCase)
            module.factoryOf(::ApproveTimesheetsV2UseCase)
            module.factoryOf(::EvaluateTimesheetsV2UseCase)
            module.factoryOf(::AddTimesheetShiftBlockUseCase)
            module.factoryOf(::RemoveTimesheetShiftBlockUseCase)
            module.factoryOf(::AddTimesheetBreakUseCase)
            module.factoryOf(::RemoveTimesheetBreakUseCase)
            module.factoryOf(::UpdateTimesheetBreakUseCase)
            module.factoryOf(::UpdateTimesheetShiftBlockUseCase)
            module.factoryOf(::ToggleBreakRuleEnabledUseCase)
            Unit
        }
        // Rebuilds a TopAppBarState from a list of three numbers in constructor order: height
        // offset limit, initial height offset, then initial content offset. Each entry may be any
        // Number and is converted to Float, extra entries are ignored, and a shorter list throws
        // IndexOutOfBoundsException. For example, [-64, 0, 12.5] gives -64f, 0f and 12.5f.
        3 -> {
            val list = p1 as List<*>
            TopAppBarState(
                (list[0] as Number).toFloat(),
                (list[1] as Number).toFloat(),
                (list[2] as Number).toFloat(),
            )
        }
        // Only TimingTrackingMemcache is a single in this block, so every definition that resolves
        // it shares one instance. The disk cache, API, repository and use cases are rebuilt on
        // each resolution.
        4 -> {
            val module = p1 as Module
            module.factoryOf(::TrackActivityEventUseCase)
            module.factoryOf(::ActivityTrackingDiskCache)
            module.singleOf(::TimingTrackingMemcache)
            module.factoryOf(::ActivityTrackingApi)
            module.factoryOf(::ActivityTrackingRepositoryImpl) bind ActivityTrackingRepository::class
            module.factoryOf(::StartTimeAnalyticsEventUseCase)
            module.factoryOf(::ClearTimeAnalyticsEventUseCase)
            module.factoryOf(::StopTimeAnalyticsEventUseCase)
            module.factoryOf(::FlushActivityTrackingUseCase)
            Unit
        }
        // The two navigation use cases are bound to their interfaces and the seven view models are
        // registered through Koin's view model support. The two transaction flows are singles, so
        // every view model resolving ShiftSwapTransactionFlow or ShiftHandoverTransactionFlow
        // receives the same object.
        5 -> {
            val module = p1 as Module
            module.factoryOf(::GoToHandoverTransactionUseCaseImpl) bind GoToHandoverTransactionUseCase::class
            module.factoryOf(::GoToSwapTransactionUseCaseImpl) bind GoToSwapTransactionUseCase::class
            module.viewModelOf(::HandoverOverviewViewModel)
            module.viewModelOf(::HandoverShiftViewModel)
            module.viewModelOf(::HandoverColleagueListViewModel)
            module.viewModelOf(::SwapTransactionViewModel)
            module.viewModelOf(::SwapTransactionOverviewViewModel)
            module.viewModelOf(::SwapShiftListViewModel)
            module.viewModelOf(::SwapColleagueListViewModel)
            module.singleOf(::ShiftSwapTransactionFlowImpl) bind ShiftSwapTransactionFlow::class
            module.singleOf(::ShiftHandoverTransactionFlowImpl) bind ShiftHandoverTransactionFlow::class
            Unit
        }
        // Advances the statement by one row and returns the Boolean from step(): true while a row
        // is available and false once the results are exhausted.
        6 -> (p1 as SQLiteStatement).step()
        7 -> {
            val state = p1 as SeekableTransitionState<*>
            // previousDuration is captured before observeReads so that the check below can tell
            // whether running state.g changed f. A single read taken afterwards would leave
            // nothing to compare.
            val previousDuration = state.f
            ((TransitionKt.b as Lazy<*>).value as SnapshotStateObserver)
                .observeReads(state, TransitionKt.a as (SeekableTransitionState<*>) -> Unit, state.g)
            // observeReads runs state.g while recording the snapshot state it reads, and
            // TransitionKt.a is later called with state when any of those values change.
            val duration = state.f
            // Equal values skip all further work, so when f is unchanged, n and the rest of the
            // state are left untouched.
            if (previousDuration != duration) {
                val animation = state.n
                if (animation != null) {
                    // If n.a is already past the new value, l() is called and n is not updated.
                    // Otherwise n continues with its g set to the new value.
                    if (animation.a > duration) {
                        state.l()
                    } else {
                        animation.g = duration
                        if (animation.b == null) {
                            // h is recomputed from the new f only when n.b is null. For example,
                            // if e.a(0) returns 0.25 and f is 400, h becomes (1.0 - 0.25) * 400 =
                            // 300, rounded to the nearest Long.
                            animation.h = ((1.0 - animation.e.a(0)) * state.f).roundToLong()
                        }
                    }
                } else if (duration != 0L) {
                    // When n is null, o() is called only for a non-zero new value, so a change to
                    // 0 does nothing.
                    state.o()
                }
            }
            Unit
        }
        // Runs the given no-argument function for its side effects and discards whatever it
        // returns.
        8 -> {
            (p1 as () -> Any?).invoke()
            Unit
        }
        // Collects column 0 of every remaining row into a set, reading it as a Long and narrowing
        // it to Int. Duplicates collapse, a statement with no rows yields an empty set, and
        // Long.toInt keeps only the low 32 bits, so 4294967297 would become 1.
        9 -> {
            val statement = p1 as SQLiteStatement
            buildSet {
                while (statement.step()) {
                    add(statement.getLong(0).toInt())
                }
            }
        }
        // Builds "key=value" from a pair using the value's toString, or returns just the key when
        // the value is null. For example, ("page", 2) gives "page=2" and ("debug", null) gives
        // "debug". A non-String first element throws ClassCastException.
        10 -> {
            val pair = p1 as Pair<*, *>
            val key = pair.first as String
            val value = pair.second
            if (value != null) "$key=$value" else key
        }
        // NavigatorImpl is the only single in this block, so every resolver of Navigator shares
        // one instance. The use cases are fresh factory instances, and most of them are bound to
        // an interface.
        11 -> {
            val module = p1 as Module
            module.singleOf(::NavigatorImpl) bind Navigator::class
            module.factoryOf(::IsNetworkAvailableUseCaseImpl) bind IsNetworkAvailableUseCase::class
            module.factoryOf(::GetIsFileDownloadedUseCaseImpl) bind GetIsFileDownloadedUseCase::class
            module.factoryOf(::GetFileDownloadPathFromFileNameUseCaseImpl) bind GetFileDownloadPathFromFileNameUseCase::class
            module.factoryOf(::GetFileTypeUseCaseImpl) bind GetFileTypeUseCase::class
            module.factoryOf(::GetLocalizedStringUseCaseImpl) bind GetLocalizedStringUseCase::class
            module.factoryOf(::GoToCallNumberUseCaseImpl) bind GoToCallNumberUseCase::class
            module.factoryOf(::GoToLinkUseCaseImpl) bind GoToLinkUseCase::class
            module.factoryOf(::GoToSendNativeSmsUseCaseImpl) bind GoToSendNativeSmsUseCase::class
            module.factoryOf(::GoToSendEmailUseCaseImpl) bind GoToSendEmailUseCase::class
            module.factoryOf(::GoBackUseCaseImpl) bind GoBackUseCase::class
            module.factoryOf(::GoBackWithDataUseCaseImpl) bind GoBackWithDataUseCase::class
            module.factoryOf(::GoToFileUseCaseImpl) bind GoToFileUseCase::class
            module.factoryOf(::GoToPlayStoreUseCaseImpl) bind GoToPlayStoreUseCase::class
            module.factoryOf(::RemoveCacheKeyUseCaseImpl) bind RemoveCacheKeyUseCase::class
            module.factoryOf(::GoToNotificationSettingsUseCaseImpl) bind GoToNotificationSettingsUseCase::class
            module.factoryOf(::GetPDFormattedTimeUseCaseImpl) bind GetPDFormattedTimeUseCase::class
            // Unlike its neighbours, this use case has no bind, so it can be injected only by its
            // concrete class.
            module.factoryOf(::GetAvatarUrlByEmployeeIdUseCase)
            module.factoryOf(::GoToLocationSettingsUseCaseImpl) bind GoToLocationSettingsUseCase::class
            module.factoryOf(::GoToWifiSettingsUseCaseImpl) bind GoToWifiSettingsUseCase::class
            module.factoryOf(::GetIsWifiEnabledUseCaseImpl) bind GetIsWifiEnabledUseCase::class
            module.factoryOf(::GetIsLocationEnabledUseCaseImpl) bind GetIsLocationEnabledUseCase::class
            module.factoryOf(::GetIsPreciseLocationEnabledUseCaseImpl) bind GetIsPreciseLocationEnabledUseCase::class
            module.factoryOf(::PromptRatingDialogUseCaseImpl) bind PromptRatingDialogUseCase::class
            module.factoryOf(::ShowFeedbackDialogUseCaseImpl) bind ShowFeedbackDialogUseCase::class
            // These view models come from Koin's view model support and are not shared the way the
            // Navigator single is.
            module.viewModelOf(::ActivityNotFoundAlertViewModel)
            module.viewModelOf(::AppRatingDialogViewModel)
            module.viewModelOf(::FeedbackInputViewModel)
            Unit
        }
        12 -> {
            val module = p1 as Module
            // Registers AlertDialog as a factory whose definition comes from IndexedDefinition
            // with index 29, so each request builds a new dialog.
            module.factory<AlertDialog>(definition = IndexedDefinition(29) as Definition<AlertDialog>)
            Unit
        }
        13 -> {
            val module = p1 as Module
            // createdAtStart makes Koin build Rx2SchedulerProvider as soon as it starts, while
            // CoroutineContextProvider below is built on its first request. Both are singles, and
            // their definitions come from ProviderDefinition indexes 0 and 1.
            module.single<Rx2SchedulerProvider>(
                createdAtStart = true,
                definition = ProviderDefinition(0) as Definition<Rx2SchedulerProvider>,
            )
            module.single<CoroutineContextProvider>(
                definition = ProviderDefinition(1) as Definition<CoroutineContextProvider>,
            )
            Unit
        }
        // Ignores its argument and always returns true, so it works as an accept-everything
        // predicate.
        14 -> true
        // Returns true at the first attachment that passes AttachmentKt.c and stops there. An
        // empty list gives false, and a non-Attachment element throws ClassCastException when it
        // is reached.
        15 -> (p1 as List<*>).any { AttachmentKt.c(it as Attachment) }
        // Forwards the click data unchanged to UploadFileQuestionKt.a and returns its result.
        16 -> UploadFileQuestionKt.a(p1 as AnswerClickData)
        // Writes B, then a ':' and v, then an optional section from index 20. It is used only
        // inside the "Z" optional of index 26.
        17 -> {
            val offset = p1 as DateTimeFormatBuilder.WithUtcOffset
            DateTimeFormatBuilder.WithUtcOffset.B(offset)
            offset.char(':')
            DateTimeFormatBuilder.WithUtcOffset.v(offset)
            // Because of optional with an empty ifZero, formatting leaves out the index 20 section
            // when all of its fields are zero, and parsing accepts input with or without that
            // section.
            offset.optional("", IndexedLambda(20) as (DateTimeFormatBuilder.WithUtcOffset.() -> Unit))
            Unit
        }
        // Colon-free counterpart of index 17: B followed by an optional section from index 19. It
        // is reached only from index 28.
        18 -> {
            val offset = p1 as DateTimeFormatBuilder.WithUtcOffset
            DateTimeFormatBuilder.WithUtcOffset.B(offset)
            offset.optional("", IndexedLambda(19) as (DateTimeFormatBuilder.WithUtcOffset.() -> Unit))
            Unit
        }
        // Writes v, then an optional index 21 section, so trailing pieces drop away one nesting
        // level at a time when their fields are zero.
        19 -> {
            val offset = p1 as DateTimeFormatBuilder.WithUtcOffset
            DateTimeFormatBuilder.WithUtcOffset.v(offset)
            offset.optional("", IndexedLambda(21) as (DateTimeFormatBuilder.WithUtcOffset.() -> Unit))
            Unit
        }
        // The ':' and the zero-padded s sit in one optional unit, so the separator is dropped
        // together with s.
        20 -> {
            val offset = p1 as DateTimeFormatBuilder.WithUtcOffset
            offset.char(':')
            offset.s(Padding.ZERO)
            Unit
        }
        // Same zero-padded s as index 20 but without a separator, matching the colon-free chain of
        // indexes 18, 19 and 21.
        21 -> {
            val offset = p1 as DateTimeFormatBuilder.WithUtcOffset
            offset.s(Padding.ZERO)
            Unit
        }
        22 -> {
            val offset = p1 as DateTimeFormatBuilder.WithUtcOffset
            // Formatting always uses the primary block, index 26. Parsing also accepts the index
            // 25 alternative, a literal lowercase "z".
            offset.alternativeParsing(IndexedLambda(25) as (DateTimeFormatBuilder.WithUtcOffset.() -> Unit)) {
                IndexedLambda(26).invoke(this)
            }
            Unit
        }
        // B is followed directly by v, with no separator and nothing optional, so both always
        // appear.
        23 -> {
            val offset = p1 as DateTimeFormatBuilder.WithUtcOffset
            DateTimeFormatBuilder.WithUtcOffset.B(offset)
            DateTimeFormatBuilder.WithUtcOffset.v(offset)
            Unit
        }
        24 -> {
            val offset = p1 as DateTimeFormatBuilder.WithUtcOffset
            // Colon-free counterpart of index 22: formatting uses index 28, and parsing also
            // accepts the "z" from index 27.
            offset.alternativeParsing(IndexedLambda(27) as (DateTimeFormatBuilder.WithUtcOffset.() -> Unit)) {
                IndexedLambda(28).invoke(this)
            }
            Unit
        }
        25 -> {
            (p1 as DateTimeFormatBuilder.WithUtcOffset).chars("z")
            Unit
        }
        26 -> {
            val offset = p1 as DateTimeFormatBuilder.WithUtcOffset
            // Writes "Z" when every field in the index 17 section is zero and the index 17
            // contents otherwise, so a zero offset formats as "Z". Parsing accepts either form.
            offset.optional("Z", IndexedLambda(17) as (DateTimeFormatBuilder.WithUtcOffset.() -> Unit))
            Unit
        }
        27 -> {
            (p1 as DateTimeFormatBuilder.WithUtcOffset).chars("z")
            Unit
        }
        28 -> {
            val offset = p1 as DateTimeFormatBuilder.WithUtcOffset
            // Same "Z" rule as index 26, but wrapped around the colon-free index 18 section.
            offset.optional("Z", IndexedLambda(18) as (DateTimeFormatBuilder.WithUtcOffset.() -> Unit))
            Unit
        }
        // Placement lambda that places nothing.
        else -> Unit
    }
}
