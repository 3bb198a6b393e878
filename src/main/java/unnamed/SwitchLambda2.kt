/*
 * Packs many unrelated one-argument lambda bodies into a single function class, where the selector
 * fixed at construction decides which body runs on each call. The bodies fall into four kinds.
 * Most are two-way converters between Compose geometry or unit values and the AnimationVector
 * types that animations interpolate, mostly in to-vector and from-vector pairs such as 5 and 6.
 * Others are field reads on a tooling ViewInfo, Koin module-building blocks that register
 * factories and singletons, and one semantics property setter. No state is shared beyond the
 * immutable selector, and a wrong input type fails its cast with ClassCastException.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.tooling.ViewInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

import com.dorvofen.ninetofiveapp.ui.activities.PlandayViewModel
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginViewModel
import com.dorvofen.ninetofiveapp.ui.activities.availability.AvailabilityViewModel
import com.dorvofen.ninetofiveapp.ui.activities.availability.EditAvailabilityViewModel
import com.dorvofen.ninetofiveapp.ui.activities.splash.SplashAuthViewModel
import com.dorvofen.ninetofiveapp.ui.di.viewModelModule
import com.dorvofen.ninetofiveapp.ui.fragments.overview.EventDetailsViewModel
import com.dorvofen.ninetofiveapp.ui.fragments.overview.EventsViewModel
import com.dorvofen.ninetofiveapp.ui.fragments.people.employee.CreateEmployeeSelectDepartmentViewModel
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeToCreateShiftViewModel
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursContainerViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

import planday.domain.discovery.usecases.GoToPortalUrlUseCase
import planday.domain.general.usecases.GoToTrialExpiredUseCase
import planday.domain.general.usecases.permissions.GoToLocationPermissionsUseCase
import planday.domain.general.usecases.permissions.GoToNotificationPermissionsUseCase
import planday.domain.signup.usecases.GetLocalisedTextFromSignupFormDataUseCase
import planday.feature.login.di.discoveryViewModelModule
import planday.feature.login.usecases.EmailValidatorUseCase
import planday.feature.login.usecases.GetLocalisedTextFromSignupFormDataUseCaseImpl
import planday.feature.login.usecases.GoToCheckEmailUseCase
import planday.feature.login.usecases.GoToEmailAppUseCase
import planday.feature.login.usecases.GoToEmailLoginUseCase
import planday.feature.login.usecases.GoToLocationPermissionsUseCaseImpl
import planday.feature.login.usecases.GoToNotificationPermissionsUseCaseImpl
import planday.feature.login.usecases.GoToPortalUrlUseCaseImpl
import planday.feature.login.usecases.GoToSignUpRolePickerUseCase
import planday.feature.login.usecases.GoToSignUpScreenUseCase
import planday.feature.login.usecases.GoToTrialExpiredSwitchAccountUseCase
import planday.feature.login.usecases.GoToTrialExpiredUseCaseImpl
import planday.feature.login.viewmodel.emaillogin.CheckEmailViewModel
import planday.feature.login.viewmodel.emaillogin.EmailLoginViewModel
import planday.feature.login.viewmodel.permissions.LocationPermissionViewModel
import planday.feature.login.viewmodel.permissions.NotificationPermissionViewModel
import planday.feature.login.viewmodel.portalurl.PortalUrlViewModel
import planday.feature.login.viewmodel.signup.SignUpRolePickerViewModel
import planday.feature.login.viewmodel.signup.SignUpViewModel
import planday.feature.login.viewmodel.trialexpired.TrialExpiredSwitchAccountViewModel
import planday.feature.login.viewmodel.trialexpired.TrialExpiredViewModel
import planday.feature.login.viewmodel.welcome.WelcomeScreenViewModel
import planday.feature.news.list.viewmodel.NewsViewModel
import planday.features.documents.viewmodel.ContractsViewModel
import planday.features.documents.viewmodel.DocumentViewModel
import planday.features.documents.viewmodel.DocumentsViewModel
import planday.features.documents.viewmodel.PayslipsViewModel
import planday.features.documents.viewmodel.SignDocumentViewModel
import planday.features.documents.viewmodel.SignDocumentViewerViewModel
import planday.shared.shared.webmessageapp.data.cache.ApiKeyCache
import planday.shared.shared.webmessageapp.data.cache.ApiKeyStorage
import planday.shared.shared.webmessageapp.data.cache.ChatPortalSettingsCache
import planday.shared.shared.webmessageapp.data.cache.ChatPortalSettingsStorage
import planday.shared.shared.webmessageapp.data.network.WebMessageAppApi
import planday.shared.shared.webmessageapp.data.repository.WebMessageAppRepositoryImpl
import planday.shared.shared.webmessageapp.di.webMessageAppModule
import planday.shared.shared.webmessageapp.domain.repository.WebMessageAppRepository
import planday.shared.shared.webmessageapp.domain.usecase.DidChatSettingsChangeUseCase
import planday.shared.shared.webmessageapp.domain.usecase.FetchChatPortalSettingsUseCase
import planday.shared.shared.webmessageapp.domain.usecase.GetCachedChatApiKeyUseCase
import planday.shared.shared.webmessageapp.domain.usecase.IsChatEnabledUseCase
import planday.shared.shared.webmessageapp.domain.usecase.RequestChatTokenUseCase

/**
 * Each instance behaves as exactly one function for its whole life, because selector is a val and
 * the when is re-evaluated per call against the same value, so callers create one instance per
 * role, for example SwitchLambda2(12) to map vectors back to IntOffset.
 */
class SwitchLambda2(val selector: Int) : (Any?) -> Any? {
    /**
     * Every branch returns explicitly, and callers receive Any?, so they must cast the result to
     * the type their branch produces, for example Unit for the module and setter branches or
     * Boolean for branch 18.
     */
    override fun invoke(input: Any?): Any? {
        // Selectors 0 through 28 have their own branches, and any other value, including
        // negatives, falls to the final branch.
        when (selector) {
            // Pairs with branch 17, which unwraps the Float again, so a Float animated through a
            // 1D vector round-trips unchanged.
            0 -> { val arg1 = input as Float
                  return AnimationVector1D(arg1) }
            
            // Int to Float loses precision above 2^24, for example 16777217 becomes 16777216f, so
            // very large integers do not survive the round trip through branch 2.
            1 -> { val arg1 = (input as Int).toFloat()
                  return AnimationVector1D(arg1) }
            
            // toInt truncates toward zero rather than rounding, so an animated 2.9f yields 2 and
            // -2.9f yields -2, and a NaN value yields 0.
            2 -> { return ((input as AnimationVector1D).value).toInt() }
            
            // Uses the raw Float inside Dp, so the vector holds the plain dp number and branch 97
            // can rebuild the Dp without any unit conversion.
            3 -> { return AnimationVector1D((input as Dp).value) }
            
            4 -> { return Dp(value = (input as AnimationVector1D).value) }
            
            // Splits the offset into its x and y dp numbers so each axis animates independently as
            // v1 and v2.
            5 -> { val offset = input as DpOffset
                  return AnimationVector2D(
                      v1 = offset.x.value,
                      v2 = offset.y.value
                  ) }
            
            // Reverses branch 99 by wrapping v1 as x and v2 as y, so the axis order must stay
            // matched with that branch.
            6 -> { val it = input as AnimationVector2D
                  return DpOffset(
                      Dp(it.v1),
                      Dp(it.v2)
                  ) }
            
            // Width goes to v1 and height to v2, and branch 117 relies on that same order to
            // rebuild the Size.
            7 -> { val size = input as Size
                  return AnimationVector2D(
                      v1 = size.width,
                      v2 = size.height
                  ) }
            
            8 -> { val it = input as AnimationVector2D
                  return Size(
                      it.v1,
                      it.v2
                  ) }
            
            // Offset components are already Floats, so they are copied into the vector without
            // conversion.
            9 -> { val offset = input as Offset
                  return AnimationVector2D(
                      v1 = offset.x,
                      v2 = offset.y
                  ) }
            
            // Builds the Offset straight from the interpolated floats, so intermediate animation
            // frames can produce fractional positions.
            10 -> { val it = input as AnimationVector2D
                   return Offset(
                       it.v1,
                       it.v2
                   ) }
            
            // Int to Float conversion lets pixel offsets interpolate smoothly, and branch 141
            // brings them back to whole pixels.
            11 -> { val offset = input as IntOffset
                   return AnimationVector2D(
                       v1 = offset.x.toFloat(),
                       v2 = offset.y.toFloat()
                   ) }
            
            // Math.round rounds half up, so v1 = 2.5f gives 3 and v1 = -2.5f gives -2, and every
            // intermediate frame snaps to a whole pixel.
            12 -> { val it = input as AnimationVector2D
                   return IntOffset(
                       Math.round(it.v1),
                       Math.round(it.v2)
                   ) }
            
            // Width and height become v1 and v2 as floats so they can interpolate between integer
            // sizes.
            13 -> { val size = input as IntSize
                   return AnimationVector2D(
                       v1 = size.width.toFloat(),
                       v2 = size.height.toFloat()
                   ) }
            
            14 -> { val it = input as AnimationVector2D
                   // Rounding happens before clamping, so an overshooting animation value of -1.4f
                   // rounds to -1 and is then raised to 0 by coerceAtLeast, keeping the resulting
                   // IntSize non-negative.
                   val roundToInt = Math.round(it.v1)
                   val roundToInt2 = Math.round(it.v2)
                   return IntSize(
                       roundToInt.coerceAtLeast(minimumValue = 0),
                       roundToInt2.coerceAtLeast(minimumValue = 0)
                   ) }
            
            // Maps the four edges in left, top, right, bottom order onto v1 to v4, which branch
            // 169 must read back in the same order.
            15 -> { val it = input as Rect
                   return AnimationVector4D(
                       v1 = it.left,
                       v2 = it.top,
                       v3 = it.right,
                       v4 = it.bottom
                   ) }
            
            // Rebuilds the Rect from the interpolated edges without reordering, so an overshooting
            // animation may briefly give right smaller than left.
            16 -> { val it = input as AnimationVector4D
                   return Rect(
                       left = it.v1,
                       top = it.v2,
                       right = it.v3,
                       bottom = it.v4
                   ) }
            
            // Unwraps the Float stored by branch 0, completing that converter pair.
            17 -> { return (input as AnimationVector1D).value }
            
            // The cast still checks the input type, but the result is always true regardless of
            // the ViewInfo's contents.
            18 -> { val arg0 = input as ViewInfo
                   return true }
            
            19 -> {  return (input as ViewInfo).a }
            
            20 -> {  return (input as ViewInfo).b }
            
            21 -> {  return (input as ViewInfo).a().size }
            
            // Populates the given Koin module with view model definitions, and each factory entry
            // gives a new instance on every resolution instead of caching one.
            22 -> {  val module = input as Module
                   
                   val moduleDeclaration = viewModelModule
                   // Each get() is resolved lazily by Koin from the constructor parameter's type
                   // when the definition is first requested, so the order of these declarations
                   // does not matter.
                   module.factory { EventDetailsViewModel(
                       get(),
                       get()
                   ) }
                   module.factory { DocumentsViewModel(
                       get(),
                       get()
                   ) }
                   module.factory { PreLoginViewModel(
                       get(),
                       get()
                   ) }
                   module.factory { AvailabilityViewModel(
                       get(),
                       get(),
                       get()
                   ) }
                   module.factory { ContractsViewModel(
                       get(),
                       get()
                   ) }
                   module.factory { CreateEmployeeSelectDepartmentViewModel(
                       get()
                   ) }
                   module.factory { DocumentViewModel(
                       get(),
                       get()
                   ) }
                   module.factory { EditAvailabilityViewModel(
                       get(),
                       get(),
                       get(),
                       get()
                   ) }
                   module.factory { EventsViewModel(
                       get(),
                       get(),
                       get(),
                       get()
                   ) }
                   module.factory { NewsViewModel(
                       get(),
                       get(),
                       get(),
                       get(),
                       get()
                   ) }
                   // All eight constructor arguments are looked up by type, so each parameter type
                   // must have a definition somewhere in the started Koin graph or creation fails
                   // at runtime.
                   module.factory { PlandayViewModel(
                       get(),
                       get(),
                       get(),
                       get(),
                       get(),
                       get(),
                       get(),
                       get()
                   ) }
                   module.factory { PayslipsViewModel(
                       get(),
                       get(),
                       get()
                   ) }
                   module.factory { SelectEmployeeToCreateShiftViewModel(
                       get()
                   ) }
                   module.factory { SignDocumentViewerViewModel(
                       get(),
                       get(),
                       get(),
                       get()
                   ) }
                   module.factory { SignDocumentViewModel(
                       get()
                   ) }
                   module.factory { YourHoursContainerViewModel(
                       get(),
                       get(),
                       get(),
                       get(),
                       get(),
                       get()
                   ) }
                   module.factory { SplashAuthViewModel(
                       get()
                   ) }
                   
                   return Unit }
            
            // Registers the login and sign-up use cases and their view models into the supplied
            // module.
            23 -> { val module = input as Module
                  
                  val moduleDeclaration = discoveryViewModelModule
                  // bind also registers the implementation under the interface type, so consumers
                  // that ask for GoToPortalUrlUseCase receive a GoToPortalUrlUseCaseImpl.
                  module.factory { GoToPortalUrlUseCaseImpl(
                      get()
                  ) } bind GoToPortalUrlUseCase::class
                  module.factory { GoToTrialExpiredUseCaseImpl() } bind GoToTrialExpiredUseCase::class
                  // Without a bind clause, this and the other unbound entries are resolvable only
                  // by their concrete class.
                  module.factory { GoToTrialExpiredSwitchAccountUseCase() }
                  module.factory { GoToLocationPermissionsUseCaseImpl(
                      get()
                  ) } bind GoToLocationPermissionsUseCase::class
                  module.factory { GoToEmailLoginUseCase() }
                  module.factory { GoToNotificationPermissionsUseCaseImpl(
                      get()
                  ) } bind GoToNotificationPermissionsUseCase::class
                  module.factory { EmailValidatorUseCase() }
                  module.factory { GoToEmailAppUseCase(
                      get()
                  ) }
                  module.factory { GoToCheckEmailUseCase(
                      get()
                  ) }
                  module.factory { GoToSignUpScreenUseCase(
                      get()
                  ) }
                  module.factory { GoToSignUpRolePickerUseCase(
                      get()
                  ) }
                  // Binding to the interface lets view models depend on
                  // GetLocalisedTextFromSignupFormDataUseCase while Koin supplies this
                  // implementation.
                  module.factory {
                      GetLocalisedTextFromSignupFormDataUseCaseImpl(
                          get()
                      )
                  } bind GetLocalisedTextFromSignupFormDataUseCase::class
                  module.factory { PortalUrlViewModel(
                      get(),
                      get()
                  ) }
                  module.factory { TrialExpiredViewModel(
                      get(),
                      get()
                  ) }
                  module.factory {
                      TrialExpiredSwitchAccountViewModel(
                          get(),
                          get()
                      )
                  }
                  module.factory { LocationPermissionViewModel(
                      get(),
                      get()
                  ) }
                  module.factory {
                      NotificationPermissionViewModel(
                          get(),
                          get()
                      )
                  }
                  module.factory { EmailLoginViewModel(
                      get(),
                      get(),
                      get()
                  ) }
                  module.factory { CheckEmailViewModel(
                      get(),
                      get(),
                      get()
                  ) }
                  module.factory { WelcomeScreenViewModel(
                      get()
                  ) }
                  // Declared through Koin's viewModel DSL rather than factory, so when obtained
                  // through Koin's ViewModel helpers the instance is kept in the owner's
                  // ViewModelStore instead of being recreated on each lookup.
                  module.viewModel {
                      SignUpViewModel(
                          get(),
                          get(),
                          get(),
                          get(),
                          get(),
                          get()
                      )
                  }
                  module.viewModel { SignUpRolePickerViewModel(
                      get()
                  ) }
                  
                  return Unit }
            
            // The cast only checks that the input is a Float, throwing ClassCastException
            // otherwise, and the value itself is not used.
            24 -> {  input as Float
                     return Unit }
            
            25 -> {  input as Float
                     return Unit }
            
            26 -> {  input as Float
                     return Unit }
            
            // Registers the chat-related use cases, storage, caches, repository and API into the
            // supplied module.
            27 -> { val module = input as Module
                  
                  val moduleDeclaration = webMessageAppModule
                  // These use cases take no constructor arguments and are created anew on each
                  // resolution.
                  module.factory { RequestChatTokenUseCase() }
                  module.factory { FetchChatPortalSettingsUseCase() }
                  module.factory { IsChatEnabledUseCase() }
                  module.factory { GetCachedChatApiKeyUseCase() }
                  module.factory { DidChatSettingsChangeUseCase() }
                  // single keeps one instance per Koin application, so every consumer of the
                  // storage and cache classes shares the same object and whatever state it holds.
                  module.single { ChatPortalSettingsStorage(
                      get()
                  ) }
                  module.single { ChatPortalSettingsCache(
                      get()
                  ) }
                  module.single { ApiKeyStorage(
                      get()
                  ) }
                  module.single { ApiKeyCache(
                      get()
                  ) }
                  // The repository is rebuilt per resolution but exposed under
                  // WebMessageAppRepository, so callers depend on the interface while the shared
                  // caches above persist between instances.
                  module.factory { WebMessageAppRepositoryImpl(
                      get()
                  ) } bind WebMessageAppRepository::class
                  module.factory { WebMessageAppApi(
                      get()
                  ) }
                  
                  return Unit }
            
            // Sets the property with the value Unit, so the value carries no data and only the
            // property's presence on the node matters.
            28 -> {  val receiver = input as SemanticsPropertyReceiver
                     receiver.set(
                         SemanticsProperties.x,
                         Unit
                     )
                     return Unit }
            
            else -> { return (input as WindowInsetsHolder).c }
        }
    }
}
