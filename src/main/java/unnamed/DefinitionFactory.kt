/*
 * Maps an integer arity to one of several two-argument functions behind a single Function2 type,
 * so one class can stand in for many lambdas. Arities 0, 1, 8, 9 and 11 are Koin definitions that
 * take a Scope and a ParametersHolder and build a provider or view model, resolving dependencies
 * from the scope. Arities 2 to 7 are transitions from a UserState and a UserStateEvent to the next
 * UserState. Arity 10 and the else branch turn a list index and an item into a string key. Each
 * branch casts its arguments, so a caller must pass the types its arity expects or get a
 * ClassCastException.
 */
package unnamed

import com.dorvofen.biz.di.uiModule
import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.biz.scheduler.coroutines.CoroutineContextProviderImpl
import com.dorvofen.biz.scheduler.rx2.Rx2SchedulerProviderImpl
import com.dorvofen.ninetofiveapp.core.biz.EventService
import com.dorvofen.ninetofiveapp.models.model.Event
import com.dorvofen.ninetofiveapp.ui.di.viewModelModule
import com.dorvofen.ninetofiveapp.ui.fragments.overview.EventDetailsViewModel
import io.getstream.chat.android.client.clientstate.UserState
import io.getstream.chat.android.client.clientstate.UserStateService
import java.time.LocalDate
import java.util.Date
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.accounts.usecases.FetchUserConfigurationUseCase
import planday.domain.accounts.usecases.SetUpAppTrackerUseCase
import planday.domain.accounts.usecases.SetUpPortalAfterConfigurationUseCase
import planday.domain.analytics.usecases.LogAppsFlyerAnalyticsEventUseCase
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.discovery.usecases.PortalUrlSanitiserUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.general.usecases.StartPlandayActivityUseCase
import planday.domain.mobile_schedule.usecases.GoToShiftDetailsUseCase
import planday.domain.mobilenews.usecases.SubscribeEventUseCase
import planday.domain.mobilenews.usecases.UnsubscribeEventUseCase
import planday.domain.signup.usecases.CheckUsedEmailUseCase
import planday.domain.signup.usecases.CreatePortalUseCase
import planday.domain.signup.usecases.FinalizeSetupUseCase
import planday.domain.signup.usecases.GetSignUpFormInformationUseCase
import planday.domain.signup.usecases.GetSignUpRolesSuggestionsUseCase
import planday.domain.yourschedule.usecases.GetOpenShiftFilterStateUseCase
import planday.domain.yourschedule.usecases.GetOpenShiftGroupFiltersUseCase
import planday.domain.yourschedule.usecases.GetYourScheduleUseCase
import planday.domain.yourschedule.usecases.IsAvailabilityFilterUseCase
import planday.domain.yourschedule.usecases.IsScheduleHistoryFilterUseCase
import planday.domain.yourschedule.usecases.SetAvailabilityFilterUseCase
import planday.domain.yourschedule.usecases.SetOpenShiftGroupFiltersUseCase
import planday.domain.yourschedule.usecases.SetOpenShiftsFilterUseCase
import planday.domain.yourschedule.usecases.SetScheduleHistoryFilterUseCase
import planday.feature.login.di.discoveryViewModelModule
import planday.feature.login.usecases.EmailValidatorUseCase
import planday.feature.login.usecases.GoToSignUpRolePickerUseCase
import planday.feature.login.viewmodel.signup.SignUpViewModel
import planday.feature.yourschedule.di.yourScheduleModule
import planday.feature.yourschedule.viewmodel.YourScheduleViewModel
import planday.feature.yourschedule.viewmodel.viewstate.GroupViewState
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleListItemViewState
import planday.shared.shared.account.domain.usecase.AddAndSelectAccountUseCase
import planday.shared.shared.authentication.domain.usecase.StoreAuthTokenUseCase
import planday.shared.shared.discovery.domain.usecase.FetchDiscoveryUseCase
import planday.shared.shared.profile.domain.usecase.RefreshAccountFromProfileUseCase
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

/**
 * arity is fixed at construction and picks the branch on every call; it is unrelated to the
 * parameter count, which is always two.
 */
public class DefinitionFactory(
  public val arity: Int,
) : Function2<Any?, Any?, Any?> {
  /**
   * Returns Any? because the branches yield unrelated types: instances, UserState values or String
   * keys. No branch checks types first, so a mismatched argument fails at the cast rather than
   * falling through to another arity.
   */
  public override operator fun invoke(p1: Any?, p2: Any?): Any? = when (arity) {
    0 -> {
      val scope = p1 as Scope
      val it = p2 as ParametersHolder
      uiModule
      // Builds a new instance on each invocation; any reuse is decided by how the definition is
      // registered.
      Rx2SchedulerProviderImpl()
    }
    1 -> {
      val scope = p1 as Scope
      val it = p2 as ParametersHolder
      uiModule
      // Same shape as arity 0, with nothing looked up from the scope or the parameters.
      CoroutineContextProviderImpl()
    }
    2 -> {
      // Arities 2 to 7 form a state table: NotSet goes to UserSet on ConnectUser or to
      // AnonymousUserSet on ConnectAnonymous; either set state keeps its own kind on UserUpdated
      // and returns to NotSet on UnsetUser. Any other pairing is not handled in this class.
      val state = p1 as UserState.NotSet
      val event = p2 as UserStateService.UserStateEvent.ConnectUser
      // The new state takes event.a, and the old state is used only for its type check; for
      // example, NotSet with a ConnectUser carrying x yields UserSet(x).
      UserState.UserSet(event.a)
    }
    3 -> {
      val state = p1 as UserState.NotSet
      val event = p2 as UserStateService.UserStateEvent.ConnectAnonymous
      UserState.AnonymousUserSet(event.a)
    }
    4 -> {
      val state = p1 as UserState.UserSet
      val event = p2 as UserStateService.UserStateEvent.UserUpdated
      // Replaces the whole UserSet with one built from the update instead of changing the old one.
      UserState.UserSet(event.a)
    }
    5 -> {
      val state = p1 as UserState.UserSet
      val it = p2 as UserStateService.UserStateEvent.UnsetUser
      // NotSet is returned as the object itself, with nothing carried over from the old state.
      UserState.NotSet
    }
    6 -> {
      val state = p1 as UserState.AnonymousUserSet
      val it = p2 as UserStateService.UserStateEvent.UserUpdated
      // Stays anonymous on UserUpdated, so in this table an update never turns an anonymous state
      // into UserSet.
      UserState.AnonymousUserSet(it.a)
    }
    7 -> {
      val state = p1 as UserState.AnonymousUserSet
      val it = p2 as UserStateService.UserStateEvent.UnsetUser
      UserState.NotSet
    }
    8 -> {
      val scope = p1 as Scope
      val it = p2 as ParametersHolder
      viewModelModule
      // The caller must supply the Event at index 0 and a Long at index 1, fetched by index and
      // class; the service and both use cases come from the scope.
      EventDetailsViewModel(
          it.elementAt(0, Event::class),
          it.elementAt(1, Long::class),
          scope.get<EventService>(EventService::class, null, null),
          scope.get<SubscribeEventUseCase>(SubscribeEventUseCase::class, null, null),
          scope.get<UnsubscribeEventUseCase>(UnsubscribeEventUseCase::class, null, null))
    }
    9 -> {
      val scope = p1 as Scope
      val it = p2 as ParametersHolder
      discoveryViewModelModule
      // Reads nothing from the ParametersHolder; all twenty constructor arguments are resolved
      // from the scope, and a missing definition for any of them makes scope.get throw, so no view
      // model is built.
      SignUpViewModel(scope.get<GoBackUseCase>(GoBackUseCase::class, null, null),
          scope.get<CheckUsedEmailUseCase>(CheckUsedEmailUseCase::class, null, null),
          scope.get<GetSignUpFormInformationUseCase>(GetSignUpFormInformationUseCase::class, null, null),
          scope.get<EmailValidatorUseCase>(EmailValidatorUseCase::class, null, null),
          scope.get<CreatePortalUseCase>(CreatePortalUseCase::class, null, null),
          scope.get<GetSignUpRolesSuggestionsUseCase>(GetSignUpRolesSuggestionsUseCase::class, null, null),
          scope.get<GoToSignUpRolePickerUseCase>(GoToSignUpRolePickerUseCase::class, null, null),
          scope.get<FinalizeSetupUseCase>(FinalizeSetupUseCase::class, null, null),
          scope.get<FetchDiscoveryUseCase>(FetchDiscoveryUseCase::class, null, null),
          scope.get<BasicInfoProvider>(BasicInfoProvider::class, null, null),
          scope.get<RefreshAccountFromProfileUseCase>(RefreshAccountFromProfileUseCase::class, null, null),
          scope.get<FetchUserConfigurationUseCase>(FetchUserConfigurationUseCase::class, null, null),
          scope.get<StartPlandayActivityUseCase>(StartPlandayActivityUseCase::class, null, null),
          scope.get<PortalUrlSanitiserUseCase>(PortalUrlSanitiserUseCase::class, null, null),
          scope.get<SetUpAppTrackerUseCase>(SetUpAppTrackerUseCase::class, null, null),
          scope.get<SetUpPortalAfterConfigurationUseCase>(SetUpPortalAfterConfigurationUseCase::class, null, null),
          scope.get<LogFirebaseAnalyticsEventUseCase>(LogFirebaseAnalyticsEventUseCase::class, null, null),
          scope.get<LogAppsFlyerAnalyticsEventUseCase>(LogAppsFlyerAnalyticsEventUseCase::class, null, null),
          scope.get<StoreAuthTokenUseCase>(StoreAuthTokenUseCase::class, null, null),
          scope.get<AddAndSelectAccountUseCase>(AddAndSelectAccountUseCase::class, null, null))
    }
    10 -> {
      val index = p1 as Int
      // The key needs both index and id to repeat, so index 3 with item.id 7 gives
      // "YourScheduleFilters-3-7", and a group that moves to another position gets a new key.
      val item = p2 as GroupViewState
      "YourScheduleFilters-$index-${item.id}"
    }
    11 -> {
      val scope = p1 as Scope
      val it = p2 as ParametersHolder
      yourScheduleModule
      // Takes a List, a Date and a LocalDate from the parameters at indices 0, 1 and 2, in that
      // order. It also takes a Boolean from the scope with no qualifier, plus thirteen use cases
      // resolved from the scope.
      YourScheduleViewModel(
          it.elementAt(0, List::class),
          it.elementAt(1, Date::class), it.elementAt(2, LocalDate::class),
          scope.get<Boolean>(Boolean::class, null, null),
          scope.get<GoBackUseCase>(GoBackUseCase::class, null, null),
          scope.get<GoToShiftDetailsUseCase>(GoToShiftDetailsUseCase::class, null, null),
          scope.get<GetYourScheduleUseCase>(GetYourScheduleUseCase::class, null, null),
          scope.get<IsNetworkAvailableUseCase>(IsNetworkAvailableUseCase::class, null, null),
          scope.get<SetScheduleHistoryFilterUseCase>(SetScheduleHistoryFilterUseCase::class, null, null),
          scope.get<SetOpenShiftsFilterUseCase>(SetOpenShiftsFilterUseCase::class, null, null),
          scope.get<SetAvailabilityFilterUseCase>(SetAvailabilityFilterUseCase::class, null, null),
          scope.get<GetOpenShiftFilterStateUseCase>(GetOpenShiftFilterStateUseCase::class, null, null),
          scope.get<IsScheduleHistoryFilterUseCase>(IsScheduleHistoryFilterUseCase::class, null, null),
          scope.get<GetOpenShiftGroupFiltersUseCase>(GetOpenShiftGroupFiltersUseCase::class, null, null),
          scope.get<SetOpenShiftGroupFiltersUseCase>(SetOpenShiftGroupFiltersUseCase::class, null, null),
          scope.get<IsAvailabilityFilterUseCase>(IsAvailabilityFilterUseCase::class, null, null),
          scope.get<TrackActivityEventUseCase>(TrackActivityEventUseCase::class, null, null))
    }
    else -> {
      // Handles every arity not matched above, including values above 11 and negatives; the key
      // uses only the index, so index 2 gives "YourScheduleList-2".
      val index = p1 as Int
      // The cast still fails fast when the item has the wrong type, although its value never
      // reaches the key.
      p2 as YourScheduleListItemViewState
      "YourScheduleList-$index"
    }
  }
}
