/*
 * Adapts one object to many callback interfaces at once: RxJava mappers, consumers, predicates and
 * zip functions, plus Realm transaction, pull-to-refresh, activity-result, time-slot, portal-URL,
 * deferred-provider and media extractor factory callbacks. Each instance holds one target and one
 * integer selector. Methods that serve several cases switch on the selector to choose the type the
 * target is cast to and the handler that receives the arguments. Methods with a single case ignore
 * the selector and cast the target directly, so a target of the wrong type fails only when that
 * callback fires.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.BundledExtractorsAdapter
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.dorvofen.ninetofiveapp.core.biz.PositionService
import com.dorvofen.ninetofiveapp.core.biz.RoleService
import com.dorvofen.ninetofiveapp.core.biz.ScheduleActionHandlerService
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem
import com.dorvofen.ninetofiveapp.models.ui.schedule.SubHeaderItem
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivity
import com.dorvofen.repositories.hr.realm.model.ProfileRealm
import com.dorvofen.ui.base.fragment.Event
import com.dorvofen.ui.base.fragment.EventData
import com.dorvofen.ui.base.fragment.EventResult
import com.dorvofen.ui.utils.PDString

import io.getstream.android.push.permissions.NotificationPermissionStatus
import io.getstream.android.push.permissions.PushNotificationPermissionRequester
import io.getstream.log.IsLoggableValidator
import io.getstream.log.Priority
import io.getstream.log.TaggedLogger
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function8
import io.reactivex.functions.Predicate
import io.realm.Realm

import java.time.Duration
import java.util.Calendar

import kotlin.ranges.LongRange

import planday.domain.discovery.PortalUrlFragmentResult
import planday.domain.discovery.PortalUrlFragmentResultListener
import planday.domain.salary.entities.SalaryPeriodRangeEntity
import planday.features.absence.view.fragment.ReviewRequestFragment
import planday.features.punchclockapproval.details.view.PunchclockApprovalDetailsFragment
import planday.features.punchclockapproval.details.viewmodel.PunchclockApprovalDetailsViewModel
import planday.features.punchclockapproval.details.viewmodel.data.PunchclockApprovalDetailsViewData
import planday.features.punchclockapproval.extensions.getErrorMessageRes
import planday.features.punchclockapproval.list.view.PunchclockApprovalFragment
import planday.features.requests.list.view.RequestsFragment
import planday.features.requests.list.viewmodel.RequestsViewModel
import planday.features.timeselector.TimeSlotSelectorDialog
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData
import planday.repository.approveshifts.network.model.PunchClockBreak
import planday.repository.approveshifts.network.model.PunchclockApprovalErrorType
import planday.repository.approveshifts.network.model.SuggestedApprovalTimes
import planday.util.extensions.extensions.copyDate
import planday.util.extensions.extensions.formatDate
import planday.util.extensions.extensions.toCalendar
import planday.util.extensions.extensions.toDate
import planday.util.extensions.extensions.toDateOrNull
import planday.util.extensions.extensions.toLocalDateTime
import planday.util.extensions.extensions.InputDatePattern

/**
 * target is the object every callback acts on. selector is read only by apply(t), accept,
 * onRefresh and test, and any number that none of their branches names falls through to the else
 * branch of each.
 */
class CallbackDispatcher(
    val target: Any,
    val selector: Int,
) : Function<Any, Any>, PortalUrlFragmentResultListener, Consumer<Any>, Realm.Transaction,
    ProgressiveMediaExtractor.Factory, planday.features.timeselector.TimeSlotSelectorDialog.TimeSlotSelectListener,
    SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Any>,
    Deferred.DeferredHandler<Any>, Predicate<Any>,
    BiFunction<Any, Any, Any>, Function8<Any, Any, Any, Any, Any, Any, Any, Any, Any> {

    /**
     * The selector picks both the helper and the target's expected type. For example, selector 12
     * passes the ValueMapper target and the emitted value to RoleService.mapRolesSource, while an
     * unlisted selector such as 29 falls through to invokeCreateShiftFunction with an
     * EmployeeShiftAction target.
     */
    override fun apply(t: Any): Any = when (selector) {
        // Position categories arrive as a list, so the cast to List<*> fails on any other
        // emission.
        0 -> PositionService.mapCategoryList(
            target as PositionService,
            t as List<*>,
        )
        12 -> RoleService.mapRolesSource(
            target as ValueMapper,
            t,
        )
        13 -> RoleService.mapToRoleByIdSource(
            target as ValueMapper,
            t,
        )
        14 -> RoleService.mapDeleteRoleResult(
            target as RoleIdDeleteLambda,
            t,
        )
        15 -> RoleService.mapRolesForScheduling(
            target as ValueMapper,
            t,
        )
        17 -> RoleService.mapFetchedRoles(
            target as ResultMapper,
            t,
        )
        // Unlike the other branches, this one invokes the mapper itself and casts its result to
        // SalaryPeriodRangeEntity, so a mapper returning another type throws here.
        18 -> (target as ValueMapper).invoke(t) as SalaryPeriodRangeEntity
        20 -> ScheduleActionHandlerService.invokeCheckActionPermissionOnNextPositionLoad(
            target as ScheduleActionHandlerService,
            t as List<*>,
        )
        21 -> ScheduleService.invokeShiftTypesFunction(
            target as ResultMapper,
            t,
        )
        23 -> ScheduleService.invokeVisibleFunction(
            target as ScheduleMapper,
            t,
        )
        24 -> ScheduleService.invokeOptionalCallback(
            target as ScheduleMapper,
            t,
        )
        25 -> ScheduleService.invokeOptionalMapping(
            target as ScheduleMapper,
            t,
        )
        26 -> ScheduleService.invokeOptionalConverter(
            target as ScheduleMapper,
            t,
        )
        28 -> ScheduleService.invokeEditShiftFunction(
            target as EmployeeShiftAction,
            t,
        )
        else -> ScheduleService.invokeCreateShiftFunction(
            target as EmployeeShiftAction,
            t,
        )
    }

    /**
     * This two-argument combiner runs regardless of selector and hands both values, in order, to
     * the schedule data helper.
     */
    override fun apply(t1: Any, t2: Any): Any = ScheduleService.invokeScheduleDataFunction(
        target as FetchScheduleDataUseCase,
        t1,
        t2,
    )

    /**
     * The eight emissions are forwarded in the order they arrive, so the order of the zipped
     * sources decides which value lands in which parameter of invokeZipFunction.
     */
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any, t5: Any, t6: Any, t7: Any, t8: Any): Any =
        ScheduleService.invokeZipFunction(
            target as LegacyApiResponses,
            t1, t2, t3,
            t4, t5,
            t6, t7,
            t8,
        )

    /**
     * This receives the outcome of the notification permission request. The result must be a
     * non-null Boolean for the cast on the next lines to succeed.
     */
    override fun onActivityResult(result: Any?) {
        val requester = target as PushNotificationPermissionRequester
        val granted = result as Boolean
        val logger: TaggedLogger = requester.a()
        val validator: IsLoggableValidator = logger.c
        val priority = Priority.VERBOSE
        val tag = logger.a
        // The completion line is logged only when validator.a returns true for VERBOSE and this
        // logger's tag.
        if (validator.a(priority, tag)) {
            logger.b.a(priority, tag, "[registerPermissionCallback] completed: $granted", null)
        }
        // Each result reports exactly one status: GRANTED on true and DENIED on false. The early
        // return keeps both from being sent.
        if (granted) {
            requester.b(NotificationPermissionStatus.GRANTED)
            return
        }
        requester.b(NotificationPermissionStatus.DENIED)
    }

    /**
     * Selector 2 routes the value to a FlaggedLambda target, and every other selector treats the
     * target as a LambdaDispatcher2.
     */
    override fun accept(t: Any) {
        when (selector) {
            2 -> (target as FlaggedLambda).invoke(t)
            else -> (target as LambdaDispatcher2).invoke(t)
        }
    }

    /**
     * The portal discovery result goes straight to the pre-login activity, which must be the
     * target.
     */
    override fun onResult(result: PortalUrlFragmentResult) =
        (target as PreLoginActivity).handleDiscoverEndPoint(result)

    /**
     * Three screens share this refresh handler. Selector 7 refreshes the punch clock approval
     * list, 10 refreshes the requests list, and any other value reloads the review request view
     * model.
     */
    override fun onRefresh() {
        when (selector) {
            7 -> (target as PunchclockApprovalFragment).getApprovalListViewModel().refreshApprovals()
            10 -> ((target as RequestsFragment).getViewModel() as RequestsViewModel).refreshRequests()
            else -> (target as ReviewRequestFragment).getReviewViewModel().reloadRequest()
        }
    }

    /**
     * The player id is not used. Each call wraps the same ExtractorsFactory target in a new
     * BundledExtractorsAdapter.
     */
    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor =
        BundledExtractorsAdapter(target as ExtractorsFactory)

    /**
     * Inside the Realm transaction, the profile target is inserted, or updated if an object with
     * the same primary key already exists.
     */
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(target as com.dorvofen.repositories.hr.realm.model.ProfileRealm)
    }

    /**
     * This applies a picked time slot to the awaiting punch clock approval. Both times are moved
     * onto the suggested start's day, the stored start, end and duration are rewritten and the
     * view data is re-emitted, and then every break is checked against the new range. If either
     * time is null, nothing changes.
     */
    override fun onTimeSlotSelected(start: java.util.Calendar?, end: java.util.Calendar?) {
        val model: PunchclockApprovalDetailsViewModel =
            (target as PunchclockApprovalDetailsFragment).getDetailsViewModel()
        val data: PunchClockApprovalAwaitingData = model.awaitingData
        if (start != null && end != null) {
            model.editChanges.add(PunchclockApprovalDetailsViewModel.EditChangesMixPanel.APPROVED_TIME)
            val times: SuggestedApprovalTimes = data.suggestedApprovalTimes
            // The day comes from the suggested start, and copyDate applies that same calendar to
            // both picked times.
            val approvalDay = times.start.toDateOrNull().toCalendar()
            start.copyDate(approvalDay)
            end.copyDate(approvalDay)
            // An end before the start means the slot runs past midnight
            if (end.toDate().time < start.toDate().time) {
                // For example, picking 22:00 to 06:00 gives an end before the start, so the end
                // becomes 06:00 on the next day.
                end.add(Calendar.DATE, 1)
            }
            val pattern = InputDatePattern.YEAR_MONTH_DATE_HOUR_MINUTE
            times.start = formatDate(pattern.pattern, start.toDate())
            times.end = formatDate(pattern.pattern, end.toDate())
            // Duration.between is given the end first, so a forward range yields a negative count
            // that Math.abs turns positive. For example, 09:00 to 17:30 gives -510 and then 510,
            // and 22:00 to next-day 06:00 gives 480.
            data.durationMinutes = Math.abs(
                Duration.between(end.toLocalDateTime(), start.toLocalDateTime()).toMinutes().toInt()
            )
            // The view data is rebuilt with the account's time format before the breaks are
            // checked, so the new times are shown even when a break turns out to be invalid.
            model.viewData.k(
                PunchclockApprovalDetailsViewData.create(data, model.accountSettings.singletonInstance.timeFormat)
            )
            // Every break must lie within the approved start and end
            var breaksValid = true
            // A null break list counts as valid.
            val breaks: List<PunchClockBreak>? = data.breaks
            if (breaks != null) {
                for (punchClockBreak in breaks) {
                    val breakEnd = punchClockBreak.breakEnd
                    // A break with no end, or a shift end that is missing or does not parse, makes
                    // the check fail.
                    breaksValid = if (breakEnd != null) {
                        val breakStart = punchClockBreak.breakStart
                        // The !! operators throw if the shift start, break start or break end
                        // fails to parse into a date.
                        val shiftStart = times.start.toDateOrNull()!!.time
                        val endText = times.end
                        if (endText != null) {
                            val shiftEndDate = endText.toDateOrNull()
                            if (shiftEndDate != null) {
                                val shiftEnd = shiftEndDate.time
                                val breakStartTime = breakStart.toDateOrNull()!!.time
                                val breakEndTime = breakEnd.toDateOrNull()!!.time
                                // LongRange(...).last equals shiftEnd, so both bounds are
                                // inclusive. In a 09:00–17:00 shift, a break from 16:30 to 17:00
                                // passes, while a zero-length break fails the strict
                                // start-before-end test.
                                val last = LongRange(shiftStart, shiftEnd).last
                                breakStartTime <= last && shiftStart <= breakStartTime &&
                                    breakEndTime <= last && shiftStart <= breakEndTime &&
                                    breakStartTime < breakEndTime
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                    // The loop stops at the first failing break, so breaksValid keeps that false
                    // result.
                    if (!breaksValid) {
                        break
                    }
                }
            }
            // An invalid break sends one error event with the break-outside-shift message. The
            // edited times stay in place.
            if (!breaksValid) {
                model.getEventLiveData().k(
                    Event(
                        EventData(
                            EventResult.ERROR,
                            PDString(
                                PunchclockApprovalErrorType.BREAK_NOT_WITHIN_PUNCH_CLOCK_SHIFT_TIME_FRAME_EXCEPTION
                                    .getErrorMessageRes(),
                                6,
                                false,
                            ),
                        )
                    )
                )
            }
            // The validity flag is published whether true or false, and updateState runs last,
            // after the new times and flag are set.
            model.breaksWithinShift.k(breaksValid)
            model.updateState()
        }
    }

    /**
     * When the deferred remote config dependency arrives, the Crashlytics listener target is
     * passed to the provided interop object's a method, and then the registration is logged.
     */
    override fun handle(provider: Provider<Any>) {
        val listener = target as CrashlyticsRemoteConfigListener
        (provider.get() as FirebaseRemoteConfigInterop).a(listener)
        Logger.a.b("Registering RemoteConfig Rollouts subscriber", null)
    }

    /**
     * Selector 16 filters roles through the ValueMapper target. Any other selector tests the
     * value, which must be a SubHeaderItem, against the ShiftItem target.
     */
    override fun test(t: Any): Boolean = when (selector) {
        16 -> RoleService.filterNonEmptyRoles(
            target as ValueMapper,
            t,
        )
        else -> ScheduleActionHandlerService.invokeEditShiftOnNormalModeMatch(
            target as ShiftItem,
            t as SubHeaderItem,
        )
    }
}
