/*
 * Bundles many unrelated one-argument functions into one class, and the integer id given at
 * construction picks which branch runs on each call. The groups are: navigation builders changed
 * in place; NavDestination and Context lookups that return a related object or null; Compose fade
 * transitions; a drawer predicate and two push-event filters; Koin module bodies that register
 * definitions for the news, notification-preference and notification features; and an OkHttp
 * client setup. The only state is the fixed id, so one instance can be invoked any number of
 * times. Every branch casts its argument to the type it expects and throws on an argument of
 * another type.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.DrawerValue
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.AnimBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.ComposeNavigator

import io.getstream.chat.android.models.PushMessage

import kotlin.reflect.KClass

import okhttp3.OkHttpClient

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

import planday.domain.hr.usecases.GoToLegacyNotificationsUseCase
import planday.domain.hr.usecases.GoToNotificationsUseCase
import planday.domain.news.NewsRepository
import planday.domain.news.di.NewsDomainFactoryOf1
import planday.domain.news.di.NewsDomainFactoryOf2
import planday.domain.news.di.NewsDomainFactoryOf3
import planday.domain.news.usecases.DownloadAttachmentUseCase
import planday.domain.news.usecases.GetNewsItemUseCase
import planday.domain.news.usecases.GetNewsUseCase
import planday.domain.news.usecases.GoToNewsDetailsUseCase
import planday.domain.notificationpreferences.di.NotificationPreferencesDomainFactoryOf1
import planday.domain.notificationpreferences.di.NotificationPreferencesDomainFactoryOf2
import planday.domain.notificationpreferences.di.NotificationPreferencesDomainFactoryOf3
import planday.domain.notificationpreferences.di.NotificationPreferencesDomainFactoryOf4
import planday.domain.notificationpreferences.di.NotificationPreferencesDomainFactoryOf5
import planday.domain.notificationpreferences.di.NotificationPreferencesDomainFactoryOf6
import planday.domain.notificationpreferences.di.NotificationPreferencesDomainFactoryOf7
import planday.domain.notificationpreferences.di.NotificationPreferencesDomainFactoryOf8
import planday.domain.notificationpreferences.di.NotificationPreferencesDomainFactoryOf9
import planday.domain.notificationpreferences.di.NotificationPreferencesDomainFactoryOf10
import planday.domain.notificationpreferences.di.NotificationPreferencesDomainFactoryOf11
import planday.domain.notificationpreferences.di.NotificationPreferencesDomainFactoryOf12
import planday.domain.notificationpreferences.di.NotificationPreferencesDomainFactoryOf13
import planday.domain.notificationpreferences.di.NotificationPreferencesDomainFactoryOf14
import planday.domain.notificationpreferences.di.NotificationPreferencesDomainFactoryOf15
import planday.domain.notificationpreferences.network.NotificationPreferencesRepository
import planday.domain.notificationpreferences.network.NotificationPreferencesStateRepository
import planday.domain.notificationpreferences.usecases.CancelPunchClockOngoingNotificationUseCase
import planday.domain.notificationpreferences.usecases.DeleteNotificationsSubscriptionUseCase
import planday.domain.notificationpreferences.usecases.GetAvailableSubscriptionsUseCase
import planday.domain.notificationpreferences.usecases.GetIsPunchClockNotificationRunningUseCase
import planday.domain.notificationpreferences.usecases.GetMessageNotificationEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetOpenShiftsReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetPunchInReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetPunchOutReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetShowPunchClockOngoingNotificationUseCase
import planday.domain.notificationpreferences.usecases.StartPunchClockOngoingNotificationUseCase
import planday.domain.notificationpreferences.usecases.SubscribeToFCMServiceUseCase
import planday.domain.notificationpreferences.usecases.UpdateMessageNotificationEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdateNotificationsSubscriptionUseCase
import planday.domain.notificationpreferences.usecases.UpdateOpenShiftsReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdatePunchInReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdatePunchOutReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdateShowPunchClockOngoingNotificationUseCase
import planday.feature.news.details.viewmodel.NewsDetailsViewModel
import planday.feature.news.di.NewsFeatureFactoryOf1
import planday.feature.news.di.NewsFeatureViewModelOf1
import planday.feature.news.list.viewmodel.NewsViewModel
import planday.feature.news.usecase.GoToNewsDetailsUseCaseImpl
import planday.feature.notifications.di.NotificationsFeatureFactoryOf1
import planday.feature.notifications.di.NotificationsFeatureFactoryOf2
import planday.feature.notifications.di.NotificationsFeatureFactoryOf3
import planday.feature.notifications.di.NotificationsFeatureFactoryOf4
import planday.feature.notifications.di.NotificationsFeatureFactoryOf5
import planday.feature.notifications.di.NotificationsFeatureFactoryOf6
import planday.feature.notifications.fcm.PushNotificationsService
import planday.feature.notifications.fcm.utils.NotificationsNotifier
import planday.feature.notifications.usecase.CancelPunchClockOngoingNotificationUseCaseImpl
import planday.feature.notifications.usecase.GoToLegacyNotificationsUseCaseImpl
import planday.feature.notifications.usecase.GoToNotificationsUseCaseImpl
import planday.feature.notifications.usecase.StartPunchClockOngoingNotificationUseCaseImpl
import planday.feature.notifications.viewmodel.NotificationsViewModel
import planday.repositories.notificationPreferences.NotificationPreferencesRepositoryImpl
import planday.repositories.notificationPreferences.NotificationPreferencesStateRepositoryImpl
import planday.repositories.notificationPreferences.NotificationsPrefCache
import planday.repositories.notificationPreferences.di.NotificationPreferencesRepoFactoryOf1
import planday.repositories.notificationPreferences.di.NotificationPreferencesRepoFactoryOf2
import planday.repositories.notificationPreferences.di.NotificationPreferencesRepoFactoryOf3
import planday.repositories.notificationPreferences.di.NotificationPreferencesRepoSingleOf1
import planday.repositories.notificationPreferences.network.NotificationPreferencesServerConnector
import planday.repository.news.NewsRepositoryImpl
import planday.repository.news.di.NewsRepoFactoryOf1
import planday.repository.news.di.NewsRepoSingleOf1
import planday.repository.news.network.NewsServerConnector

class MultiLambda3(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * Neither Placeable argument is read, and every instance built through this constructor gets
     * id 17.
     */
    constructor(placeable: Placeable, placeable1: Placeable) : this(17)

    /**
     * Ids 0 through 28 each have their own branch. Any other value, negative ones included,
     * reaches the OkHttp branch at the bottom. Branches that only change their argument return
     * Unit, lookup branches return the object found or null, and predicate branches return a
     * Boolean.
     */
    override fun invoke(input: Any?): Any? {
        return when (id) {
            0 -> {
                // Works as a configuration block: the whole effect is the two field writes on the
                // builder passed in, and the result is Unit.
                val builder = input as AnimBuilder
                builder.a = 0
                builder.b = 0
                Unit
            }
            1 -> {
                // Sets one flag on the PopUpToBuilder without reading anything from it first, then
                // returns Unit.
                val builder = input as PopUpToBuilder
                builder.b = true
                Unit
            }
            2 -> {
                // Cases 2 and 19 both take a NavOptionsBuilder but set different fields, c here
                // and b in case 19. Swapping the two ids changes behaviour.
                val builder = input as NavOptionsBuilder
                builder.c = true
                Unit
            }
            3 -> {
                val destination = input as NavDestination
                val parent = destination.d
                // The parent is returned only when it exists and the two compared values are
                // equal. A destination with no parent and a parent whose value differs both give
                // null, so the caller cannot tell these two cases apart.
                if (parent != null && parent.s.c == destination.b.d) parent else null
            }
            // Same body as case 3 under a separate id, so both ids give identical results for the
            // same destination.
            4 -> {
                val destination = input as NavDestination
                val parent = destination.d
                if (parent != null && parent.s.c == destination.b.d) parent else null
            }
            5 -> {
                val destination = input as NavDestination
                // Returns the value that cases 3 and 4 compare against the parent's, with no
                // check.
                destination.b.d
            }
            6 -> {
                input as CreationExtras
                // The CreationExtras argument is only type-checked. Each call builds a fresh
                // NavControllerViewModel, and nothing is taken from the extras.
                NavControllerViewModel()
            }
            7 -> {
                val context = input as Context
                val wrapper = context as? ContextWrapper
                // Unwraps one level. A ContextWrapper gives its base context, and any other
                // Context gives null. With case 8 this lets a caller step through nested wrappers
                // until an Activity turns up: for Wrapper(Wrapper(activity)), case 8 fails twice
                // and case 7 unwraps twice before case 8 succeeds.
                wrapper?.baseContext
            }
            8 -> {
                val context = input as Context
                // A Context that is not an Activity gives null instead of throwing, so this branch
                // can be used as a test at each step of an unwrap loop.
                context as? Activity
            }
            9 -> {
                val destination = input as NavDestination
                // Reads the same field that cases 3 and 4 treat as the parent, but returns it
                // without their matching check, so it can be non-null even where case 3 gives
                // null.
                destination.d
            }
            10 -> {
                val destination = input as NavDestination
                // Only a NavGraph takes the first path; any other destination gives null without
                // being inspected.
                if (destination is NavGraph) {
                    val graphImpl = destination.s
                    graphImpl.a(graphImpl.c)
                } else {
                    null
                }
            }
            11 -> {
                input as AnimatedContentTransitionScope<*>
                // The scope is ignored and every call returns a 700 millisecond fade-in. tween
                // without an easing argument uses Compose's default FastOutSlowIn curve.
                fadeIn(tween(700))
            }
            12 -> {
                // Throws ClassCastException if the value read from the target entry is not a
                // ComposeNavigator.Destination, so this branch only fits transitions whose target
                // is a Compose destination.
                val target = ((input as AnimatedContentTransitionScope<*>).d() as NavBackStackEntry).b
                val destination = target as ComposeNavigator.Destination
                // The hierarchy is walked, but no destination contributes a transition.
                for (parent in NavDestination.Companion.b(destination)) {
                }
                null
            }
            13 -> {
                input as AnimatedContentTransitionScope<*>
                // Matches case 11 with the same 700 millisecond duration, so an exit using id 13
                // and an enter using id 11 start and end together.
                fadeOut(tween(700))
            }
            14 -> (input as NavBackStackEntry).s
            15 -> {
                input as GraphicsLayerScope
                throw NullPointerException()
            }
            16 -> {
                input as DrawerValue
                // Every DrawerValue is accepted, so the answer is true whether the drawer is open
                // or closed.
                true
            }
            17 -> {
                input as Placeable.PlacementScope
                throw NullPointerException()
            }
            18 -> {
                input as GraphicsLayerScope
                throw NullPointerException()
            }
            19 -> {
                val builder = input as NavOptionsBuilder
                builder.b = true
                Unit
            }
            20 -> {
                // Fills a Koin module with three factory definitions. Each BeanDefinition has a
                // null qualifier and an empty secondary-type list. FactoryInstanceFactory means
                // every resolution runs the definition block again and hands out a new instance.
                val module = input as Module
                // All Koin branches in this class use the root scope qualifier, so their
                // definitions resolve from the global scope rather than from a custom scope.
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val definition = BeanDefinition(rootQualifier, GetNewsUseCase::class, null, NewsDomainFactoryOf1(), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition, 0)
                // Indexing the factory by its primary type is what lets a lookup for
                // GetNewsUseCase find it. The KoinDefinition built on the next line only pairs
                // module and factory, and its result is discarded.
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                val definition1 = BeanDefinition(rootQualifier, GetNewsItemUseCase::class, null, NewsDomainFactoryOf2(), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1, 0)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                val definition2 = BeanDefinition(rootQualifier, DownloadAttachmentUseCase::class, null, NewsDomainFactoryOf3(), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2, 0)
                // The last definition goes through KoinIndexing.indexPrimary instead of the two
                // inline calls. The module and factory are each passed twice, together with a
                // receiver label.
                KoinIndexing.indexPrimary(module, factory2, module, factory2, "<this>")
                Unit
            }
            21 -> {
                val module = input as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // The news list and detail view models are registered as factories, so each
                // request for one gets its own instance.
                val definition = BeanDefinition(rootQualifier, NewsViewModel::class, null, NewsFeatureViewModelOf1(), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition, 0)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                // The instance block for the detail view model is DefinitionLambdas(17) rather
                // than a dedicated factory class from the feature's di package.
                val definition1 = BeanDefinition(rootQualifier, NewsDetailsViewModel::class, null, DefinitionLambdas(17), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1, 0)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                // bind on the returned definition adds GoToNewsDetailsUseCase as a secondary type.
                // A request for that interface then receives a new GoToNewsDetailsUseCaseImpl.
                val definition2 = BeanDefinition(rootQualifier, GoToNewsDetailsUseCaseImpl::class, null, NewsFeatureFactoryOf1(), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2, 0)
                KoinIndexing.indexPrimaryDefinition(module, factory2, module, factory2, "<this>")
                    .bind(GoToNewsDetailsUseCase::class)
                Unit
            }
            22 -> {
                val module = input as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val definition = BeanDefinition(rootQualifier, NewsRepositoryImpl::class, null, NewsRepoFactoryOf1(), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition, 0)
                KoinIndexing.indexPrimaryDefinition(module, factory, module, factory, "<this>")
                    .bind(NewsRepository::class)
                // NewsRepositoryImpl above is a factory bound to NewsRepository.
                // NewsServerConnector is a singleton instead: it is created on its first
                // resolution, and that one instance is returned to every later request.
                val singleKind = Kind.Singleton
                val definition1 = BeanDefinition(rootQualifier, NewsServerConnector::class, null, NewsRepoSingleOf1(), singleKind, secondaryTypes)
                val factory1 = SingleInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                Unit
            }
            23 -> {
                val type = input as String
                // Only notification.reminder_due is rejected. The three listed reaction and
                // message events and every unlisted type pass. For example, message.new gives
                // true, notification.reminder_due gives false, and any type missing from the list
                // gives true.
                when (type) {
                    "reaction.new", "message.updated", "message.new" -> true
                    "notification.reminder_due" -> false
                    else -> true
                }
            }
            24 -> {
                input as PushMessage
                // Every PushMessage gets false without any of its fields being read.
                false
            }
            25 -> {
                val module = input as Module
                // Registers fifteen notification-preference use cases, all root-scope factories
                // with no qualifier and no extra bound types. Each primary type appears once, so
                // no definition here replaces another within this module.
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val definition = BeanDefinition(rootQualifier, GetPunchInReminderEnabledUseCase::class, null, NotificationPreferencesDomainFactoryOf1(), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition, 0)
                module.indexPrimaryType(factory)
                // Each of the first fourteen definitions follows the same three steps: build the
                // BeanDefinition, wrap it in a FactoryInstanceFactory, and index it by its primary
                // type.
                KoinDefinition(module, factory)
                val definition1 = BeanDefinition(rootQualifier, UpdatePunchInReminderEnabledUseCase::class, null, NotificationPreferencesDomainFactoryOf2(), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1, 0)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                val definition2 = BeanDefinition(rootQualifier, GetShowPunchClockOngoingNotificationUseCase::class, null, NotificationPreferencesDomainFactoryOf3(), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2, 0)
                module.indexPrimaryType(factory2)
                KoinDefinition(module, factory2)
                val definition3 = BeanDefinition(rootQualifier, UpdateShowPunchClockOngoingNotificationUseCase::class, null, NotificationPreferencesDomainFactoryOf4(), kind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3, 0)
                module.indexPrimaryType(factory3)
                KoinDefinition(module, factory3)
                val definition4 = BeanDefinition(rootQualifier, GetPunchOutReminderEnabledUseCase::class, null, NotificationPreferencesDomainFactoryOf5(), kind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(definition4, 0)
                module.indexPrimaryType(factory4)
                KoinDefinition(module, factory4)
                val definition5 = BeanDefinition(rootQualifier, UpdatePunchOutReminderEnabledUseCase::class, null, NotificationPreferencesDomainFactoryOf6(), kind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(definition5, 0)
                module.indexPrimaryType(factory5)
                KoinDefinition(module, factory5)
                val definition6 = BeanDefinition(rootQualifier, GetMessageNotificationEnabledUseCase::class, null, NotificationPreferencesDomainFactoryOf7(), kind, secondaryTypes)
                val factory6 = FactoryInstanceFactory(definition6, 0)
                module.indexPrimaryType(factory6)
                KoinDefinition(module, factory6)
                val definition7 = BeanDefinition(rootQualifier, UpdateMessageNotificationEnabledUseCase::class, null, NotificationPreferencesDomainFactoryOf8(), kind, secondaryTypes)
                val factory7 = FactoryInstanceFactory(definition7, 0)
                module.indexPrimaryType(factory7)
                KoinDefinition(module, factory7)
                val definition8 = BeanDefinition(rootQualifier, GetOpenShiftsReminderEnabledUseCase::class, null, NotificationPreferencesDomainFactoryOf9(), kind, secondaryTypes)
                val factory8 = FactoryInstanceFactory(definition8, 0)
                module.indexPrimaryType(factory8)
                KoinDefinition(module, factory8)
                val definition9 = BeanDefinition(rootQualifier, GetIsPunchClockNotificationRunningUseCase::class, null, NotificationPreferencesDomainFactoryOf10(), kind, secondaryTypes)
                val factory9 = FactoryInstanceFactory(definition9, 0)
                module.indexPrimaryType(factory9)
                KoinDefinition(module, factory9)
                val definition10 = BeanDefinition(rootQualifier, UpdateOpenShiftsReminderEnabledUseCase::class, null, NotificationPreferencesDomainFactoryOf11(), kind, secondaryTypes)
                val factory10 = FactoryInstanceFactory(definition10, 0)
                module.indexPrimaryType(factory10)
                KoinDefinition(module, factory10)
                val definition11 = BeanDefinition(rootQualifier, SubscribeToFCMServiceUseCase::class, null, NotificationPreferencesDomainFactoryOf12(), kind, secondaryTypes)
                val factory11 = FactoryInstanceFactory(definition11, 0)
                module.indexPrimaryType(factory11)
                KoinDefinition(module, factory11)
                val definition12 = BeanDefinition(rootQualifier, UpdateNotificationsSubscriptionUseCase::class, null, NotificationPreferencesDomainFactoryOf13(), kind, secondaryTypes)
                val factory12 = FactoryInstanceFactory(definition12, 0)
                module.indexPrimaryType(factory12)
                KoinDefinition(module, factory12)
                val definition13 = BeanDefinition(rootQualifier, DeleteNotificationsSubscriptionUseCase::class, null, NotificationPreferencesDomainFactoryOf14(), kind, secondaryTypes)
                val factory13 = FactoryInstanceFactory(definition13, 0)
                module.indexPrimaryType(factory13)
                KoinDefinition(module, factory13)
                val definition14 = BeanDefinition(rootQualifier, GetAvailableSubscriptionsUseCase::class, null, NotificationPreferencesDomainFactoryOf15(), kind, secondaryTypes)
                val factory14 = FactoryInstanceFactory(definition14, 0)
                // The fifteenth definition goes through KoinIndexing.indexPrimary, the same way
                // the last definition does in case 20.
                KoinIndexing.indexPrimary(module, factory14, module, factory14, "<this>")
                Unit
            }
            26 -> {
                val module = input as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // Both repository implementations in this branch are factories bound to their
                // domain interfaces. A request for NotificationPreferencesRepository gets a new
                // NotificationPreferencesRepositoryImpl each time.
                val definition = BeanDefinition(rootQualifier, NotificationPreferencesRepositoryImpl::class, null, NotificationPreferencesRepoFactoryOf1(), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition, 0)
                KoinIndexing.indexPrimaryDefinition(module, factory, module, factory, "<this>")
                    .bind(NotificationPreferencesRepository::class)
                val singleKind = Kind.Singleton
                // The server connector is the only singleton in this branch; everything that
                // resolves it receives the same object.
                val definition1 = BeanDefinition(rootQualifier, NotificationPreferencesServerConnector::class, null, NotificationPreferencesRepoSingleOf1(), singleKind, secondaryTypes)
                val factory1 = SingleInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                val definition2 = BeanDefinition(rootQualifier, NotificationPreferencesStateRepositoryImpl::class, null, NotificationPreferencesRepoFactoryOf2(), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2, 0)
                KoinIndexing.indexPrimaryDefinition(module, factory2, module, factory2, "<this>")
                    .bind(NotificationPreferencesStateRepository::class)
                // NotificationsPrefCache is a factory, not a singleton, so each resolution builds
                // a separate instance, and any state it holds stays with that instance.
                val definition3 = BeanDefinition(rootQualifier, NotificationsPrefCache::class, null, NotificationPreferencesRepoFactoryOf3(), kind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3, 0)
                KoinIndexing.indexPrimary(module, factory3, module, factory3, "<this>")
                Unit
            }
            27 -> {
                val module = input as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // Registers seven notification-feature definitions, all factories. The four
                // use-case implementations are bound to their domain interfaces. The notifier,
                // PushNotificationsService and the view model can only be resolved by their
                // concrete types.
                val definition = BeanDefinition(rootQualifier, NotificationsNotifier::class, null, NotificationsFeatureFactoryOf1(), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition, 0)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                val definition1 = BeanDefinition(rootQualifier, GoToNotificationsUseCaseImpl::class, null, NotificationsFeatureFactoryOf2(), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1, 0)
                KoinIndexing.indexPrimaryDefinition(module, factory1, module, factory1, "<this>")
                    .bind(GoToNotificationsUseCase::class)
                val definition2 = BeanDefinition(rootQualifier, GoToLegacyNotificationsUseCaseImpl::class, null, NotificationsFeatureFactoryOf3(), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2, 0)
                KoinIndexing.indexPrimaryDefinition(module, factory2, module, factory2, "<this>")
                    .bind(GoToLegacyNotificationsUseCase::class)
                val definition3 = BeanDefinition(rootQualifier, StartPunchClockOngoingNotificationUseCaseImpl::class, null, NotificationsFeatureFactoryOf4(), kind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3, 0)
                KoinIndexing.indexPrimaryDefinition(module, factory3, module, factory3, "<this>")
                    .bind(StartPunchClockOngoingNotificationUseCase::class)
                val definition4 = BeanDefinition(rootQualifier, CancelPunchClockOngoingNotificationUseCaseImpl::class, null, NotificationsFeatureFactoryOf5(), kind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(definition4, 0)
                KoinIndexing.indexPrimaryDefinition(module, factory4, module, factory4, "<this>")
                    .bind(CancelPunchClockOngoingNotificationUseCase::class)
                val definition5 = BeanDefinition(rootQualifier, PushNotificationsService::class, null, NotificationsFeatureFactoryOf6(), kind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(definition5, 0)
                module.indexPrimaryType(factory5)
                KoinDefinition(module, factory5)
                // The view model's instance block is DefinitionLambdas(20) rather than a factory
                // class from the feature's di package.
                val definition6 = BeanDefinition(rootQualifier, NotificationsViewModel::class, null, DefinitionLambdas(20), kind, secondaryTypes)
                val factory6 = FactoryInstanceFactory(definition6, 0)
                module.indexPrimaryType(factory6)
                KoinDefinition(module, factory6)
                Unit
            }
            28 -> {
                input as InspectorInfo
                throw NullPointerException()
            }
            else -> {
                // Configures an OkHttp builder in place. With followRedirects off, 3xx responses
                // reach the caller instead of being followed. followSslRedirects only governs
                // switches between HTTP and HTTPS while redirects are followed, so it has no
                // effect here. retryOnConnectionFailure(true) keeps OkHttp's silent retry after
                // connection-level failures.
                val builder = input as OkHttpClient.Builder
                builder.followRedirects(false)
                builder.followSslRedirects(false)
                builder.retryOnConnectionFailure(true)
                Unit
            }
        }
    }
}
