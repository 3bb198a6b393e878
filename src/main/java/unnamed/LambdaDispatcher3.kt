/*
 * Runs one of many small one-argument callbacks through a single Function1, with the integer given
 * at construction choosing which body executes. The bodies fall into a few groups: predicates and
 * no-op handlers for chat, drag-and-drop, reorderable lists and request widgets; Koin module
 * builders that take a Module and add bean definitions to it; mappers for role items, salary
 * periods and view data; and builders that produce Compose text types and serialization wrappers
 * from lists. Each instance holds only its immutable branch value, so calls are independent of one
 * another. A caller must pass an argument of the type the chosen branch casts to, or the call
 * fails with ClassCastException.
 */
package unnamed

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import androidx.savedstate.serialization.serializers.MutableStateFlowSerializer
import androidx.savedstate.serialization.serializers.SparseArraySerializer
import com.example.repository_salary.SalaryRepositoryImpl
import com.example.repository_salary.di.`SalaryRepoModuleKt$salaryRepoModule$lambda$0$$inlined$factoryOf$default$1`
import com.example.repository_salary.di.`SalaryRepoModuleKt$salaryRepoModule$lambda$0$$inlined$singleOf$default$1`
import com.example.repository_salary.network.SalaryServerConnector
import com.example.repository_salary.network.model.SalaryPeriodResponse
import com.dorvofen.ninetofiveapp.core.biz.RoleService
import com.dorvofen.ninetofiveapp.models.network.response.RoleItemResponse
import io.getstream.chat.android.client.utils.attachment.AttachmentUtilsKt
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResult
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.uiutils.extension.AttachmentKt
import io.intercom.android.sdk.tickets.RecentTicketsCardKt
import kotlin.collections.CollectionsKt
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import planday.domain.dashboard.model.RequestsWidgetActionTypeEntity
import planday.domain.general.usecases.GoToRequestsUseCase
import planday.domain.mobilemessagingapp.MobileMessagingAppRepository
import planday.domain.mobilemessagingapp.RecipientSelectorRepository
import planday.domain.mobilemessagingapp.di.`RecipientSelectorDomainModuleKt$mobileMessagingAppDomainModule$lambda$0$$inlined$factoryOf$default$1`
import planday.domain.mobilemessagingapp.di.`RecipientSelectorDomainModuleKt$mobileMessagingAppDomainModule$lambda$0$$inlined$factoryOf$default$10`
import planday.domain.mobilemessagingapp.di.`RecipientSelectorDomainModuleKt$mobileMessagingAppDomainModule$lambda$0$$inlined$factoryOf$default$2`
import planday.domain.mobilemessagingapp.di.`RecipientSelectorDomainModuleKt$mobileMessagingAppDomainModule$lambda$0$$inlined$factoryOf$default$3`
import planday.domain.mobilemessagingapp.di.`RecipientSelectorDomainModuleKt$mobileMessagingAppDomainModule$lambda$0$$inlined$factoryOf$default$4`
import planday.domain.mobilemessagingapp.di.`RecipientSelectorDomainModuleKt$mobileMessagingAppDomainModule$lambda$0$$inlined$factoryOf$default$5`
import planday.domain.mobilemessagingapp.di.`RecipientSelectorDomainModuleKt$mobileMessagingAppDomainModule$lambda$0$$inlined$factoryOf$default$6`
import planday.domain.mobilemessagingapp.di.`RecipientSelectorDomainModuleKt$mobileMessagingAppDomainModule$lambda$0$$inlined$factoryOf$default$7`
import planday.domain.mobilemessagingapp.di.`RecipientSelectorDomainModuleKt$mobileMessagingAppDomainModule$lambda$0$$inlined$factoryOf$default$8`
import planday.domain.mobilemessagingapp.di.`RecipientSelectorDomainModuleKt$mobileMessagingAppDomainModule$lambda$0$$inlined$factoryOf$default$9`
import planday.domain.mobilemessagingapp.usecases.FilterRecipientsByNameUseCase
import planday.domain.mobilemessagingapp.usecases.GetDepartmentsRecipientsUseCase
import planday.domain.mobilemessagingapp.usecases.GetEmployeesRecipientsUseCase
import planday.domain.mobilemessagingapp.usecases.GetGroupsRecipientsUseCase
import planday.domain.mobilemessagingapp.usecases.GetLoadedRecipientsListenerUseCase
import planday.domain.mobilemessagingapp.usecases.GetSearchModeUseCase
import planday.domain.mobilemessagingapp.usecases.GetSelectedRecipientsListenerUseCase
import planday.domain.mobilemessagingapp.usecases.GoToRecipientSelectorUseCase
import planday.domain.mobilemessagingapp.usecases.RecipientsSelectedListenerUseCase
import planday.domain.mobilemessagingapp.usecases.SelectOrDeselectRecipientsUseCase
import planday.domain.mobilemessagingapp.usecases.ToggleSearchModeUseCase
import planday.domain.mobilemessagingapp.usecases.UpdateLoadedRecipientsListenerUseCase
import planday.domain.mobilemessagingapp.usecases.UpdateSelectedRecipientsListenerUseCase
import planday.domain.revocabletokens.RevocableTokensRepository
import planday.domain.revocabletokens.di.`RevocableTokensDomainModuleKt$revocableTokensDomainModule$lambda$0$$inlined$factoryOf$default$1`
import planday.domain.revocabletokens.usecases.GetOrCreateCalendarSyncTokenUseCase
import planday.domain.salary.SalaryRepository
import planday.domain.salary.di.`SalaryDomainModuleKt$salaryDomainModule$lambda$0$$inlined$factoryOf$default$1`
import planday.domain.salary.entities.SalaryPeriodRangeEntity
import planday.domain.salary.usecases.GetSalaryPeriodRangeUseCase
import planday.feature.overview.view.widgets.request.viewmodel.RequestWidgetItemViewState
import planday.feature.recipient_selector.di.`RecipientsModuleKt$recipientSelectorFeatureModule$lambda$0$$inlined$factoryOf$default$1`
import planday.feature.recipient_selector.di.`RecipientsModuleKt$recipientSelectorFeatureModule$lambda$0$$inlined$factoryOf$default$2`
import planday.feature.recipient_selector.di.`RecipientsModuleKt$recipientSelectorFeatureModule$lambda$0$$inlined$factoryOf$default$3`
import planday.feature.recipient_selector.di.`RecipientsModuleKt$recipientSelectorFeatureModule$lambda$0$$inlined$factoryOf$default$4`
import planday.feature.recipient_selector.di.`RecipientsModuleKt$recipientSelectorFeatureModule$lambda$0$$inlined$factoryOf$default$5`
import planday.feature.recipient_selector.di.`RecipientsModuleKt$recipientSelectorFeatureModule$lambda$0$$inlined$viewModelOf$default$1`
import planday.feature.recipient_selector.di.`RecipientsModuleKt$recipientSelectorFeatureModule$lambda$0$$inlined$viewModelOf$default$2`
import planday.feature.recipient_selector.di.`RecipientsModuleKt$recipientSelectorFeatureModule$lambda$0$$inlined$viewModelOf$default$3`
import planday.feature.recipient_selector.di.`RecipientsModuleKt$recipientSelectorFeatureModule$lambda$0$$inlined$viewModelOf$default$4`
import planday.feature.recipient_selector.tabs.departments.viewmodel.RecipientSelectorDepartmentsViewModel
import planday.feature.recipient_selector.tabs.employees.viewmodel.RecipientSelectorEmployeesViewModel
import planday.feature.recipient_selector.tabs.groups.viewmodel.RecipientSelectorGroupsViewModel
import planday.feature.recipient_selector.usecases.SortRecipientsByNameUseCase
import planday.feature.recipient_selector.viewmodel.DepartmentsTabViewData
import planday.feature.recipient_selector.viewmodel.EmployeesTabViewData
import planday.feature.recipient_selector.viewmodel.GroupsTabViewData
import planday.feature.recipient_selector.viewmodel.RecipientSelectorViewModel
import planday.features.requests.di.`RequestsModuleKt$requestsFeatureModule$lambda$0$$inlined$factoryOf$default$1`
import planday.features.requests.di.`RequestsModuleKt$requestsFeatureModule$lambda$0$$inlined$viewModelOf$default$1`
import planday.features.requests.list.viewmodel.RequestsViewModel
import planday.features.requests.usecase.GoToRequestsUseCaseImpl
import planday.repositories.mobilemessagingapp.MobileMessagingAppRepositoryImpl
import planday.repositories.mobilemessagingapp.RecipientSelectorRepositoryImpl
import planday.repositories.mobilemessagingapp.di.`RecipientSelectorRepoModuleKt$mobileMessagingAppRepoModule$lambda$0$$inlined$factoryOf$default$1`
import planday.repositories.mobilemessagingapp.di.`RecipientSelectorRepoModuleKt$mobileMessagingAppRepoModule$lambda$0$$inlined$factoryOf$default$2`
import planday.repositories.mobilemessagingapp.di.`RecipientSelectorRepoModuleKt$mobileMessagingAppRepoModule$lambda$0$$inlined$factoryOf$default$3`
import planday.repositories.mobilemessagingapp.di.`RecipientSelectorRepoModuleKt$mobileMessagingAppRepoModule$lambda$0$$inlined$singleOf$default$1`
import planday.repositories.mobilemessagingapp.listeners.RecipientSelectorListener
import planday.repositories.mobilemessagingapp.network.MobileMessagingAppServerConnector
import planday.repostiory.revocabletokens.RevocableTokensRepositoryImpl
import planday.repostiory.revocabletokens.di.`RevocableTokensModuleKt$revocableTokensRepoModule$lambda$0$$inlined$factoryOf$default$1`
import planday.repostiory.revocabletokens.di.`RevocableTokensModuleKt$revocableTokensRepoModule$lambda$0$$inlined$factoryOf$default$2`
import planday.repostiory.revocabletokens.di.`RevocableTokensModuleKt$revocableTokensRepoModule$lambda$0$$inlined$singleOf$default$1`
import planday.repostiory.revocabletokens.memcache.RevocableTokensMemCache
import planday.repostiory.revocabletokens.network.RevocableTokensServerConnector
import sh.calvin.reorderable.LazyCollectionItemInfo

/**
 * The branch value is fixed at construction and exposed as a plain Java field. It alone decides
 * which case of invoke runs, and any value outside 0 to 28 reaches the final case, which treats
 * the argument as an Int.
 */
class LambdaDispatcher3(@JvmField val branch: Int) : Function1<Any?, Any?> {
    /**
     * Every case except the identity case begins by casting input to its expected type. A
     * mismatched argument therefore fails with ClassCastException before any other work, even in
     * cases that never use the cast value.
     */
    public override operator fun invoke(input: Any?): Any? {
        // The cases share no setup, so each one is independent. Any number not listed falls to the
        // TextDecoration fallback, so a new case needs its own explicit number.
        when (this.branch) {
            // Decides whether a list of attachments counts as file-like by looking only at its
            // first element.
            0 -> {
                val list = input as List<*>
                // firstOrNull turns an empty list into null, which falls through to false. Later
                // elements are never examined, so a list whose first attachment fails the checks
                // gives false even if a later one would pass.
                val attachment = list.firstOrNull() as Attachment?
                val result: Boolean
                if (attachment != null) {
                    // The literal type check runs first, and the helper checks are joined with ||,
                    // so evaluation stops at the first one that returns true. An attachment whose
                    // type is "file" never reaches any helper.
                    if (attachment.type == "file" || AttachmentUtilsKt.a(attachment) || AttachmentUtilsKt.c(attachment) || AttachmentUtilsKt.d(attachment) || AttachmentUtilsKt.b(attachment) || AttachmentKt.a(attachment)) {
                        result = true
                        return result
                    }
                }
                // Reached both when the first attachment is null or missing and when it fails
                // every check above.
                result = false
                return result
            }
            // Gallery-result handler that only enforces the argument type and returns Unit; the
            // result itself is not used.
            1 -> {
                val it = input as MediaGalleryPreviewResult
                return Unit
            }
            // Message handler with the same shape: the cast is its only effect.
            2 -> {
                val it = input as Message
                return Unit
            }
            // Accepts every drag-and-drop event. The event is cast but never inspected, so nothing
            // is filtered here.
            3 -> {
                val event = input as DragAndDropEvent
                return true
            }
            // Casts the argument to String and returns whatever RecentTicketsCardKt.b produces for
            // it.
            4 -> return RecentTicketsCardKt.b(input as String)
            // Builds new departments tab view data from the given one through
            // DepartmentsTabViewData.a. The positional arguments, ending in true and 479, must
            // stay in the order that function declares, since shifting one passes it to a
            // different parameter.
            5 -> {
                val viewData = input as DepartmentsTabViewData
                return DepartmentsTabViewData.a(viewData, null, null, false, false, false, false, null, null, false, true, 479)
            }
            // Builds the recipient-selector domain module by registering ten use cases, each as a
            // factory.
            6 -> {
                val module = input as Module
                // The same scope qualifier, Factory kind and empty secondary-type list are reused
                // for every definition in this case. As a result, none of them has a named
                // qualifier (the null third argument) or extra bound types.
                val scopeQualifier = ScopeRegistry.e
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // Each BeanDefinition pairs a primary class with its constructor lambda.
                // FactoryInstanceFactory then creates a fresh instance on every resolution instead
                // of caching one.
                val definition = BeanDefinition(scopeQualifier, GetSelectedRecipientsListenerUseCase::class, null, `RecipientSelectorDomainModuleKt$mobileMessagingAppDomainModule$lambda$0$$inlined$factoryOf$default$1`(), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition, 0)
                // Indexing by primary type is what lets Koin find this factory when the use case
                // class is requested. A factory that is built but never indexed is not found by
                // type.
                module.indexPrimaryType(factory)
                // The KoinDefinition is created and its result discarded here. It matters only
                // when a binding is chained onto it, as in the bind calls of later cases.
                KoinDefinition(module, factory)
                val definition1 = BeanDefinition(scopeQualifier, GetLoadedRecipientsListenerUseCase::class, null, `RecipientSelectorDomainModuleKt$mobileMessagingAppDomainModule$lambda$0$$inlined$factoryOf$default$2`(), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1, 0)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                val definition2 = BeanDefinition(scopeQualifier, UpdateSelectedRecipientsListenerUseCase::class, null, `RecipientSelectorDomainModuleKt$mobileMessagingAppDomainModule$lambda$0$$inlined$factoryOf$default$3`(), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2, 0)
                module.indexPrimaryType(factory2)
                KoinDefinition(module, factory2)
                val definition3 = BeanDefinition(scopeQualifier, UpdateLoadedRecipientsListenerUseCase::class, null, `RecipientSelectorDomainModuleKt$mobileMessagingAppDomainModule$lambda$0$$inlined$factoryOf$default$4`(), kind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3, 0)
                module.indexPrimaryType(factory3)
                KoinDefinition(module, factory3)
                val definition4 = BeanDefinition(scopeQualifier, GetSearchModeUseCase::class, null, `RecipientSelectorDomainModuleKt$mobileMessagingAppDomainModule$lambda$0$$inlined$factoryOf$default$5`(), kind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(definition4, 0)
                module.indexPrimaryType(factory4)
                KoinDefinition(module, factory4)
                val definition5 = BeanDefinition(scopeQualifier, ToggleSearchModeUseCase::class, null, `RecipientSelectorDomainModuleKt$mobileMessagingAppDomainModule$lambda$0$$inlined$factoryOf$default$6`(), kind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(definition5, 0)
                module.indexPrimaryType(factory5)
                KoinDefinition(module, factory5)
                val definition6 = BeanDefinition(scopeQualifier, GetEmployeesRecipientsUseCase::class, null, `RecipientSelectorDomainModuleKt$mobileMessagingAppDomainModule$lambda$0$$inlined$factoryOf$default$7`(), kind, secondaryTypes)
                val factory6 = FactoryInstanceFactory(definition6, 0)
                module.indexPrimaryType(factory6)
                KoinDefinition(module, factory6)
                val definition7 = BeanDefinition(scopeQualifier, GetDepartmentsRecipientsUseCase::class, null, `RecipientSelectorDomainModuleKt$mobileMessagingAppDomainModule$lambda$0$$inlined$factoryOf$default$8`(), kind, secondaryTypes)
                val factory7 = FactoryInstanceFactory(definition7, 0)
                module.indexPrimaryType(factory7)
                KoinDefinition(module, factory7)
                val definition8 = BeanDefinition(scopeQualifier, GetGroupsRecipientsUseCase::class, null, `RecipientSelectorDomainModuleKt$mobileMessagingAppDomainModule$lambda$0$$inlined$factoryOf$default$9`(), kind, secondaryTypes)
                val factory8 = FactoryInstanceFactory(definition8, 0)
                module.indexPrimaryType(factory8)
                KoinDefinition(module, factory8)
                val definition9 = BeanDefinition(scopeQualifier, RecipientsSelectedListenerUseCase::class, null, `RecipientSelectorDomainModuleKt$mobileMessagingAppDomainModule$lambda$0$$inlined$factoryOf$default$10`(), kind, secondaryTypes)
                val factory9 = FactoryInstanceFactory(definition9, 0)
                // The tenth definition goes through KoinOutline.registerDefinition, with the
                // module and factory each passed twice plus the literal "<this>". The other nine
                // use the indexPrimaryType and KoinDefinition pair.
                KoinOutline.registerDefinition(module, factory9, module, factory9, "<this>")
                // Module builders return Unit; their effect is on the Module they receive.
                return Unit
            }
            // Same call pattern as case 5, applied to employees tab view data with an identical
            // argument list.
            7 -> {
                val viewData = input as EmployeesTabViewData
                return EmployeesTabViewData.a(viewData, null, null, false, false, false, false, null, null, false, true, 479)
            }
            // Groups tab view data takes fewer parameters than the other two tabs. This call
            // passes nine arguments after the view data where cases 5 and 7 pass eleven, so their
            // argument list cannot be reused here.
            8 -> {
                val viewData = input as GroupsTabViewData
                return GroupsTabViewData.a(viewData, null, null, false, false, false, null, false, true, 479)
            }
            // Builds the recipient-selector repository module: a server connector, two repository
            // implementations bound to their interfaces, and one singleton listener.
            9 -> {
                val module = input as Module
                val scopeQualifier = ScopeRegistry.e
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val definition = BeanDefinition(scopeQualifier, MobileMessagingAppServerConnector::class, null, `RecipientSelectorRepoModuleKt$mobileMessagingAppRepoModule$lambda$0$$inlined$factoryOf$default$1`(), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition, 0)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                val definition1 = BeanDefinition(scopeQualifier, MobileMessagingAppRepositoryImpl::class, null, `RecipientSelectorRepoModuleKt$mobileMessagingAppRepoModule$lambda$0$$inlined$factoryOf$default$2`(), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1, 0)
                // registerDefinitionForBinding returns a KoinDefinition, and bind adds
                // MobileMessagingAppRepository as a secondary type. A request for that interface
                // therefore resolves to a new MobileMessagingAppRepositoryImpl.
                KoinOutline.registerDefinitionForBinding(module, factory1, module, factory1, "<this>").bind(MobileMessagingAppRepository::class)
                val definition2 = BeanDefinition(scopeQualifier, RecipientSelectorRepositoryImpl::class, null, `RecipientSelectorRepoModuleKt$mobileMessagingAppRepoModule$lambda$0$$inlined$factoryOf$default$3`(), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2, 0)
                // Same binding pattern: each request for RecipientSelectorRepository yields a
                // fresh RecipientSelectorRepositoryImpl.
                KoinOutline.registerDefinitionForBinding(module, factory2, module, factory2, "<this>").bind(RecipientSelectorRepository::class)
                // The listener is the only singleton in this module. SingleInstanceFactory creates
                // it once and hands the same instance to every consumer, so any state it holds is
                // shared across resolutions, unlike the factories above.
                val singletonKind = Kind.Singleton
                val definition3 = BeanDefinition(scopeQualifier, RecipientSelectorListener::class, null, `RecipientSelectorRepoModuleKt$mobileMessagingAppRepoModule$lambda$0$$inlined$singleOf$default$1`(), singletonKind, secondaryTypes)
                val factory3 = SingleInstanceFactory(definition3)
                module.indexPrimaryType(factory3)
                KoinDefinition(module, factory3)
                return Unit
            }
            // Builds the recipient-selector feature module with four view models, several use
            // cases and a name sorter, all registered as factories.
            10 -> {
                val module = input as Module
                val scopeQualifier = ScopeRegistry.e
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // View models are registered with Kind.Factory like the use cases, so every
                // request builds a new view model instance.
                val definition = BeanDefinition(scopeQualifier, RecipientSelectorViewModel::class, null, `RecipientsModuleKt$recipientSelectorFeatureModule$lambda$0$$inlined$viewModelOf$default$1`(), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition, 0)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                val definition1 = BeanDefinition(scopeQualifier, RecipientSelectorEmployeesViewModel::class, null, `RecipientsModuleKt$recipientSelectorFeatureModule$lambda$0$$inlined$viewModelOf$default$2`(), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1, 0)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                val definition2 = BeanDefinition(scopeQualifier, RecipientSelectorDepartmentsViewModel::class, null, `RecipientsModuleKt$recipientSelectorFeatureModule$lambda$0$$inlined$viewModelOf$default$3`(), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2, 0)
                module.indexPrimaryType(factory2)
                KoinDefinition(module, factory2)
                val definition3 = BeanDefinition(scopeQualifier, RecipientSelectorGroupsViewModel::class, null, `RecipientsModuleKt$recipientSelectorFeatureModule$lambda$0$$inlined$viewModelOf$default$4`(), kind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3, 0)
                module.indexPrimaryType(factory3)
                KoinDefinition(module, factory3)
                // This is the only definition in this case whose constructor lambda is a
                // KoinDefinitionLambda instance, created with argument 3, rather than a factoryOf
                // lambda.
                val definition4 = BeanDefinition(scopeQualifier, GoToRecipientSelectorUseCase::class, null, KoinDefinitionLambda(3), kind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(definition4, 0)
                module.indexPrimaryType(factory4)
                KoinDefinition(module, factory4)
                val definition5 = BeanDefinition(scopeQualifier, SelectOrDeselectRecipientsUseCase::class, null, `RecipientsModuleKt$recipientSelectorFeatureModule$lambda$0$$inlined$factoryOf$default$1`(), kind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(definition5, 0)
                module.indexPrimaryType(factory5)
                KoinDefinition(module, factory5)
                val definition6 = BeanDefinition(scopeQualifier, FilterRecipientsByNameUseCase::class, null, `RecipientsModuleKt$recipientSelectorFeatureModule$lambda$0$$inlined$factoryOf$default$2`(), kind, secondaryTypes)
                val factory6 = FactoryInstanceFactory(definition6, 0)
                module.indexPrimaryType(factory6)
                KoinDefinition(module, factory6)
                // Case 6 also registers ToggleSearchModeUseCase, and GetSearchModeUseCase below,
                // with different constructor lambdas. When both modules are loaded, the definition
                // Koin resolves for these classes depends on load order and its override settings,
                // so editing one definition may not change what callers receive.
                val definition7 = BeanDefinition(scopeQualifier, ToggleSearchModeUseCase::class, null, `RecipientsModuleKt$recipientSelectorFeatureModule$lambda$0$$inlined$factoryOf$default$3`(), kind, secondaryTypes)
                val factory7 = FactoryInstanceFactory(definition7, 0)
                module.indexPrimaryType(factory7)
                KoinDefinition(module, factory7)
                val definition8 = BeanDefinition(scopeQualifier, GetSearchModeUseCase::class, null, `RecipientsModuleKt$recipientSelectorFeatureModule$lambda$0$$inlined$factoryOf$default$4`(), kind, secondaryTypes)
                val factory8 = FactoryInstanceFactory(definition8, 0)
                module.indexPrimaryType(factory8)
                KoinDefinition(module, factory8)
                val definition9 = BeanDefinition(scopeQualifier, SortRecipientsByNameUseCase::class, null, `RecipientsModuleKt$recipientSelectorFeatureModule$lambda$0$$inlined$factoryOf$default$5`(), kind, secondaryTypes)
                val factory9 = FactoryInstanceFactory(definition9, 0)
                // As in case 6, only the last definition is registered through
                // KoinOutline.registerDefinition.
                KoinOutline.registerDefinition(module, factory9, module, factory9, "<this>")
                return Unit
            }
            // Offset handler that only enforces the argument type and returns Unit.
            11 -> {
                val it = input as Offset
                return Unit
            }
            // Accepts every reorderable list item. The item info is cast but never inspected.
            12 -> {
                val itemInfo = input as LazyCollectionItemInfo
                return true
            }
            // Builds the requests feature module: the go-to-requests implementation bound to its
            // use case interface, then the requests view model.
            13 -> {
                val module = input as Module
                val scopeQualifier = ScopeRegistry.e
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val definition = BeanDefinition(scopeQualifier, GoToRequestsUseCaseImpl::class, null, `RequestsModuleKt$requestsFeatureModule$lambda$0$$inlined$factoryOf$default$1`(), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition, 0)
                // Binding GoToRequestsUseCase lets code that asks for the interface receive a new
                // GoToRequestsUseCaseImpl without naming the implementation.
                KoinOutline.registerDefinitionForBinding(module, factory, module, factory, "<this>").bind(GoToRequestsUseCase::class)
                val definition1 = BeanDefinition(scopeQualifier, RequestsViewModel::class, null, `RequestsModuleKt$requestsFeatureModule$lambda$0$$inlined$viewModelOf$default$1`(), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1, 0)
                KoinOutline.registerDefinition(module, factory1, module, factory1, "<this>")
                return Unit
            }
            // Returns true only for request widget items whose action type is TIME_OFF_REQUESTS;
            // every other action type gives false.
            14 -> {
                val requestWidgetItemViewState = input as RequestWidgetItemViewState
                return requestWidgetItemViewState.actionType == RequestsWidgetActionTypeEntity.TIME_OFF_REQUESTS
            }
            // Builds the revocable-tokens domain module with a single factory for the calendar
            // sync token use case.
            15 -> {
                val module = input as Module
                val scopeQualifier = ScopeRegistry.e
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val definition = BeanDefinition(scopeQualifier, GetOrCreateCalendarSyncTokenUseCase::class, null, `RevocableTokensDomainModuleKt$revocableTokensDomainModule$lambda$0$$inlined$factoryOf$default$1`(), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition, 0)
                KoinOutline.registerDefinition(module, factory, module, factory, "<this>")
                return Unit
            }
            // Builds the revocable-tokens repository module, combining a singleton connector with
            // a cache and a repository that are both factories.
            16 -> {
                val module = input as Module
                val scopeQualifier = ScopeRegistry.e
                // The Singleton kind applies only to the connector. factoryKind below switches the
                // remaining two definitions to per-resolution instances.
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val definition = BeanDefinition(scopeQualifier, RevocableTokensServerConnector::class, null, `RevocableTokensModuleKt$revocableTokensRepoModule$lambda$0$$inlined$singleOf$default$1`(), kind, secondaryTypes)
                val factory = SingleInstanceFactory(definition)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                val factoryKind = Kind.Factory
                // Because RevocableTokensMemCache is a factory, each resolution gets its own
                // instance rather than one shared across consumers.
                val definition1 = BeanDefinition(scopeQualifier, RevocableTokensMemCache::class, null, `RevocableTokensModuleKt$revocableTokensRepoModule$lambda$0$$inlined$factoryOf$default$1`(), factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1, 0)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                val definition2 = BeanDefinition(scopeQualifier, RevocableTokensRepositoryImpl::class, null, `RevocableTokensModuleKt$revocableTokensRepoModule$lambda$0$$inlined$factoryOf$default$2`(), factoryKind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2, 0)
                // The repository implementation is bound to RevocableTokensRepository, so callers
                // can depend on the interface alone.
                KoinOutline.registerDefinitionForBinding(module, factory2, module, factory2, "<this>").bind(RevocableTokensRepository::class)
                return Unit
            }
            // Maps a single role item response through RoleService.mapRoleItem.
            17 -> {
                val it = input as RoleItemResponse
                return RoleService.mapRoleItem(it)
            }
            // This case and the next two each cast to an unparameterized List and hand it to a
            // different RoleService function. The elements are not checked here, so RoleService
            // receives whatever the list holds.
            18 -> {
                val it = input as List<*>
                return RoleService.mapRoleItems(it)
            }
            19 -> {
                val it = input as List<*>
                return RoleService.processRoleItems(it)
            }
            20 -> {
                val it = input as List<*>
                return RoleService.collectRoleItems(it)
            }
            // Builds the salary domain module with one factory for GetSalaryPeriodRangeUseCase.
            21 -> {
                val module = input as Module
                val scopeQualifier = ScopeRegistry.e
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val definition = BeanDefinition(scopeQualifier, GetSalaryPeriodRangeUseCase::class, null, `SalaryDomainModuleKt$salaryDomainModule$lambda$0$$inlined$factoryOf$default$1`(), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition, 0)
                KoinOutline.registerDefinition(module, factory, module, factory, "<this>")
                return Unit
            }
            // Builds the salary repository module: one shared SalaryServerConnector, plus a
            // SalaryRepositoryImpl that is created per resolution and bound to SalaryRepository.
            22 -> {
                val module = input as Module
                val scopeQualifier = ScopeRegistry.e
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val definition = BeanDefinition(scopeQualifier, SalaryServerConnector::class, null, `SalaryRepoModuleKt$salaryRepoModule$lambda$0$$inlined$singleOf$default$1`(), kind, secondaryTypes)
                val factory = SingleInstanceFactory(definition)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                val factoryKind = Kind.Factory
                val definition1 = BeanDefinition(scopeQualifier, SalaryRepositoryImpl::class, null, `SalaryRepoModuleKt$salaryRepoModule$lambda$0$$inlined$factoryOf$default$1`(), factoryKind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1, 0)
                KoinOutline.registerDefinitionForBinding(module, factory1, module, factory1, "<this>").bind(SalaryRepository::class)
                return Unit
            }
            // Copies the start and end of a salary period response into a SalaryPeriodRangeEntity,
            // in that order, without checking or converting either value.
            23 -> {
                val it = input as SalaryPeriodResponse
                return SalaryPeriodRangeEntity(it.start, it.end)
            }
            // Wraps the serializer that CollectionsKt.G picks from the list into a
            // MutableStateFlowSerializer.
            24 -> {
                val elementSerializers = input as List<*>
                // The cast checks only that the picked element is a KSerializer; its type argument
                // is not checked, so this single code path serves every element type.
                val serializer = CollectionsKt.G(elementSerializers) as KSerializer<Any?>
                return MutableStateFlowSerializer(serializer)
            }
            // Same construction as case 24, producing a SparseArraySerializer from the argument
            // serializers.
            25 -> {
                val argSerializers = input as List<*>
                val serializer = CollectionsKt.G(argSerializers) as KSerializer<Any?>
                return SparseArraySerializer(serializer)
            }
            // Identity case: the argument is returned unchanged, with no cast.
            26 -> return input
            // Builds TextLinkStyles from a saved list of four entries, one per style slot in
            // constructor order.
            27 -> {
                val list = input as List<Any?>
                // Each entry is handed to saver.b (the local restore) and cast to SpanStyle. An
                // entry becomes null instead when it is null, or when it is false and SaversKt.i
                // is not a NonNullValueClassSaver.
                val saver = SaversKt.i
                val restore = saver.b
                // The list must hold at least four entries; a shorter one throws
                // IndexOutOfBoundsException at the first missing index.
                val first = list[0]
                // Example: with a saver that is not a NonNullValueClassSaver, a saved list [false,
                // s, null, t] gives the styles null, restore(s), null, restore(t). With a
                // NonNullValueClassSaver, the leading false would be passed to restore instead.
                val style1 = if (first == false && (saver as Any) !is NonNullValueClassSaver || first == null) null else restore.invoke(first) as SpanStyle
                val second = list[1]
                val style2 = if (second == false && (saver as Any) !is NonNullValueClassSaver || second == null) null else restore.invoke(second) as SpanStyle
                val third = list[2]
                val style3 = if (third == false && (saver as Any) !is NonNullValueClassSaver || third == null) null else restore.invoke(third) as SpanStyle
                val fourth = list[3]
                // This line writes the test in negated form but gives the same result as the three
                // above: restore runs only for a non-null entry that is not false, or for any
                // non-null entry when the saver is a NonNullValueClassSaver.
                val style4 = if ((fourth != false || (saver as Any) is NonNullValueClassSaver) && fourth != null) restore.invoke(fourth) as SpanStyle else null
                return TextLinkStyles(style1, style2, style3, style4)
            }
            // Builds an AnnotatedString from a saved pair whose index 0 holds the text and index 1
            // the saved annotations.
            28 -> {
                val list = input as List<Any?>
                val savedAnnotations = list[1]
                val saver = SaversKt.b
                // Annotations become null when the saved value is null, or when it is false and
                // SaversKt.b is not a NonNullValueClassSaver. Otherwise the value is passed to the
                // saver's b function and the result is cast to a List.
                val annotations = if (savedAnnotations == false && (saver as Any) !is NonNullValueClassSaver || savedAnnotations == null) null else saver.b.invoke(savedAnnotations) as List<*>
                val savedText = list[0]
                // Index 0 must hold a String. A null gets past this line but is rejected by the !!
                // in the constructor call with a NullPointerException.
                val text = if (savedText != null) savedText as String else null
                // Annotations go first and may be null; the text goes second.
                return AnnotatedString(annotations, text!!)
            }
            else -> {
                // Fallback for any branch outside 0 to 28: the argument is an Int bit mask wrapped
                // in a TextDecoration. In Compose, Underline is 1 and LineThrough is 2, so a mask
                // of 3 combines both.
                val mask = input as Int
                return TextDecoration(mask)
            }
        }
    }
}
