/*
 * Implements one function-object type whose behaviour is set by the integer selector given at
 * construction, so a single class can serve as many different (Any?) -> Any? callbacks. invoke
 * casts its argument to the type the chosen branch expects, then either returns a computed value
 * (a serializer, an unchanged or negated offset, an animation transition, a converted list) or
 * performs side effects and returns Unit. Ten branches receive a Koin Module and register
 * definitions in it, so they run while that module is being built, before any of those types is
 * resolved. Instances hold no state beyond the selector, and signUpStepTransition creates further
 * instances of this class to supply its slide-offset callbacks. The file-wide unchecked-cast
 * suppression covers generic casts such as Definition<T>, KClass<Any> and
 * AnimatedContentTransitionScope<SignUpScreenStep>, which at run time are checked only against the
 * raw type.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalTime::class, InternalSerializationApi::class)

package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.dorvofen.ninetofiveapp.core.PDCommonServiceImpl
import com.dorvofen.ninetofiveapp.core.biz.AttachmentService
import com.dorvofen.ninetofiveapp.core.biz.AuthenticateService
import com.dorvofen.ninetofiveapp.core.biz.AvailabilityService
import com.dorvofen.ninetofiveapp.core.biz.DepartmentService
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService
import com.dorvofen.ninetofiveapp.core.biz.EventService
import com.dorvofen.ninetofiveapp.core.biz.PositionService
import com.dorvofen.ninetofiveapp.core.biz.ProfileService
import com.dorvofen.ninetofiveapp.core.biz.RoleService
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService
import com.dorvofen.ninetofiveapp.core.biz.ShiftServiceLegacy
import com.dorvofen.ninetofiveapp.core.biz.SystemService
import com.dorvofen.ninetofiveapp.core.biz.YourHoursServiceLegacy
import com.dorvofen.ninetofiveapp.models.network.response.schedule.toLegacyResponse
import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDString

import io.intercom.android.sdk.survey.ui.questiontype.text.f
import io.ktor.client.request.HttpRequestBuilder

import kotlin.reflect.KClass
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.serializerOrNull

import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind

import planday.domain.general.AppLaunchCounterPreferencesRepository
import planday.domain.general.HoursAndPayBannerStateRepository
import planday.domain.general.LeakCanaryPreferencesRepository
import planday.domain.mobile_schedule.usecases.GoToShiftDetailsUseCase
import planday.domain.shiftrequests.MobileShiftRequestRepository
import planday.domain.shiftrequests.usecases.AcceptHandoverToColleagueUseCase
import planday.domain.shiftrequests.usecases.AcceptSwapWithColleagueUseCase
import planday.domain.shiftrequests.usecases.ApproveHandoverAsAdminUseCase
import planday.domain.shiftrequests.usecases.ApproveSwapAsAdminUseCase
import planday.domain.shiftrequests.usecases.CancelHandoverRequestUseCase
import planday.domain.shiftrequests.usecases.CancelHandoverToColleagueUseCase
import planday.domain.shiftrequests.usecases.CancelRequestShiftTransactionUseCase
import planday.domain.shiftrequests.usecases.CancelRequestShiftTransactionUseCaseImpl
import planday.domain.shiftrequests.usecases.CancelSellShiftTransactionUseCase
import planday.domain.shiftrequests.usecases.CancelSellShiftTransactionUseCaseImpl
import planday.domain.shiftrequests.usecases.CancelSellShiftUseCase
import planday.domain.shiftrequests.usecases.CancelShiftRequestUseCase
import planday.domain.shiftrequests.usecases.CancelSwapRequestUseCase
import planday.domain.shiftrequests.usecases.CancelTradeWithColleagueUseCase
import planday.domain.shiftrequests.usecases.GetAdministratorTimeSheetsAwaitingApprovalUseCase
import planday.domain.shiftrequests.usecases.GetEmployeeTimeSheetsAwaitingApprovalUseCase
import planday.domain.shiftrequests.usecases.GetEmployeesAvailableForHandoverUseCase
import planday.domain.shiftrequests.usecases.GetEmployeesAvailableForSwapUseCase
import planday.domain.shiftrequests.usecases.GetOnColleagueSelectedListenerUseCase
import planday.domain.shiftrequests.usecases.GetOnRequestHandoverClickedListenerUseCase
import planday.domain.shiftrequests.usecases.GetOnRequestSwapClickedListenerUseCase
import planday.domain.shiftrequests.usecases.GetOnResultHandoverOverviewDataChangedListenerUseCase
import planday.domain.shiftrequests.usecases.GetOnResultSwapOverviewDataChangedListenerUseCase
import planday.domain.shiftrequests.usecases.GetOnSwapColleagueSelectedListenerUseCase
import planday.domain.shiftrequests.usecases.GetOnSwapShiftSelectedListenerUseCase
import planday.domain.shiftrequests.usecases.GetOnTextChangesSearchHandoverListenerUseCase
import planday.domain.shiftrequests.usecases.GetOnTextChangesSearchSwapListenerUseCase
import planday.domain.shiftrequests.usecases.GetShiftsAvailableForSwapUseCase
import planday.domain.shiftrequests.usecases.GoToAdminHandoverRequestDetailsUseCase
import planday.domain.shiftrequests.usecases.GoToAdminSwapRequestDetailsUseCase
import planday.domain.shiftrequests.usecases.GoToPersonalHandoverRequestDetailsUseCase
import planday.domain.shiftrequests.usecases.GoToPersonalSwapRequestDetailsUseCase
import planday.domain.shiftrequests.usecases.HandoverShiftTransactionUseCase
import planday.domain.shiftrequests.usecases.HandoverShiftTransactionUseCaseImpl
import planday.domain.shiftrequests.usecases.HandoverToColleagueUseCase
import planday.domain.shiftrequests.usecases.OnColleagueSelectedUseCase
import planday.domain.shiftrequests.usecases.OnRequestHandoverClickedUseCase
import planday.domain.shiftrequests.usecases.OnRequestSwapClickedUseCase
import planday.domain.shiftrequests.usecases.OnResultHandoverDataChangedUseCase
import planday.domain.shiftrequests.usecases.OnResultSwapOverviewDataChangedUseCase
import planday.domain.shiftrequests.usecases.OnSwapColleagueSelectedUseCase
import planday.domain.shiftrequests.usecases.OnSwapShiftSelectedUseCase
import planday.domain.shiftrequests.usecases.OnTextChangesSearchHandoverUseCase
import planday.domain.shiftrequests.usecases.OnTextChangesSearchSwapUseCase
import planday.domain.shiftrequests.usecases.RejectHandoverAsAdminUseCase
import planday.domain.shiftrequests.usecases.RejectHandoverToColleagueUseCase
import planday.domain.shiftrequests.usecases.RejectSwapAsAdminUseCase
import planday.domain.shiftrequests.usecases.RejectSwapWithColleagueUseCase
import planday.domain.shiftrequests.usecases.RequestShiftTransactionUseCase
import planday.domain.shiftrequests.usecases.RequestShiftTransactionUseCaseImpl
import planday.domain.shiftrequests.usecases.RequestShiftUseCase
import planday.domain.shiftrequests.usecases.SellShiftTransactionUseCase
import planday.domain.shiftrequests.usecases.SellShiftTransactionUseCaseImpl
import planday.domain.shiftrequests.usecases.SellShiftUseCase
import planday.domain.shiftrequests.usecases.SwapShiftTransactionUseCase
import planday.domain.shiftrequests.usecases.SwapShiftTransactionUseCaseImpl
import planday.domain.shiftrequests.usecases.TradeWithColleagueUseCase
import planday.domain.shiftrequests.usecases.ValidateTimeSheetsUseCase
import planday.feature.feature_shifts.usecase.GoToSwapRequestedUseCase
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewModel
import planday.feature.feature_shifts.viewmodel.SwapRequestedViewModel
import planday.feature.login.viewmodel.signup.SignUpScreenStep
import planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel.AdminHandoverRequestDetailsViewModel
import planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel.AdminSwapRequestDetailsViewModel
import planday.feature_shift_requests.pending_approval.admin_requests.usecase.GoToAdminHandoverRequestDetailsUseCaseImpl
import planday.feature_shift_requests.pending_approval.admin_requests.usecase.GoToAdminSwapRequestDetailsUseCaseImpl
import planday.feature_shift_requests.pending_approval.admin_requests.viewmodel.AdminRequestsViewModel
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.viewmodel.PersonalHandoverRequestDetailsViewModel
import planday.feature_shift_requests.pending_approval.personal_requests.swap_view.viewmodel.PersonalSwapRequestDetailsViewModel
import planday.feature_shift_requests.pending_approval.personal_requests.usecase.GoToPersonalHandoverRequestDetailsUseCaseImpl
import planday.feature_shift_requests.pending_approval.personal_requests.usecase.GoToPersonalSwapRequestDetailsUseCaseImpl
import planday.feature_shift_requests.pending_approval.personal_requests.viewmodel.PersonalRequestsViewModel
import planday.feature_shift_requests.pending_approval.viewmodel.PendingYourApprovalViewModel
import planday.features.shifttypeselector.R
import planday.features.shifttypeselector.viewmodel.ShiftTypeSelectorViewModel
import planday.features.shifttypeselector.viewmodel.data.DefaultShiftTypeViewData
import planday.features.shifttypeselector.viewmodel.data.RegularShiftTypeViewData
import planday.repositories.mobile_schedule.network.model.ScheduleShiftType
import planday.repository.sharedpreferences.AppLaunchCounterPreferencesRepositoryImpl
import planday.repository.sharedpreferences.HoursAndPayBannerStateRepositoryImpl
import planday.repository.sharedpreferences.LeakCanaryPreferencesRepositoryImpl
import planday.repository.sharedpreferences.sharedpreferences.AppLaunchCounterCache
import planday.repository.sharedpreferences.sharedpreferences.DebugPreferencesCache
import planday.repository.sharedpreferences.sharedpreferences.HoursAndPayBannerCache
import planday.repository.shiftrequests.MobileShiftRequestRepositoryImpl
import planday.repository.shiftrequests.network.MobileShiftRequestServerConnector
import planday.shared.shared.account.di.accountKoinModule
import planday.shared.shared.appfeedback.di.appFeedbackKoinModule
import planday.shared.shared.authentication.data.storage.SecureTokenStorage
import planday.shared.shared.authentication.di.authenticationKoinModule
import planday.shared.shared.authentication.domain.platform.ClientIDProvider
import planday.shared.shared.authentication.domain.platform.ClientSecretProvider
import planday.shared.shared.communication.di.communicationModule
import planday.shared.shared.discovery.di.discoveryKoinModule
import planday.shared.shared.general.data.DataStoreManager
import planday.shared.shared.general.data.FilePathProvider
import planday.shared.shared.general.data.KeyValueStorage
import planday.shared.shared.general.di.sharedGeneralModule
import planday.shared.shared.general.network.SharedModuleHTTPClient
import planday.shared.shared.general.platform.AppLifecycleManager
import planday.shared.shared.general.platform.PlatformProvider
import planday.shared.shared.hoursandpay.di.hoursAndPayKoinModule
import planday.shared.shared.intercom.di.intercomKoinModule
import planday.shared.shared.mobile.breakcalculation.domain.di.breakCalculationDomainModule
import planday.shared.shared.mobile.schedule.app.di.mobileScheduleAppModule
import planday.shared.shared.mobile.timesheet.di.timesheetsModule
import planday.shared.shared.profile.di.profileKoinModule
import planday.shared.shared.tracking.data.repository.TrackingMetadataProvider
import planday.shared.shared.tracking.di.trackingKoinModule
import planday.shared.shared.webmessageapp.di.webMessageAppModule
import planday.util.extensions.extensions.formatDecimal
import planday.util.logger.TLog

// Several small lambda bodies merged into one class; [selector] picks the body to run.
class ShiftDetailsModuleLambda(val selector: Int) : (Any?) -> Any? {


    /**
     * Selector 22: requires a String argument and discards it. The cast is the only work done, so
     * a non-String or null argument throws instead of being ignored.
     */
    private fun ignoreText(arg: Any?): Any {
        arg as String
        return Unit
    }

    /**
     * Selector 23: adds six factory definitions to the given Koin module, each built by a
     * DefinitionLambda with its own selector. Koin records each definition under the generic type
     * named in its cast, so a lookup of, for example, ShiftDetailsViewModel runs
     * DefinitionLambda(26). Because these are factories, every resolution creates a fresh instance
     * instead of sharing one.
     */
    private fun registerShiftsModule(arg: Any?): Any {
        val module = arg as Module
        module.factory(definition = DefinitionLambda(22) as Definition<GoToShiftDetailsUseCase>)
        module.factory(definition = DefinitionLambda(23) as Definition<CancelSwapRequestUseCase>)
        module.factory(definition = DefinitionLambda(24) as Definition<CancelHandoverRequestUseCase>)
        module.factory(definition = DefinitionLambda(25) as Definition<GoToSwapRequestedUseCase>)
        module.factory(definition = DefinitionLambda(26) as Definition<ShiftDetailsViewModel>)
        module.factory(definition = DefinitionLambda(27) as Definition<SwapRequestedViewModel>)
        return Unit
    }

    /**
     * Selector 25: accepts a Boolean and returns Unit without using it. A non-Boolean or null
     * argument throws at the cast.
     */
    private fun ignoreFlag(arg: Any?): Any {
        arg as Boolean
        return Unit
    }

    /**
     * Selector 26: same body and contract as ignoreFlag, reachable through a different selector
     * value.
     */
    private fun ignoreOtherFlag(arg: Any?): Any {
        arg as Boolean
        return Unit
    }

    /**
     * Selector 27: builds the AnimatedContent transition between sign-up steps by comparing the
     * enum ordinals of the target and initial steps. Moving to a later step enters with the
     * identity offset (selector 28) and exits with the negated offset (selector 29, handled by the
     * fallback branch of invoke). For a layout 1080 px wide, the new step starts at x = 1080 and
     * the old one ends at x = -1080, so the content slides left. Moving back, or staying on the
     * same ordinal, takes the else path: the old step exits with the identity offset, to the
     * right. Both directions add fades.
     */
    private fun signUpStepTransition(arg: Any?): Any {
        val scope = arg as AnimatedContentTransitionScope<SignUpScreenStep>
        // SizeTransform(clip = false) lets content draw outside the container bounds while the
        // container animates between steps of different sizes.
        return with(scope) {
            (if (targetState.ordinal > initialState.ordinal) {
                (slideInHorizontally(initialOffsetX = ShiftDetailsModuleLambda(28) as (Int) -> Int) + fadeIn()) togetherWith
                    (slideOutHorizontally(targetOffsetX = ShiftDetailsModuleLambda(29) as (Int) -> Int) + fadeOut())
            } else {
                (slideInHorizontally(initialOffsetX = SlideOffsetLambda(0) as (Int) -> Int) + fadeIn()) togetherWith
                    (slideOutHorizontally(targetOffsetX = ShiftDetailsModuleLambda(28) as (Int) -> Int) + fadeOut())
            }) using SizeTransform(clip = false)
        }
    }

    /**
     * Selector 28: returns the Int unchanged. Used as a slide-offset function, it maps the full
     * width to itself, so content starts or ends exactly one width to the right.
     */
    private fun sameOffset(arg: Any?): Any {
        return arg as Int
    }

    /**
     * Dispatches on selector. Every branch casts arg before doing anything else, so the caller
     * must pass the exact type that selector expects; otherwise the cast throws before any
     * registration or other side effect happens.
     */
    override fun invoke(arg: Any?): Any? {
        when (selector) {
            // Selector 0: an empty descriptor-builder block. It requires a
            // ClassSerialDescriptorBuilder and adds no elements to it.
            0 -> {
                arg as ClassSerialDescriptorBuilder
                return Unit
            }
            // Selector 1: looks up a serializer for the class. It uses the compiled or registered
            // serializer when serializerOrNull finds one. Otherwise a Java interface falls back to
            // a PolymorphicSerializer, and any other class yields null. For example, an interface
            // without its own serializer gets PolymorphicSerializer(kClass), while an unannotated
            // concrete class gets null.
            1 -> {
                val kClass = arg as KClass<Any>
                return kClass.serializerOrNull()
                    ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
            }
            // Selector 2: same lookup as selector 1, but wraps the result with nullable so it also
            // encodes and decodes null values. When nothing is found, it returns plain null rather
            // than a nullable wrapper, so callers must handle both outcomes.
            2 -> {
                val kClass = arg as KClass<Any>
                val serializer = kClass.serializerOrNull()
                    ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
                return serializer?.nullable
            }
            // Selector 3: registers the core service layer. A single definition gives one shared
            // instance per Koin container, created on first resolution by default. EmployeeService
            // and ProfileService are the only factories here, so each injection of those two gets
            // a new instance. Each definition's construction is delegated to a DefinitionLambda or
            // ServiceDefinitionLambda selector, whose cast fixes the registered type.
            3 -> {
                val module = arg as Module
                module.single(definition = DefinitionLambda(1) as Definition<PDCommonServiceImpl>)
                module.single(definition = DefinitionLambda(6) as Definition<AuthenticateService>)
                module.single(definition = DefinitionLambda(7) as Definition<AttachmentService>)
                module.factory(definition = DefinitionLambda(8) as Definition<EmployeeService>)
                module.single(definition = DefinitionLambda(9) as Definition<DepartmentService>)
                module.single(definition = ServiceDefinitionLambda(26) as Definition<RoleService>)
                module.single(definition = ServiceDefinitionLambda(27) as Definition<ScheduleService>)
                module.single(definition = ServiceDefinitionLambda(28) as Definition<AvailabilityService>)
                module.single(definition = ServiceDefinitionLambda(29) as Definition<SystemService>)
                module.single(definition = DefinitionLambda(0) as Definition<ShiftServiceLegacy>)
                module.single(definition = DefinitionLambda(2) as Definition<YourHoursServiceLegacy>)
                module.single(definition = DefinitionLambda(3) as Definition<PositionService>)
                module.single(definition = DefinitionLambda(4) as Definition<EventService>)
                module.factory(definition = DefinitionLambda(5) as Definition<ProfileService>)
                return Unit
            }
            // Selector 4: factoryOf builds a new SharedModuleHTTPClient on each lookup, resolving
            // its constructor parameters from the container at that moment. The Clock is a single
            // built by DefinitionLambda(10), so all consumers share the same Clock instance.
            4 -> {
                val module = arg as Module
                module.factoryOf(::SharedModuleHTTPClient)
                module.single(definition = DefinitionLambda(10) as Definition<Clock>)
                return Unit
            }
            5 -> {
                val module = arg as Module
                // Loading this module also loads all fourteen included modules, so their
                // definitions become resolvable together with this module's own.
                module.includes(
                    breakCalculationDomainModule,
                    mobileScheduleAppModule,
                    sharedGeneralModule,
                    trackingKoinModule,
                    timesheetsModule,
                    intercomKoinModule,
                    communicationModule,
                    authenticationKoinModule,
                    accountKoinModule,
                    profileKoinModule,
                    webMessageAppModule,
                    hoursAndPayKoinModule,
                    discoveryKoinModule,
                    appFeedbackKoinModule
                )
                return Unit
            }
            // Selector 6: registers platform and storage helpers via constructor references, with
            // dependencies resolved from the container. FilePathProvider and
            // TrackingMetadataProvider are factories and get a new instance per lookup. The
            // storage, token, lifecycle and client-credential providers are singles, so every
            // consumer shares one instance of each.
            6 -> {
                val module = arg as Module
                module.factoryOf(::FilePathProvider)
                module.factoryOf(::TrackingMetadataProvider)
                module.singleOf(::PlatformProvider)
                module.singleOf(::DataStoreManager)
                module.singleOf(::KeyValueStorage)
                module.singleOf(::SecureTokenStorage)
                module.singleOf(::AppLifecycleManager)
                module.singleOf(::ClientIDProvider)
                module.singleOf(::ClientSecretProvider)
                return Unit
            }
            7 -> {
                // Selector 7: an HTTP request builder block that leaves the request unchanged;
                // only the argument type is checked.
                arg as HttpRequestBuilder
                return Unit
            }
            // Selector 8: registers preference caches and repositories. bind adds the interface as
            // a second lookup type, so asking for AppLaunchCounterPreferencesRepository returns
            // the Impl. The three caches and the app-launch repository are factories, while the
            // hours-and-pay and LeakCanary repositories are singles, so those two keep one
            // instance for the container's lifetime.
            8 -> {
                val module = arg as Module
                module.factoryOf(::AppLaunchCounterCache)
                module.factoryOf(::AppLaunchCounterPreferencesRepositoryImpl) bind AppLaunchCounterPreferencesRepository::class
                module.factoryOf(::HoursAndPayBannerCache)
                module.singleOf(::HoursAndPayBannerStateRepositoryImpl) bind HoursAndPayBannerStateRepository::class
                module.factoryOf(::DebugPreferencesCache)
                module.singleOf(::LeakCanaryPreferencesRepositoryImpl) bind LeakCanaryPreferencesRepository::class
                return Unit
            }
            9 -> {
                // Selector 9: a semantics block that sets no properties.
                arg as SemanticsPropertyReceiver
                return Unit
            }
            // Selector 10: registers every shift-request use case as a factory, so each injection
            // gets a fresh instance. The six transaction use cases are registered as Impl classes
            // with bind to their interfaces; consumers must request the interface type to get them
            // that way, and any Impl without a bind is reachable only by its own class.
            10 -> {
                val module = arg as Module
                module.factoryOf(::GetEmployeeTimeSheetsAwaitingApprovalUseCase)
                module.factoryOf(::GetAdministratorTimeSheetsAwaitingApprovalUseCase)
                module.factoryOf(::RequestShiftUseCase)
                module.factoryOf(::CancelShiftRequestUseCase)
                module.factoryOf(::TradeWithColleagueUseCase)
                module.factoryOf(::CancelTradeWithColleagueUseCase)
                module.factoryOf(::AcceptHandoverToColleagueUseCase)
                module.factoryOf(::AcceptSwapWithColleagueUseCase)
                module.factoryOf(::CancelHandoverToColleagueUseCase)
                module.factoryOf(::SellShiftUseCase)
                module.factoryOf(::CancelSellShiftUseCase)
                module.factoryOf(::HandoverToColleagueUseCase)
                module.factoryOf(::RejectHandoverToColleagueUseCase)
                module.factoryOf(::RejectSwapWithColleagueUseCase)
                module.factoryOf(::SellShiftTransactionUseCaseImpl) bind SellShiftTransactionUseCase::class
                module.factoryOf(::HandoverShiftTransactionUseCaseImpl) bind HandoverShiftTransactionUseCase::class
                module.factoryOf(::SwapShiftTransactionUseCaseImpl) bind SwapShiftTransactionUseCase::class
                module.factoryOf(::CancelSellShiftTransactionUseCaseImpl) bind CancelSellShiftTransactionUseCase::class
                module.factoryOf(::CancelRequestShiftTransactionUseCaseImpl) bind CancelRequestShiftTransactionUseCase::class
                module.factoryOf(::RequestShiftTransactionUseCaseImpl) bind RequestShiftTransactionUseCase::class
                module.factoryOf(::GetEmployeesAvailableForSwapUseCase)
                module.factoryOf(::GetShiftsAvailableForSwapUseCase)
                module.factoryOf(::GetEmployeesAvailableForHandoverUseCase)
                module.factoryOf(::ApproveHandoverAsAdminUseCase)
                module.factoryOf(::ApproveSwapAsAdminUseCase)
                module.factoryOf(::RejectHandoverAsAdminUseCase)
                module.factoryOf(::RejectSwapAsAdminUseCase)
                module.factoryOf(::OnColleagueSelectedUseCase)
                module.factoryOf(::GetOnColleagueSelectedListenerUseCase)
                module.factoryOf(::OnRequestHandoverClickedUseCase)
                module.factoryOf(::GetOnRequestHandoverClickedListenerUseCase)
                module.factoryOf(::OnResultHandoverDataChangedUseCase)
                module.factoryOf(::GetOnResultHandoverOverviewDataChangedListenerUseCase)
                module.factoryOf(::OnResultSwapOverviewDataChangedUseCase)
                module.factoryOf(::GetOnResultSwapOverviewDataChangedListenerUseCase)
                module.factoryOf(::OnSwapColleagueSelectedUseCase)
                module.factoryOf(::GetOnSwapColleagueSelectedListenerUseCase)
                module.factoryOf(::OnSwapShiftSelectedUseCase)
                module.factoryOf(::GetOnSwapShiftSelectedListenerUseCase)
                module.factoryOf(::OnTextChangesSearchSwapUseCase)
                module.factoryOf(::GetOnTextChangesSearchSwapListenerUseCase)
                module.factoryOf(::OnTextChangesSearchHandoverUseCase)
                module.factoryOf(::GetOnTextChangesSearchHandoverListenerUseCase)
                module.factoryOf(::OnRequestSwapClickedUseCase)
                module.factoryOf(::GetOnRequestSwapClickedListenerUseCase)
                module.factoryOf(::ValidateTimeSheetsUseCase)
                return Unit
            }
            // Selector 11: binds four navigation Impl classes to their use-case interfaces as
            // factories, then registers seven view models with viewModelOf. Koin resolves each
            // view model's constructor parameters from the container, including the bound
            // navigation interfaces above, so those interfaces must stay registered wherever these
            // view models are created.
            11 -> {
                val module = arg as Module
                module.factoryOf(::GoToPersonalHandoverRequestDetailsUseCaseImpl) bind GoToPersonalHandoverRequestDetailsUseCase::class
                module.factoryOf(::GoToPersonalSwapRequestDetailsUseCaseImpl) bind GoToPersonalSwapRequestDetailsUseCase::class
                module.factoryOf(::GoToAdminHandoverRequestDetailsUseCaseImpl) bind GoToAdminHandoverRequestDetailsUseCase::class
                module.factoryOf(::GoToAdminSwapRequestDetailsUseCaseImpl) bind GoToAdminSwapRequestDetailsUseCase::class
                module.viewModelOf(::PendingYourApprovalViewModel)
                module.viewModelOf(::PersonalRequestsViewModel)
                module.viewModelOf(::AdminRequestsViewModel)
                module.viewModelOf(::PersonalHandoverRequestDetailsViewModel)
                module.viewModelOf(::PersonalSwapRequestDetailsViewModel)
                module.viewModelOf(::AdminHandoverRequestDetailsViewModel)
                module.viewModelOf(::AdminSwapRequestDetailsViewModel)
                return Unit
            }
            // Selector 12: the server connector is a single shared by every repository instance,
            // while MobileShiftRequestRepositoryImpl is a factory exposed through the
            // MobileShiftRequestRepository interface.
            12 -> {
                val module = arg as Module
                module.singleOf(::MobileShiftRequestServerConnector)
                module.factoryOf(::MobileShiftRequestRepositoryImpl) bind MobileShiftRequestRepository::class
                return Unit
            }
            13 -> {
                // Because element types are erased at run time, this cast checks only that arg is
                // a List; the conversion itself is done by toLegacyResponse.
                val list = arg as List<Nothing>
                return list.toLegacyResponse()
            }
            // Selector 14: passes the throwable to TLog.logThrowable and returns Unit, so it fits
            // any callback that takes a Throwable. A non-Throwable argument throws at the cast
            // instead of being logged.
            14 -> {
                TLog.logThrowable(arg as Throwable)
                return Unit
            }
            // Selectors 15 and 16 have identical bodies: each assigns Unit to the
            // SemanticsProperties.o key on the receiver.
            15 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver[SemanticsProperties.o] = Unit
                return Unit
            }
            16 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver[SemanticsProperties.o] = Unit
                return Unit
            }
            // Selectors 17 and 18 are empty semantics blocks that only check the receiver type.
            17 -> {
                arg as SemanticsPropertyReceiver
                return Unit
            }
            18 -> {
                arg as SemanticsPropertyReceiver
                return Unit
            }
            19 -> {
                // Selector 19: accepts a String and ignores it, like selector 22.
                arg as String
                return Unit
            }
            // Selector 20: registers ShiftTypeSelectorViewModel as a factory built by
            // DefinitionLambda(21), so each lookup creates a new view model.
            20 -> {
                val module = arg as Module
                module.factory(definition = DefinitionLambda(21) as Definition<ShiftTypeSelectorViewModel>)
                return Unit
            }
            // Selector 21 (the shift type selector's view data) is ShiftTypeViewDataMapper.
            22 -> return ignoreText(arg)
            23 -> return registerShiftsModule(arg)
            // Selector 24: casts the argument to KeyboardActionScope and returns whatever f
            // returns for it.
            24 -> return f(arg as KeyboardActionScope)
            25 -> return ignoreFlag(arg)
            26 -> return ignoreOtherFlag(arg)
            27 -> return signUpStepTransition(arg)
            // Selector 28 and the fallback below form the pair of slide-offset functions: 28
            // returns the width unchanged, and any selector not matched above (29 in
            // signUpStepTransition) negates it, so 1080 becomes -1080. The fallback casts too, so
            // a non-Int argument throws there.
            28 -> return sameOffset(arg)
            else -> return -(arg as Int)
        }
    }
}
