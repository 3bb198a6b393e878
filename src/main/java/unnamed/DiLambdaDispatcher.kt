/*
 * Maps an integer tag to one of many unrelated single-argument actions and runs it on an untyped
 * argument. Most tags expect a Koin Module and register definitions in it: messaging and
 * More-screen view models, use cases, repositories bound to their interfaces, server connectors
 * and caches. singleOf gives one shared instance per Koin container, while factoryOf builds a
 * fresh instance on every request. The other tags cast the argument to one specific type and
 * either return a derived value (a class's simple name, a file URI string, a coroutine context, a
 * base context, a view model built from creation extras) or change a Compose semantics receiver or
 * a serialization descriptor builder. The tag is fixed when the object is constructed, so an
 * instance runs the same branch on every call, and every branch casts the argument, which throws
 * ClassCastException for an argument of another type.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import androidx.compose.material3.SheetValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.r
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.ParagraphInfo
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.compose.BackStackEntryIdViewModel
import io.getstream.chat.android.core.internal.coroutines.DispatcherProvider
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.element
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import planday.domain.general.usecases.GoToIntercomUseCase
import planday.domain.general.usecases.GoToLegalUseCase
import planday.domain.language.LegalLinksProvider
import planday.domain.language.SelectedLocaleProvider
import planday.domain.mobile_schedule.MobileScheduleRepository
import planday.domain.mobile_schedule.ScheduleStateRepository
import planday.domain.mobile_schedule.ShiftBreaksExpansionPreferenceRepository
import planday.domain.mobile_schedule.usecases.GetAvailableActionsUseCase
import planday.domain.mobile_schedule.usecases.GetColleaguesAtWorkUseCase
import planday.domain.mobile_schedule.usecases.GetDepartmentIdToShowInScheduleUseCase
import planday.domain.mobile_schedule.usecases.GetEmployeeGroupsUseCase
import planday.domain.mobile_schedule.usecases.GetScheduleWeekDataUseCase
import planday.domain.mobile_schedule.usecases.GetScheduleWeekDataUseCaseImpl
import planday.domain.mobile_schedule.usecases.GetShiftDetailsUseCase
import planday.domain.mobile_schedule.usecases.GetShiftDetailsUseCaseImpl
import planday.domain.mobile_schedule.usecases.GetWorkHoursUseCase
import planday.domain.mobile_schedule.usecases.IsScheduleBannerShowingUseCase
import planday.domain.mobile_schedule.usecases.IsScheduleUpdatedListenerUseCase
import planday.domain.mobile_schedule.usecases.IsScheduleUpdatedUseCase
import planday.domain.mobile_schedule.usecases.IsShiftBreakPreferenceExpandedUseCase
import planday.domain.mobile_schedule.usecases.SaveDepartmentIdToShowInScheduleUseCase
import planday.domain.mobile_schedule.usecases.SaveScheduleUpdatedUseCase
import planday.domain.mobile_schedule.usecases.SetScheduleBannerShowingUseCase
import planday.domain.mobile_schedule.usecases.SetShiftBreakPreferenceExpandedUseCase
import planday.domain.mobilenews.MobileNewsRepository
import planday.domain.mobilenews.usecases.SubscribeEventUseCase
import planday.domain.mobilenews.usecases.UnsubscribeEventUseCase
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.PeopleRepository
import planday.domain.mobilepeopleapp.usecases.CreateEmployeeUseCase
import planday.domain.mobilepeopleapp.usecases.CreateEmployeeUseCaseImpl
import planday.domain.mobilepeopleapp.usecases.GetCanCreateEmployeeUseCase
import planday.domain.mobilepeopleapp.usecases.GetCustomImageUseCase
import planday.domain.mobilepeopleapp.usecases.GetIsToolbarSearchFocusedUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleCreateFormUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleDepartmentsUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleEmployeesUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleExistingEmployeeFormUseCase
import planday.domain.mobilepeopleapp.usecases.GetPeopleGroupsUseCase
import planday.domain.mobilepeopleapp.usecases.GetPhonePrefixesUseCase
import planday.domain.mobilepeopleapp.usecases.GetSecurityGroupsUseCase
import planday.domain.mobilepeopleapp.usecases.GetTextChangesSearchDepartmentsListenerUseCase
import planday.domain.mobilepeopleapp.usecases.GetTextChangesSearchEmployeesListenerUseCase
import planday.domain.mobilepeopleapp.usecases.GetTextChangesSearchGroupsListenerUseCase
import planday.domain.mobilepeopleapp.usecases.InviteEmployeeToPlandayUseCase
import planday.domain.mobilepeopleapp.usecases.NotifyIsToolbarSearchFocusedUseCase
import planday.domain.mobilepeopleapp.usecases.NotifyTextChangesSearchDepartmentsUseCase
import planday.domain.mobilepeopleapp.usecases.NotifyTextChangesSearchEmployeesUseCase
import planday.domain.mobilepeopleapp.usecases.NotifyTextChangesSearchGroupsUseCase
import planday.domain.mobilepeopleapp.usecases.SearchPhonePrefixesUseCase
import planday.domain.mobilepeopleapp.usecases.UpdateEmployeeUseCase
import planday.domain.mobilepeopleapp.usecases.UpdateEmployeeUseCaseImpl
import planday.domain.mobileproxy.repositories.MobileProxyRepository
import planday.domain.mobileproxy.usecases.FilterRequestActionsUseCase
import planday.domain.mobileproxy.usecases.GetCountOfRequestActionsUseCase
import planday.domain.mobileproxy.usecases.GetFilteredRequestsActionsUseCase
import planday.domain.mobileproxy.usecases.GetMessageDetailUseCase
import planday.domain.mobileproxy.usecases.GetMessagesUseCase
import planday.domain.mobileproxy.usecases.SendMessageUseCase
import planday.domain.mobileproxy.usecases.SendSMSUseCase
import planday.domain.mobiletimesheets.MobileTimesheetsRepository
import planday.domain.mobiletimesheets.TimesheetBannerRepository
import planday.domain.mobiletimesheets.usecase.GetShiftTypesUseCase as TimesheetsGetShiftTypesUseCase
import planday.domain.mobiletimesheets.usecase.IsTimesheetBannerVisibleUseCase
import planday.domain.mobiletimesheets.usecase.SetTimesheetBannerShownUseCase
import planday.domain.mobileuserapp.UserAppRepository
import planday.domain.mobileuserapp.usecase.SendEmailForPortalUrlsUseCase
import planday.feature.more.di.SelectedLocaleProviderImpl
import planday.feature.more.legal.viewmodel.LegalViewModel
import planday.feature.more.list.viewmodel.MoreViewModel
import planday.feature.more.survey.viewmodel.SurveyViewModel
import planday.feature.more.usecase.GoToSurveyBottomSheetUseCase
import planday.features.messages.chat.channelinfo.SharedChannelInfoViewModel
import planday.features.messages.chat.files.ChannelFilesAttachmentsViewModel
import planday.features.messages.chat.media.ChannelMediaAttachmentsViewModel
import planday.features.messages.chat.messages.MessagesViewModel
import planday.features.messages.chat.pinned.PinnedMessagesViewModel
import planday.features.messages.composemessage.ComposeMessageViewModel
import planday.features.messages.composesms.ComposeSmsViewModel
import planday.features.messages.listrecipient.ListRecipientsViewModel
import planday.features.messages.messagedetail.MessageDetailViewModel
import planday.features.messages.tablistmessage.TabListMessageChatViewModel
import planday.repositories.mobile_schedule.MobileScheduleRepositoryImpl
import planday.repositories.mobile_schedule.ScheduleStateListener
import planday.repositories.mobile_schedule.ScheduleStatePrefCache
import planday.repositories.mobile_schedule.ScheduleStateRepositoryImpl
import planday.repositories.mobile_schedule.network.MobileScheduleServerConnector
import planday.repositories.mobile_schedule.network.model.ShiftBreakExpansionPreferenceCache
import planday.repositories.mobile_schedule.network.model.ShiftBreaksExpansionPreferenceRepositoryImpl
import planday.repositories.mobile_schedule.usecase.GetShiftTypesUseCase
import planday.repositories.mobilepeopleapp.MobilePeopleAppRepositoryImpl
import planday.repositories.mobilepeopleapp.MobilePeopleLegacyRepository
import planday.repositories.mobilepeopleapp.PeopleRepositoryImpl
import planday.repositories.mobilepeopleapp.listeners.PeopleListeners
import planday.repositories.mobilepeopleapp.network.MobilePeopleServerConnector
import planday.repositories.mobileproxy.MobileProxyRepositoryImpl
import planday.repositories.mobileproxy.listeners.MobileProxyRepositoryListeners
import planday.repositories.mobileproxy.memcache.MobileProxyRepositoryMemCache
import planday.repositories.mobileproxy.network.MobileProxyServerConnector
import planday.repository.mobilenews.MobileNewsRepositoryImpl
import planday.repository.mobilenews.network.MobileNewsServerConnector
import planday.repository.mobiletimesheets.MobileTimesheetsRepositoryImpl
import planday.repository.mobiletimesheets.TimesheetBannerRepositoryImpl
import planday.repository.mobiletimesheets.model.TimesheetSharedPrefsCache
import planday.repository.mobiletimesheets.network.MobileTimesheetsServerConnector
import planday.repository.mobileuserapp.UserAppRepositoryImpl
import planday.repository.mobileuserapp.network.MobileUserAppServerConnector
import planday.shared.shared.mobile.schedule.app.MobileScheduleShiftPublisher
import planday.shared.shared.mobile.schedule.app.data.network.MobileScheduleApp
import planday.shared.shared.mobile.schedule.app.data.pager.MobileScheduleEmployeesPager
import planday.shared.shared.mobile.schedule.app.data.repository.MobileScheduleSharedRepositoryImpl
import planday.shared.shared.mobile.schedule.app.domain.MobileScheduleSharedRepository
import planday.shared.shared.mobile.schedule.app.domain.usecase.DeleteShiftUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.EvaluateShiftUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetMobileScheduleEmployeeGroupsUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetMobileScheduleEmployeesUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetMobileScheduleShiftTypesUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetRecentTimeBlocksUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetShiftUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.PublishShiftIgnoringWarningsUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.PublishShiftUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.SaveRecentTimeBlocksUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.UpdateShiftIgnoringWarningsUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.UpdateShiftUseCase

// Runs one of several shared single-argument lambda bodies, chosen by tag.
class DiLambdaDispatcher(
    val tag: Int,
) : (Any?) -> Any? {

    /**
     * Picks the branch by tag and returns whatever that branch yields, so the declared type is
     * Any? and callers must cast the result back. Module branches end in Unit, and a few branches
     * return a Boolean, String, context or view model. Any tag outside 0 to 28, negatives
     * included, falls to the else branch. That branch casts to Context and returns baseContext
     * only when the argument is a ContextWrapper, so an Activity yields its base context and a
     * Context that is not a wrapper yields null.
     */
    override operator fun invoke(arg: Any?): Any? = when (tag) {
        // Registers the chat and message screens' view models. viewModelOf resolves each
        // constructor parameter from the container only when the view model is requested, so a
        // missing dependency fails then and not here.
        0 -> with(arg as Module) {
            viewModelOf(::TabListMessageChatViewModel)
            viewModelOf(::MessageDetailViewModel)
            viewModelOf(::ListRecipientsViewModel)
            viewModelOf(::ComposeSmsViewModel)
            viewModelOf(::ComposeMessageViewModel)
            viewModelOf(::MessagesViewModel)
            viewModelOf(::PinnedMessagesViewModel)
            viewModelOf(::SharedChannelInfoViewModel)
            viewModelOf(::ChannelMediaAttachmentsViewModel)
            viewModelOf(::ChannelFilesAttachmentsViewModel)
            // The explicit Unit makes this branch return Unit and not the value of the last
            // viewModelOf call.
            Unit
        }

        // Only checks the argument type, so a Channel returns Unit and anything else throws
        // ClassCastException.
        1 -> { arg as Channel; Unit }

        // Same type-check-only pattern as the Channel branch, for a User.
        2 -> { arg as User; Unit }

        // Returns the class name without its package, so String::class.java gives "String".
        3 -> { (arg as Class<*>).simpleName }

        4 -> { Uri.fromFile(arg as File).toString() }

        // Builds a coroutine context and not a bare job: a SupervisorJob that is a child of the
        // given Job, plus a dispatcher.
        5 -> {
            val mainDispatcher = DispatcherProvider.a
            // A SupervisorJob stops one child's failure from cancelling its siblings, and
            // cancelling the parent Job still cancels everything in this context.
            val supervisorJob =
                SupervisorJob(parent = arg as Job) +
                    (if (mainDispatcher is MainCoroutineDispatcher) mainDispatcher.immediate else mainDispatcher)
            // Despite the name, this holds the combined CoroutineContext, job plus dispatcher.
            supervisorJob
        }

        // Registers the event subscribe and unsubscribe use cases as factories, so each injection
        // gets its own instance.
        6 -> with(arg as Module) {
            factoryOf(::SubscribeEventUseCase)
            factoryOf(::UnsubscribeEventUseCase)
            Unit
        }

        7 -> with(arg as Module) {
            // The news server connector is a singleton, shared by every repository instance the
            // factory below creates.
            singleOf(::MobileNewsServerConnector)
            // bind adds MobileNewsRepository as a second type for this definition, so a request
            // for the interface resolves to the implementation.
            factoryOf(::MobileNewsRepositoryImpl) bind MobileNewsRepository::class
            Unit
        }

        // Registers the people-feature use cases as factories. The Notify and Get...Listener pairs
        // get new instances each time, so any state they share must live in a singleton they
        // depend on, such as those registered under tag 9.
        8 -> with(arg as Module) {
            factoryOf(::GetPeopleGroupsUseCase)
            factoryOf(::GetPeopleDepartmentsUseCase)
            factoryOf(::GetCanCreateEmployeeUseCase)
            factoryOf(::GetPeopleEmployeesUseCase)
            factoryOf(::NotifyTextChangesSearchEmployeesUseCase)
            factoryOf(::GetTextChangesSearchEmployeesListenerUseCase)
            factoryOf(::NotifyTextChangesSearchGroupsUseCase)
            factoryOf(::GetTextChangesSearchGroupsListenerUseCase)
            factoryOf(::NotifyTextChangesSearchDepartmentsUseCase)
            factoryOf(::GetTextChangesSearchDepartmentsListenerUseCase)
            factoryOf(::NotifyIsToolbarSearchFocusedUseCase)
            factoryOf(::GetIsToolbarSearchFocusedUseCase)
            factoryOf(::GetSecurityGroupsUseCase)
            factoryOf(::GetPhonePrefixesUseCase)
            factoryOf(::SearchPhonePrefixesUseCase)
            factoryOf(::GetPeopleCreateFormUseCase)
            factoryOf(::InviteEmployeeToPlandayUseCase)
            factoryOf(::GetPeopleExistingEmployeeFormUseCase)
            // Only the interfaces CreateEmployeeUseCase and UpdateEmployeeUseCase are bound here,
            // so callers may ask for either the interface or the Impl type.
            factoryOf(::CreateEmployeeUseCaseImpl) bind CreateEmployeeUseCase::class
            factoryOf(::UpdateEmployeeUseCaseImpl) bind UpdateEmployeeUseCase::class
            factoryOf(::GetCustomImageUseCase)
            Unit
        }

        // All five people data classes are singletons, so listeners, connector and repositories
        // keep one instance each for the container's lifetime.
        9 -> with(arg as Module) {
            singleOf(::PeopleListeners)
            singleOf(::MobilePeopleServerConnector)
            singleOf(::MobilePeopleLegacyRepository)
            singleOf(::MobilePeopleAppRepositoryImpl) bind MobilePeopleAppRepository::class
            singleOf(::PeopleRepositoryImpl) bind PeopleRepository::class
            Unit
        }

        // Registers the request-action, message and SMS use cases as factories. Their repository
        // comes from the definitions under tag 11.
        10 -> with(arg as Module) {
            factoryOf(::FilterRequestActionsUseCase)
            factoryOf(::GetCountOfRequestActionsUseCase)
            factoryOf(::GetFilteredRequestsActionsUseCase)
            factoryOf(::GetMessageDetailUseCase)
            factoryOf(::GetMessagesUseCase)
            factoryOf(::SendMessageUseCase)
            factoryOf(::SendSMSUseCase)
            Unit
        }

        11 -> with(arg as Module) {
            // The repository is a factory, but the listeners, memory cache and server connector it
            // can draw on below are singletons, so cached data outlives each repository instance.
            factoryOf(::MobileProxyRepositoryImpl) bind MobileProxyRepository::class
            singleOf(::MobileProxyRepositoryListeners)
            singleOf(::MobileProxyRepositoryMemCache)
            singleOf(::MobileProxyServerConnector)
            Unit
        }

        // Shared schedule definitions. The shift publisher is the only singleton here, and the
        // pager, repository, app and use cases are rebuilt on every request.
        12 -> with(arg as Module) {
            factoryOf(::MobileScheduleEmployeesPager)
            singleOf(::MobileScheduleShiftPublisher)
            // Bound to MobileScheduleSharedRepository so use cases that take the interface receive
            // this implementation.
            factoryOf(::MobileScheduleSharedRepositoryImpl) bind MobileScheduleSharedRepository::class
            factoryOf(::MobileScheduleApp)
            // use cases
            factoryOf(::GetMobileScheduleEmployeeGroupsUseCase)
            factoryOf(::GetMobileScheduleShiftTypesUseCase)
            factoryOf(::GetMobileScheduleEmployeesUseCase)
            factoryOf(::SaveRecentTimeBlocksUseCase)
            factoryOf(::GetRecentTimeBlocksUseCase)
            factoryOf(::EvaluateShiftUseCase)
            factoryOf(::PublishShiftUseCase)
            factoryOf(::PublishShiftIgnoringWarningsUseCase)
            factoryOf(::GetShiftUseCase)
            factoryOf(::UpdateShiftUseCase)
            factoryOf(::UpdateShiftIgnoringWarningsUseCase)
            factoryOf(::DeleteShiftUseCase)
            Unit
        }

        // Schedule use cases, all factories. The two Impl classes are registered under their
        // interfaces through bind.
        13 -> with(arg as Module) {
            factoryOf(::GetEmployeeGroupsUseCase)
            factoryOf(::GetAvailableActionsUseCase)
            factoryOf(::GetWorkHoursUseCase)
            factoryOf(::GetShiftDetailsUseCaseImpl) bind GetShiftDetailsUseCase::class
            factoryOf(::GetColleaguesAtWorkUseCase)
            factoryOf(::SetShiftBreakPreferenceExpandedUseCase)
            factoryOf(::IsShiftBreakPreferenceExpandedUseCase)
            factoryOf(::IsScheduleBannerShowingUseCase)
            factoryOf(::IsScheduleUpdatedListenerUseCase)
            factoryOf(::IsScheduleUpdatedUseCase)
            factoryOf(::SetScheduleBannerShowingUseCase)
            factoryOf(::SaveScheduleUpdatedUseCase)
            factoryOf(::GetDepartmentIdToShowInScheduleUseCase)
            factoryOf(::SaveDepartmentIdToShowInScheduleUseCase)
            // use cases
            factoryOf(::GetScheduleWeekDataUseCaseImpl) bind GetScheduleWeekDataUseCase::class
            Unit
        }

        // Schedule data layer. The server connector, the state preference cache and the state
        // listener are singletons, while the repositories and the break-expansion cache are built
        // fresh each time.
        14 -> with(arg as Module) {
            singleOf(::MobileScheduleServerConnector)
            factoryOf(::ShiftBreakExpansionPreferenceCache)
            factoryOf(::MobileScheduleRepositoryImpl) bind MobileScheduleRepository::class
            factoryOf(::ShiftBreaksExpansionPreferenceRepositoryImpl) bind ShiftBreaksExpansionPreferenceRepository::class
            singleOf(::ScheduleStatePrefCache)
            factoryOf(::ScheduleStateRepositoryImpl) bind ScheduleStateRepository::class
            singleOf(::ScheduleStateListener)
            // This GetShiftTypesUseCase comes from the repositories package and is a different
            // type from the timesheets one aliased under tag 15, so both definitions coexist.
            factoryOf(::GetShiftTypesUseCase)
            Unit
        }

        15 -> with(arg as Module) {
            factoryOf(::IsTimesheetBannerVisibleUseCase)
            factoryOf(::SetTimesheetBannerShownUseCase)
            // The import alias only renames the timesheets GetShiftTypesUseCase locally. Koin
            // registers it under its real class, which differs from the schedule one.
            factoryOf(::TimesheetsGetShiftTypesUseCase)
            Unit
        }

        // Timesheet data layer, all factories, so the connector and shared-preferences cache are
        // rebuilt for each repository instance.
        16 -> with(arg as Module) {
            factoryOf(::MobileTimesheetsRepositoryImpl) bind MobileTimesheetsRepository::class
            factoryOf(::TimesheetBannerRepositoryImpl) bind TimesheetBannerRepository::class
            factoryOf(::MobileTimesheetsServerConnector)
            factoryOf(::TimesheetSharedPrefsCache)
            Unit
        }

        // Single factory for the portal-URL email use case.
        17 -> with(arg as Module) {
            factoryOf(::SendEmailForPortalUrlsUseCase)
            Unit
        }

        // User-app repository bound to its interface, plus a factory-built server connector.
        18 -> with(arg as Module) {
            factoryOf(::UserAppRepositoryImpl) bind UserAppRepository::class
            factoryOf(::MobileUserAppServerConnector)
            Unit
        }

        // Returns true for every SheetValue, so whatever predicate uses this accepts all sheet
        // states.
        19 -> { arg as SheetValue; true }

        // Calls r on the semantics receiver and returns Unit.
        20 -> { (arg as SemanticsPropertyReceiver).r(); Unit }

        // After the Offset type check this branch always throws NullPointerException, so it never
        // returns a value.
        21 -> { arg as Offset; throw NullPointerException() }

        // Sets SemanticsProperties.x to Unit on the receiver.
        22 -> { (arg as SemanticsPropertyReceiver)[SemanticsProperties.x] = Unit; Unit }

        // Makes Compose expose testTag values as view resource IDs, which UI Automator-based tests
        // can then find.
        23 -> { (arg as SemanticsPropertyReceiver).testTagsAsResourceId = true; Unit }

        // Adds one Int element named "months" to the class descriptor. Element indexes follow call
        // order, so it gets index 0 because it is the only element.
        24 -> {
            with(arg as ClassSerialDescriptorBuilder) { element<Int>("months") }; Unit
        }

        // More-screen wiring: navigation use cases, a locale provider bound to its interface, the
        // legal links provider, and three view models.
        25 -> with(arg as Module) {
            factoryOf(::GoToIntercomUseCase)
            factoryOf(::GoToLegalUseCase)
            factoryOf(::GoToSurveyBottomSheetUseCase)
            // A request for SelectedLocaleProvider gets a new SelectedLocaleProviderImpl every
            // time, because this is a factory.
            factoryOf(::SelectedLocaleProviderImpl) bind SelectedLocaleProvider::class
            factoryOf(::LegalLinksProvider)
            viewModelOf(::MoreViewModel)
            viewModelOf(::SurveyViewModel)
            viewModelOf(::LegalViewModel)
            Unit
        }

        // Only checks that the argument is a Long and returns Unit.
        26 -> { arg as Long; Unit }

        // Formats the two values as a half-open interval, so 0 and 12 give "[0, 12)".
        27 -> { arg as ParagraphInfo; "[${arg.b}, ${arg.c})" }

        // createSavedStateHandle needs the extras to carry the saved-state registry owner and the
        // view-model store owner, and throws IllegalArgumentException when either is missing. The
        // view model wraps the resulting handle.
        28 -> { BackStackEntryIdViewModel((arg as CreationExtras).createSavedStateHandle()) }

        else -> { ((arg as Context) as? ContextWrapper)?.baseContext }
    }
}
