/*
 * A single-argument callback whose captured object and argument types depend on caseIndex,
 * covering unrelated jobs. These are a serial descriptor for triples, a failed attachment copy, a
 * TypeReference call, a typing pruner call, a user-state machine definition, error and click
 * handling for the hours screen, a shift filter, and an account switch. Indices outside 0 to 8
 * fall through to the code after the when block, including the 9 set by the mutex constructor.
 * Each path casts its inputs unchecked, so a wrong pairing of index and captured type throws
 * ClassCastException.
 */
package unnamed

import com.dorvofen.ninetofiveapp.models.network.yourhour.YourHourShift
import com.dorvofen.ninetofiveapp.ui.base.BaseViewModelLegacyApp
import com.dorvofen.ninetofiveapp.ui.base.addDisposable
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursContainerViewModel
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursPageView
import io.getstream.chat.android.client.clientstate.UserState
import io.getstream.chat.android.client.clientstate.UserStateService
import io.getstream.chat.android.client.clientstate.a_2
import io.getstream.chat.android.core.internal.fsm.builder.FSMBuilder
import io.getstream.chat.android.core.internal.fsm.builder.StateHandlerBuilder
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.state.plugin.logic.channel.internal.TypingEventPruner
import kotlin.reflect.KTypeProjection
import kotlin.jvm.internal.TypeReference
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer
import planday.domain.yourschedule.entities.YourScheduleShiftEntity
import planday.domain.yourschedule.entities.YourScheduleShiftStageEntity
import planday.feature.login.view.trialexpired.TrialExpiredSwitchAccountFragment
import planday.feature.login.viewmodel.trialexpired.TrialExpiredSwitchAccountViewModel
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.YourHoursEvents
import planday.util.logger.TLog

/**
 * Single-argument callback whose body is selected by [caseIndex].
 */
class SwitchingLambda2(
    val captured: Any,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    // The owner is not kept.
    constructor(mutex: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(mutex, 9)

    override operator fun invoke(p1: Any?): Any? {

        when (caseIndex) {
            1 -> {
                val serializer = captured as TripleSerializer<*, *, *>
                val builder = p1 as ClassSerialDescriptorBuilder
                val descriptor = serializer.a.descriptor
                val annotations = emptyList<Annotation>()
                // The three elements are registered in order as first, second and third. Each has
                // no annotations and isOptional set to false, so every one is required.
                builder.element("first", descriptor, annotations, false)
                builder.element("second", serializer.b.descriptor, annotations, false)
                builder.element("third", serializer.c.descriptor, annotations, false)
                return Unit
            }
            4 -> {
                val attachment = captured as Attachment
                val error = p1 as io.getstream.result.Error
                // The captured attachment is left unchanged, and a copy whose upload state is
                // Failed with this error is returned.
                return attachment.copy(uploadState = Attachment.UploadState.Failed(error))
            }
            2 -> {
                return TypeReference.a(captured as TypeReference, p1 as KTypeProjection)
            }
            3 -> {
                (captured as TypingEventPruner).c(p1 as String)
                return Unit
            }
            5 -> {
                val service = captured as UserStateService
                val builder = p1 as FSMBuilder<UserState, UserStateService.UserStateEvent>
                builder.c = a_2(service)
                builder.a = UserState.NotSet
                // Each state below gets its own map from event class to handler, and that map is
                // stored in stateFunctions under the state's class.
                val stateFunctions = builder.b

                val notSetHandlers = StateHandlerBuilder<UserState, UserStateService.UserStateEvent, UserState.NotSet>()
                val notSetEvents = notSetHandlers.a
                // NotSet accepts three events: ConnectUser, ConnectAnonymous and UnsetUser. Only
                // the UnsetUser handler captures the service.
                notSetEvents[UserStateService.UserStateEvent.ConnectUser::class] =
                    DefinitionFactory(2) as UserState.(UserStateService.UserStateEvent) -> UserState
                notSetEvents[UserStateService.UserStateEvent.ConnectAnonymous::class] =
                    DefinitionFactory(3) as UserState.(UserStateService.UserStateEvent) -> UserState
                notSetEvents[UserStateService.UserStateEvent.UnsetUser::class] =
                    ComposeLambda3(service, 16) as UserState.(UserStateService.UserStateEvent) -> UserState
                stateFunctions[UserState.NotSet::class] = notSetEvents

                val userSetHandlers = StateHandlerBuilder<UserState, UserStateService.UserStateEvent, UserState.UserSet>()
                val userSetEvents = userSetHandlers.a
                // UserSet and AnonymousUserSet each register UserUpdated and UnsetUser, and
                // neither registers a connect event.
                userSetEvents[UserStateService.UserStateEvent.UserUpdated::class] =
                    DefinitionFactory(4) as UserState.(UserStateService.UserStateEvent) -> UserState
                userSetEvents[UserStateService.UserStateEvent.UnsetUser::class] =
                    DefinitionFactory(5) as UserState.(UserStateService.UserStateEvent) -> UserState
                stateFunctions[UserState.UserSet::class] = userSetEvents

                val anonymousHandlers = StateHandlerBuilder<UserState, UserStateService.UserStateEvent, UserState.AnonymousUserSet>()
                val anonymousEvents = anonymousHandlers.a
                anonymousEvents[UserStateService.UserStateEvent.UserUpdated::class] =
                    DefinitionFactory(6) as UserState.(UserStateService.UserStateEvent) -> UserState
                anonymousEvents[UserStateService.UserStateEvent.UnsetUser::class] =
                    DefinitionFactory(7) as UserState.(UserStateService.UserStateEvent) -> UserState
                stateFunctions[UserState.AnonymousUserSet::class] = anonymousEvents
                return Unit
            }
            6 -> {
                // Serves as the error path of the time sheet request built in case 7. It passes
                // false to events.k where case 7 passed true before subscribing, then logs the
                // throwable.
                val viewModel: BaseViewModelLegacyApp = captured as YourHoursContainerViewModel
                val e = p1 as Throwable
                viewModel.events.k(false)
                TLog.logThrowable(e)
                return Unit
            }
            8 -> {
                val groupFlags = captured as Map<Any?, Boolean>
                val entity = p1 as YourScheduleShiftEntity
                // Open shifts pass only when their group maps to true, while shifts in any other
                // stage always pass. For example, with {5: true}, an open shift in group 5 passes,
                // an open shift in group 7 fails through the false default, and a non-open shift
                // in group 7 passes.
                return groupFlags.getOrDefault(entity.groupId, false) ||
                    entity.stage != YourScheduleShiftStageEntity.OPEN_SHIFT
            }
            0 -> {
                val fragment = captured as TrialExpiredSwitchAccountFragment
                val id = p1 as String
                (fragment.viewModelDelegate.value as TrialExpiredSwitchAccountViewModel).switchAccount(id)
                return Unit
            }
            7 -> {
                val view = captured as YourHoursPageView
                val shift = p1 as YourHourShift
                val viewModel = view.viewModel
                val pageData = view.pageData
                val trackActivityEvent = viewModel.trackActivityEvent
                // The tracked path is the view model's current path extended by YourHours and then
                // by YourShift.
                val list = viewModel.navigationPath + NavigationPath.YourHours
                val plus = list + NavigationPath.YourShift
                trackActivityEvent.trackEvent(YourHoursEvents.ViewShiftDetails(plus))
                viewModel.events.k(true)
                val shiftService = viewModel.shiftService
                // The request runs on the io scheduler and its result is observed on the ui
                // scheduler. Success goes to an ImeActionCallback holding the shift, view model
                // and page data, and errors come back into this class as case 6.
                val disposable = shiftService.fetchTimeSheetItem(
                    viewModel.basicInfo.employeeId,
                    shift.departmentId,
                    shift.shiftId,
                    shift.shiftTypeColor,
                ).subscribeOn(viewModel.schedulerProvider.io()).observeOn(viewModel.schedulerProvider.ui()).subscribe(
                    SwitchingCallback(ImeActionCallback(shift, viewModel, pageData, 20), 15),
                    SwitchingCallback(SwitchingLambda2(viewModel, 6), 16),
                )
                addDisposable(disposable, viewModel)
                return Unit
            }
            else -> {}
        }
        val mutex = captured as MutexImpl
        // The cast requires a Throwable argument even though the value is not used afterwards, and
        // any other type throws ClassCastException.
        p1 as Throwable
        mutex.d(null)
        return Unit
    }
}
