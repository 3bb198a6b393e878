/*
 * Routes one untyped argument to a body chosen by the integer fixed at construction, so one
 * Function1 class can serve as many different single-argument callbacks. Most bodies hand the
 * argument to a named helper in this class: helpers that register dependency-injection definitions
 * on a Koin Module for portal, profile and punch-clock code, plus small Compose, Android and
 * serialization helpers. Other bodies only cast the argument and return Unit, halve an Int, or
 * pass it to functions in other classes. switchingField is the only state; the helpers never read
 * it, so they can be called directly and in any order.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.DashPathEffect
import android.view.ViewPropertyAnimator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.material3.tokens.MotionTokens
import androidx.compose.ui.graphics.AndroidPathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResult
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Vote
import io.intercom.android.sdk.m5.conversation.ui.components.row.QuickRepliesKt
import io.intercom.android.sdk.survey.ui.components.QuestionComponentKt
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile
import io.intercom.android.sdk.ui.preview.ui.PreviewRootScreenKt
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import planday.domain.general.usecases.GoToManageAccountsUseCase
import planday.domain.general.usecases.GoToProfileActivity
import planday.domain.general.usecases.GoToPunchclockApprovalUseCase
import planday.domain.portal.di.FetchEmployeeSecurityUseCaseCreator
import planday.domain.portal.di.FetchPortalSettingsUseCaseCreator
import planday.domain.portal.di.FetchSubscriptionPlanUseCaseCreator
import planday.domain.portal.di.GetPortalSettingUseCaseCreator
import planday.domain.portal.di.IsPortalSettingEnabledUseCaseCreator
import planday.domain.portal.di.IsSecurityEnabledUseCaseCreator
import planday.domain.portal.di.IsSubscriptionModuleEnabledUseCaseCreator
import planday.domain.portal.di.IsTrialExpiredUseCaseCreator
import planday.domain.portal.repositories.EmployeeSecurityRepository
import planday.domain.portal.repositories.PortalSettingsRepository
import planday.domain.portal.repositories.SubscriptionPlanRepository
import planday.domain.portal.usecases.FetchEmployeeSecurityUseCase
import planday.domain.portal.usecases.FetchPortalSettingsUseCase
import planday.domain.portal.usecases.FetchSubscriptionPlanUseCase
import planday.domain.portal.usecases.GetPortalSettingUseCase
import planday.domain.portal.usecases.IsPortalSettingEnabledUseCase
import planday.domain.portal.usecases.IsSecurityEnabledUseCase
import planday.domain.portal.usecases.IsSubscriptionModuleEnabledUseCase
import planday.domain.portal.usecases.IsTrialExpiredUseCase
import planday.domain.punchclock.AttendancePrefsStateRepository
import planday.domain.punchclock.PunchClockRepository
import planday.domain.punchclock.PunchClockStateRepository
import planday.domain.punchclock.PunchClockStopWatchRepository
import planday.domain.punchclock.di.GetAttendanceDepartmentsUseCaseCreator
import planday.domain.punchclock.di.GetDeviceLocationUseCaseCreator
import planday.domain.punchclock.di.GetExtraShiftDetailsUseCaseCreator
import planday.domain.punchclock.di.GetIsGeolocationMatchUseCaseCreator
import planday.domain.punchclock.di.GetPunchClockBreakStopWatchListenerUseCaseCreator
import planday.domain.punchclock.di.GetPunchClockStopWatchListenerUseCaseCreator
import planday.domain.punchclock.di.IsAttendanceDepartmentsEnabledUseCaseCreator
import planday.domain.punchclock.di.IsAttendanceGroupsEnabledUseCaseCreator
import planday.domain.punchclock.di.PunchClockEndBreakUseCaseCreator
import planday.domain.punchclock.di.PunchClockGetOverviewUseCaseCreator
import planday.domain.punchclock.di.PunchClockGetShowNewWidgetUseCaseCreator
import planday.domain.punchclock.di.PunchClockPunchInUseCaseCreator
import planday.domain.punchclock.di.PunchClockPunchOutUseCaseCreator
import planday.domain.punchclock.di.PunchClockStartBreakUseCaseCreator
import planday.domain.punchclock.di.SavePunchClockShowNewWidgetUseCaseCreator
import planday.domain.punchclock.di.SetAttendanceDepartmentsEnabledUseCaseCreator
import planday.domain.punchclock.di.SetAttendanceDepartmentsUseCaseCreator
import planday.domain.punchclock.di.SetAttendanceGroupsEnabledUseCaseCreator
import planday.domain.punchclock.di.StartPunchClockBreakStopWatchUseCaseCreator
import planday.domain.punchclock.di.StartPunchClockStopWatchUseCaseCreator
import planday.domain.punchclock.di.StopPunchClockBreakStopWatchUseCaseCreator
import planday.domain.punchclock.di.StopPunchClockStopWatchUseCaseCreator
import planday.domain.punchclock.usecases.GetAttendanceDepartmentsUseCase
import planday.domain.punchclock.usecases.GetDeviceLocationUseCase
import planday.domain.punchclock.usecases.GetExtraShiftDetailsUseCase
import planday.domain.punchclock.usecases.GetIsGeolocationMatchUseCase
import planday.domain.punchclock.usecases.GetPunchClockBreakStopWatchListenerUseCase
import planday.domain.punchclock.usecases.GetPunchClockStopWatchListenerUseCase
import planday.domain.punchclock.usecases.IsAttendanceDepartmentsEnabledUseCase
import planday.domain.punchclock.usecases.IsAttendanceGroupsEnabledUseCase
import planday.domain.punchclock.usecases.PunchClockEndBreakUseCase
import planday.domain.punchclock.usecases.PunchClockGetOverviewUseCase
import planday.domain.punchclock.usecases.PunchClockGetShowNewWidgetUseCase
import planday.domain.punchclock.usecases.PunchClockPunchInUseCase
import planday.domain.punchclock.usecases.PunchClockPunchOutUseCase
import planday.domain.punchclock.usecases.PunchClockStartBreakUseCase
import planday.domain.punchclock.usecases.SavePunchClockShowNewWidgetUseCase
import planday.domain.punchclock.usecases.SetAttendanceDepartmentsEnabledUseCase
import planday.domain.punchclock.usecases.SetAttendanceDepartmentsUseCase
import planday.domain.punchclock.usecases.SetAttendanceGroupsEnabledUseCase
import planday.domain.punchclock.usecases.StartPunchClockBreakStopWatchUseCase
import planday.domain.punchclock.usecases.StartPunchClockStopWatchUseCase
import planday.domain.punchclock.usecases.StopPunchClockBreakStopWatchUseCase
import planday.domain.punchclock.usecases.StopPunchClockStopWatchUseCase
import planday.feature.profile.di.DeleteAccountViewModelCreator
import planday.feature.profile.di.GoToDeleteAccountFragmentUseCaseCreator
import planday.feature.profile.di.GoToManageAccountsUseCaseImplCreator
import planday.feature.profile.di.GoToProfileActivityImplCreator
import planday.feature.profile.di.NotificationsViewModelLegacyCreator
import planday.feature.profile.manageaccounts.viewmodel.ManageAccountsViewModel
import planday.feature.profile.notifications.viewmodel.NotificationsViewModelLegacy
import planday.feature.profile.profile.viewmodel.DeleteAccountViewModel
import planday.feature.profile.profile.viewmodel.ProfileViewModel
import planday.feature.profile.usecase.GoToDeleteAccountFragmentUseCase
import planday.feature.profile.usecase.GoToManageAccountsUseCaseImpl
import planday.feature.profile.usecase.GoToProfileActivityImpl
import planday.features.punchclockapproval.details.viewmodel.PunchclockApprovalDetailsViewModel
import planday.features.punchclockapproval.di.GoToPunchclockApprovalUseCaseImplCreator
import planday.features.punchclockapproval.di.PunchclockApprovalDetailsViewModelCreator
import planday.features.punchclockapproval.di.PunchclockApprovalViewModelCreator
import planday.features.punchclockapproval.list.viewmodel.PunchclockApprovalViewModel
import planday.features.punchclockapproval.usecase.GoToPunchclockApprovalUseCaseImpl
import planday.repositories.punchclock.AttendancePrefCache
import planday.repositories.punchclock.di.AttendancePrefCacheCreator
import planday.repositories.punchclock.di.AttendancePrefsStateRepositoryImplCreator
import planday.repositories.punchclock.network.AttendancePrefsStateRepositoryImpl
import planday.repositories.punchclockapp.PunchClockStateRepositoryImpl
import planday.repositories.punchclockapp.PunchClockStopWatchRepositoryImpl
import planday.repositories.punchclockapp.cache.PunchClockStatePrefCache
import planday.repositories.punchclockapp.di.PunchClockListenerCreator
import planday.repositories.punchclockapp.di.PunchClockRepositoryImplCreator
import planday.repositories.punchclockapp.di.PunchClockServerConnectorCreator
import planday.repositories.punchclockapp.di.PunchClockStatePrefCacheCreator
import planday.repositories.punchclockapp.di.PunchClockStateRepositoryImplCreator
import planday.repositories.punchclockapp.di.PunchClockStopWatchRepositoryImplCreator
import planday.repositories.punchclockapp.listener.PunchClockListener
import planday.repositories.punchclockapp.network.PunchClockRepositoryImpl
import planday.repositories.punchclockapp.network.PunchClockServerConnector
import planday.repository.portal.AccessHelperImpl
import planday.repository.portal.LegacyAccessHelper
import planday.repository.portal.di.AccessHelperImplCreator
import planday.repository.portal.di.EmployeeSecurityCacheCreator
import planday.repository.portal.di.EmployeeSecurityRepositoryImplCreator
import planday.repository.portal.di.EmployeeSecurityServerConnectorCreator
import planday.repository.portal.di.PortalSettingsCacheCreator
import planday.repository.portal.di.PortalSettingsRepositoryImplCreator
import planday.repository.portal.di.PortalSettingsServerConnectorCreator
import planday.repository.portal.di.SubscriptionPlanCacheCreator
import planday.repository.portal.di.SubscriptionPlanRepositoryImplCreator
import planday.repository.portal.di.SubscriptionPlanServerConnectorCreator
import planday.repository.portal.portalsettings.cache.PortalSettingsCache
import planday.repository.portal.portalsettings.PortalSettingsRepositoryImpl
import planday.repository.portal.portalsettings.network.PortalSettingsServerConnector
import planday.repository.portal.security.EmployeeSecurityRepositoryImpl
import planday.repository.portal.security.cache.EmployeeSecurityCache
import planday.repository.portal.security.network.EmployeeSecurityServerConnector
import planday.repository.portal.subscriptionplan.SubscriptionPlanRepositoryImpl
import planday.repository.portal.subscriptionplan.cache.SubscriptionPlanCache
import planday.repository.portal.subscriptionplan.network.SubscriptionPlanServerConnector
import planday.shared.shared.profile.data.network.ProfileAPI
import planday.shared.shared.profile.data.repository.ProfileRepositoryImpl
import planday.shared.shared.profile.di.ProfileAPICreator
import planday.shared.shared.profile.di.ProfileRepositoryImplCreator
import planday.shared.shared.profile.di.RefreshAccountFromProfileUseCaseCreator
import planday.shared.shared.profile.domain.repository.ProfileRepository
import planday.shared.shared.profile.domain.usecase.RefreshAccountFromProfileUseCase

// Several single-argument lambdas share this class; the index picks which body runs.
public class LambdaDispatcher5(
    public val switchingField: Int,
) : Function1<Any?, Any?> {
    /**
     * Each branch first casts p1 to the type its body expects, so a wrong argument type fails with
     * ClassCastException before any work is done. The result is whatever the chosen body yields: a
     * boxed Int for indexes 4 and 9, a list for 15, a state object for 21, the animator for 24,
     * and Unit for the registration and configuration helpers.
     */
    override fun invoke(p1: Any?): Any? {
        // switchingField never changes after construction, so one instance always takes the same
        // branch. Indexes 0 through 28 each have their own body; any other value, negative ones
        // included, reaches the final branch and its Int? cast.
        return when (this.switchingField) {
            0 -> {
                // Only the cast runs here. A non-Message argument throws, and any Message gives
                // Unit.
                p1 as Message
                Unit
            }
            1 -> {
                // Because the cast target is nullable, a null argument passes and yields Unit.
                // Only a non-null value of another type throws.
                p1 as MediaGalleryPreviewResult?
                Unit
            }
            2 -> {
                // Like the branches around it, this checks the type and returns Unit without using
                // the value.
                p1 as Option
                Unit
            }
            3 -> {
                p1 as Vote
                Unit
            }
            // The cast binds tighter than the division, so this is (p1 as Int) / 2 with integer
            // division that truncates toward zero: 7 gives 3 and -7 gives -3.
            4 -> p1 as Int / 2
            5 -> {
                // At runtime the cast checks only that p1 is a List, not its element type, so a
                // list of strings or an empty list passes too.
                p1 as List<*>
                Unit
            }
            6 -> {
                p1 as List<*>
                Unit
            }
            7 -> {
                p1 as List<*>
                Unit
            }
            8 -> {
                p1 as List<*>
                Unit
            }
            // Same arithmetic as index 4, for example 10 gives 5 and 1 gives 0.
            9 -> p1 as Int / 2
            // Every Module branch returns Unit once the helper has added its definitions to the
            // given module.
            10 -> registerPortalDomainModule((p1 as Module))
            11 -> registerPortalRepoModule((p1 as Module))
            // The builder is changed in place. Nothing is returned apart from Unit.
            12 -> configureJson((p1 as JsonBuilder))
            // A null argument satisfies the nullable cast and is passed on as null.
            13 -> PreviewRootScreenKt.a((p1 as IntercomPreviewFile?))
            // The generic cast checks only List, or null, at runtime. Elements are not checked at
            // this point.
            14 -> PreviewRootScreenKt.c((p1 as List<IntercomPreviewFile>?))
            // Returns the filtered list from the helper, which is empty when no activity
            // qualifies.
            15 -> queryProcessTextActivities((p1 as Context))
            16 -> registerProfileKoinModule((p1 as Module))
            17 -> registerProfileFeatureModule((p1 as Module))
            // The Float type argument is not checked at runtime; only the KeyframesSpecConfig
            // class is.
            18 -> configureKeyframes((p1 as KeyframesSpec.KeyframesSpecConfig<Float>))
            19 -> setProgressBarRangeInfo((p1 as SemanticsPropertyReceiver))
            20 -> drawClippedContent((p1 as ContentDrawScope))
            // Requires a boxed Float. An Int such as 1 throws ClassCastException; it is not
            // widened to 1.0f.
            21 -> createPullToRefreshState((p1 as Float))
            22 -> registerPunchclockApprovalModule((p1 as Module))
            23 -> registerPunchClockAppRepoModule((p1 as Module))
            // Returns the same animator it was given, so callers can keep chaining on it.
            24 -> setFadeInDuration((p1 as ViewPropertyAnimator))
            25 -> registerPunchclockDomainModule((p1 as Module))
            26 -> registerPunchclockRepoModule((p1 as Module))
            // Null passes the nullable cast and is forwarded unchanged.
            27 -> QuestionComponentKt.c((p1 as AnswerClickData?))
            28 -> drawDashedStroke((p1 as DrawScope))
            else -> QuickRepliesKt.b((p1 as Int?))
        }
    }

    /**
     * Adds eight use-case definitions, all as factories. Koin builds a new instance through the
     * matching Creator on each request, so no instance is shared between requesters. None are
     * bound to extra types, so each resolves only by its own class.
     */
    public fun registerPortalDomainModule(module: Module) {
        // Ties every definition below to the root scope rather than a named scope. All helpers in
        // this class start the same way.
        val scopeQualifier = ScopeRegistry.rootScopeQualifier

        // The arguments are scope, the primary class, a null qualifier, the Creator that builds
        // instances, the kind, and an empty list of secondary types. With a null qualifier the
        // lookup key comes from the class and scope alone.
        val factory1 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, FetchEmployeeSecurityUseCase::class, null, FetchEmployeeSecurityUseCaseCreator(), Kind.Factory, emptyList()),
        )
        // Indexing stores the factory under its lookup key. Without it, a request for this use
        // case would find no definition.
        module.indexPrimaryType(factory1)
        // The wrapper is built only to join module and factory. It is dropped here because there
        // is no bind to apply.
        KoinDefinition(module, factory1)

        val factory2 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, FetchPortalSettingsUseCase::class, null, FetchPortalSettingsUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory2)
        KoinDefinition(module, factory2)

        val factory3 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, FetchSubscriptionPlanUseCase::class, null, FetchSubscriptionPlanUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory3)
        KoinDefinition(module, factory3)

        val factory4 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, GetPortalSettingUseCase::class, null, GetPortalSettingUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory4)
        KoinDefinition(module, factory4)

        // Same three steps as above: build the factory, index it, wrap it. Skipping the index call
        // for any one of them leaves that type unresolvable.
        val factory5 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, IsPortalSettingEnabledUseCase::class, null, IsPortalSettingEnabledUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory5)
        KoinDefinition(module, factory5)

        val factory6 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, IsSecurityEnabledUseCase::class, null, IsSecurityEnabledUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory6)
        KoinDefinition(module, factory6)

        val factory7 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, IsSubscriptionModuleEnabledUseCase::class, null, IsSubscriptionModuleEnabledUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory7)
        KoinDefinition(module, factory7)

        val factory8 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, IsTrialExpiredUseCase::class, null, IsTrialExpiredUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory8)
        // Eighth and last registration. A new portal use case would be added with the same three
        // steps.
        KoinDefinition(module, factory8)
    }

    /**
     * Registers connectors, caches and repositories for portal settings, subscription plans and
     * employee security, plus an access helper, all as singletons. Koin creates each one on first
     * request and returns that same instance afterwards, so every consumer shares its state. Each
     * repository and the access helper are also bound to an interface type.
     */
    public fun registerPortalRepoModule(module: Module) {
        val scopeQualifier = ScopeRegistry.rootScopeQualifier

        // SingleInstanceFactory with Kind.Singleton keeps the first built instance for the life of
        // the Koin application.
        val single1 = SingleInstanceFactory(
            BeanDefinition(scopeQualifier, PortalSettingsServerConnector::class, null, PortalSettingsServerConnectorCreator(), Kind.Singleton, emptyList()),
        )
        module.indexPrimaryType(single1)
        KoinDefinition(module, single1)

        val single2 = SingleInstanceFactory(
            BeanDefinition(scopeQualifier, PortalSettingsCache::class, null, PortalSettingsCacheCreator(), Kind.Singleton, emptyList()),
        )
        module.indexPrimaryType(single2)
        KoinDefinition(module, single2)

        val single3 = SingleInstanceFactory(
            BeanDefinition(scopeQualifier, PortalSettingsRepositoryImpl::class, null, PortalSettingsRepositoryImplCreator(), Kind.Singleton, emptyList()),
        )
        module.indexPrimaryType(single3)
        // bind adds PortalSettingsRepository as a secondary type and indexes it too. Requests for
        // PortalSettingsRepository and for PortalSettingsRepositoryImpl then return the one shared
        // instance.
        KoinDefinition(module, single3) bind PortalSettingsRepository::class

        val single4 = SingleInstanceFactory(
            BeanDefinition(scopeQualifier, SubscriptionPlanServerConnector::class, null, SubscriptionPlanServerConnectorCreator(), Kind.Singleton, emptyList()),
        )
        module.indexPrimaryType(single4)
        // The subscription-plan group follows the same order as the settings group: connector,
        // cache, then repository.
        KoinDefinition(module, single4)

        val single5 = SingleInstanceFactory(
            BeanDefinition(scopeQualifier, SubscriptionPlanCache::class, null, SubscriptionPlanCacheCreator(), Kind.Singleton, emptyList()),
        )
        module.indexPrimaryType(single5)
        KoinDefinition(module, single5)

        val single6 = SingleInstanceFactory(
            BeanDefinition(scopeQualifier, SubscriptionPlanRepositoryImpl::class, null, SubscriptionPlanRepositoryImplCreator(), Kind.Singleton, emptyList()),
        )
        module.indexPrimaryType(single6)
        // Requests for the SubscriptionPlanRepository interface return this singleton.
        KoinDefinition(module, single6) bind SubscriptionPlanRepository::class

        val single7 = SingleInstanceFactory(
            BeanDefinition(scopeQualifier, EmployeeSecurityServerConnector::class, null, EmployeeSecurityServerConnectorCreator(), Kind.Singleton, emptyList()),
        )
        module.indexPrimaryType(single7)
        KoinDefinition(module, single7)

        val single8 = SingleInstanceFactory(
            BeanDefinition(scopeQualifier, EmployeeSecurityCache::class, null, EmployeeSecurityCacheCreator(), Kind.Singleton, emptyList()),
        )
        module.indexPrimaryType(single8)
        KoinDefinition(module, single8)

        val single9 = SingleInstanceFactory(
            BeanDefinition(scopeQualifier, EmployeeSecurityRepositoryImpl::class, null, EmployeeSecurityRepositoryImplCreator(), Kind.Singleton, emptyList()),
        )
        module.indexPrimaryType(single9)
        // Requests for EmployeeSecurityRepository resolve to this singleton instance.
        KoinDefinition(module, single9) bind EmployeeSecurityRepository::class

        val single10 = SingleInstanceFactory(
            BeanDefinition(scopeQualifier, AccessHelperImpl::class, null, AccessHelperImplCreator(), Kind.Singleton, emptyList()),
        )
        module.indexPrimaryType(single10)
        // Code that asks for LegacyAccessHelper receives this AccessHelperImpl singleton.
        KoinDefinition(module, single10) bind LegacyAccessHelper::class
    }

    public fun configureJson(builder: JsonBuilder) {
        // With this set, JSON object keys that have no matching property are skipped while
        // decoding instead of raising a SerializationException. Payloads with extra fields
        // therefore still decode.
        builder.ignoreUnknownKeys = true
    }

    // Lists the other apps' activities that can handle plain-text PROCESS_TEXT and that this app may start.
    public fun queryProcessTextActivities(context: Context): List<ResolveInfo> {
        // Asks the package manager, with no extra flags, for activities that accept this action
        // with a plain-text MIME type. An empty result gives an empty list from this helper.
        val allElements = context.getPackageManager().queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
        // Sized to the raw result count, which is the most entries the filter can keep.
        val destination = ArrayList<ResolveInfo>(allElements.size)

        for (element in allElements) {
            val resolveInfo = element
            // Activities in this app's own package skip the checks below and are always kept. Only
            // entries from other packages are filtered.
            if (context.getPackageName() != resolveInfo.activityInfo.packageName) {
                val activityInfo = resolveInfo.activityInfo
                // Another package's activity that is not exported cannot be started from this app,
                // so it is skipped.
                if (!activityInfo.exported) {
                    continue
                }

                val it = activityInfo.permission
                // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, only when this
                // app holds the permission. For example, a foreign activity guarded by a
                // permission that returns -1 (denied) is skipped, and an activity with no
                // permission is kept.
                if (it != null && context.checkSelfPermission(it) != 0) {
                    continue
                }
            }

            destination.add(resolveInfo)
        }

        // Entries keep the order the package manager returned them in.
        return destination
    }

    /**
     * Registers the profile API, repository and refresh use case as factories, so each request
     * builds a new object, including the API instance.
     */
    public fun registerProfileKoinModule(module: Module) {
        val scopeQualifier = ScopeRegistry.rootScopeQualifier

        val factory1 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, ProfileAPI::class, null, ProfileAPICreator(2), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory1)
        KoinDefinition(module, factory1)

        val factory2 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, ProfileRepositoryImpl::class, null, ProfileRepositoryImplCreator(2), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory2)
        // Requests for the ProfileRepository interface get a fresh ProfileRepositoryImpl each
        // time.
        KoinDefinition(module, factory2) bind ProfileRepository::class

        val factory3 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, RefreshAccountFromProfileUseCase::class, null, RefreshAccountFromProfileUseCaseCreator(2), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory3)
        KoinDefinition(module, factory3)
    }

    /**
     * Registers seven profile-related definitions as factories: view models, navigation
     * implementations and a fragment navigation use case. Each request yields a new instance. Two
     * implementations are also bound to their interface types.
     */
    public fun registerProfileFeatureModule(module: Module) {
        val scopeQualifier = ScopeRegistry.rootScopeQualifier

        val factory1 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, NotificationsViewModelLegacy::class, null, NotificationsViewModelLegacyCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory1)
        KoinDefinition(module, factory1)

        val factory2 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, DeleteAccountViewModel::class, null, DeleteAccountViewModelCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory2)
        KoinDefinition(module, factory2)

        val factory3 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, ManageAccountsViewModel::class, null, GoToRecipientSelectorDefinition(0), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory3)
        KoinDefinition(module, factory3)

        val factory4 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, ProfileViewModel::class, null, GoToRecipientSelectorDefinition(1), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory4)
        KoinDefinition(module, factory4)

        val factory5 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, GoToManageAccountsUseCaseImpl::class, null, GoToManageAccountsUseCaseImplCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory5)
        // Requests for GoToManageAccountsUseCase resolve to a new GoToManageAccountsUseCaseImpl.
        KoinDefinition(module, factory5) bind GoToManageAccountsUseCase::class

        val factory6 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, GoToProfileActivityImpl::class, null, GoToProfileActivityImplCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory6)
        // Requests for GoToProfileActivity resolve to a new GoToProfileActivityImpl.
        KoinDefinition(module, factory6) bind GoToProfileActivity::class

        val factory7 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, GoToDeleteAccountFragmentUseCase::class, null, GoToDeleteAccountFragmentUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory7)
        // This one has no bind, so it is found only under its own class.
        KoinDefinition(module, factory7)
    }

    public fun configureKeyframes(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        // The integer assigned first, 6000, equals the largest integer passed in the calls below.
        config.a = 6000
        // The calls pass integers 300 to 6000 with floats 90, 180, 270 and 360. Each float appears
        // twice, 1200 apart in the integer, and the next float's first entry comes 300 after the
        // previous float's second one.
        config.a(300, 90.0f).b = MotionTokens.b
        config.a(1500, 90.0f)
        // From (1500, 90) to (1800, 180) the float rises by 90 across a gap of 300; it then holds
        // at 180 until the next entry at 3000.
        config.a(1800, 180.0f)
        config.a(3000, 180.0f)
        config.a(3300, 270.0f)
        config.a(4500, 270.0f)
        config.a(4800, 360.0f)
        // Ends on (6000, 360), matching the integer assigned at the top. 360 is four steps of 90
        // above zero.
        config.a(6000, 360.0f)
    }

    public fun setProgressBarRangeInfo(receiver: SemanticsPropertyReceiver) {
        // Uses no input other than the receiver, so every call writes the same pair of static
        // values onto it.
        receiver.b(SemanticsProperties.c, ProgressBarRangeInfo.c)
    }

    // Clips only the top edge; the content may overflow left, right and bottom.
    public fun drawClippedContent(scope: ContentDrawScope) {
        // Float.MAX_VALUE bounds make the left, right and bottom limits effectively unbounded
        // whatever the scope's size. drawContent must be called inside the lambda for the clip to
        // apply to it.
        scope.clipRect(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE) {
            scope.drawContent()
        }
    }

    /**
     * Each call builds a new, separate state object. Nothing is shared between calls.
     */
    public fun createPullToRefreshState(startValue: Float): PullToRefreshStateImpl {
        // The Animatable starts at startValue. Float.VectorConverter lets it animate a plain Float
        // through a one-dimensional vector, and the pull-to-refresh state wraps it.
        return PullToRefreshStateImpl(
            Animatable(
                startValue,
                Float.VectorConverter,
            ),
        )
    }

    /**
     * Registers punch-clock approval navigation and its list and detail view models as factories.
     * The navigation implementation is also bound to its interface.
     */
    public fun registerPunchclockApprovalModule(module: Module) {
        val scopeQualifier = ScopeRegistry.rootScopeQualifier

        val factory1 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, GoToPunchclockApprovalUseCaseImpl::class, null, GoToPunchclockApprovalUseCaseImplCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory1)
        // Requests for GoToPunchclockApprovalUseCase get a new GoToPunchclockApprovalUseCaseImpl
        // each time.
        KoinDefinition(module, factory1) bind GoToPunchclockApprovalUseCase::class

        val factory2 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, PunchclockApprovalViewModel::class, null, PunchclockApprovalViewModelCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory2)
        KoinDefinition(module, factory2)

        val factory3 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, PunchclockApprovalDetailsViewModel::class, null, PunchclockApprovalDetailsViewModelCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory3)
        KoinDefinition(module, factory3)
    }

    /**
     * Mixes lifetimes. The server connector, listener, state cache and stopwatch repository are
     * singletons shared by all requesters. The punch-clock repository and state repository are
     * rebuilt on each request. The three repository types are bound to their interfaces.
     */
    public fun registerPunchClockAppRepoModule(module: Module) {
        val scopeQualifier = ScopeRegistry.rootScopeQualifier

        val single1 = SingleInstanceFactory(
            BeanDefinition(scopeQualifier, PunchClockServerConnector::class, null, PunchClockServerConnectorCreator(), Kind.Singleton, emptyList()),
        )
        // One connector instance serves every requester for the life of the Koin application.
        module.indexPrimaryType(single1)
        KoinDefinition(module, single1)

        val single2 = SingleInstanceFactory(
            BeanDefinition(scopeQualifier, PunchClockListener::class, null, PunchClockListenerCreator(), Kind.Singleton, emptyList()),
        )
        module.indexPrimaryType(single2)
        KoinDefinition(module, single2)

        val single3 = SingleInstanceFactory(
            BeanDefinition(scopeQualifier, PunchClockStatePrefCache::class, null, PunchClockStatePrefCacheCreator(), Kind.Singleton, emptyList()),
        )
        module.indexPrimaryType(single3)
        KoinDefinition(module, single3)

        // A factory, unlike the three singletons above, so each request for PunchClockRepository
        // builds a new PunchClockRepositoryImpl.
        val factory1 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, PunchClockRepositoryImpl::class, null, PunchClockRepositoryImplCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory1)
        KoinDefinition(module, factory1) bind PunchClockRepository::class

        // This is a SingleInstanceFactory with Kind.Singleton despite the variable name, so there
        // is one shared stopwatch repository. Go by the call, not the name, when changing it.
        val factory2 = SingleInstanceFactory(
            BeanDefinition(scopeQualifier, PunchClockStopWatchRepositoryImpl::class, null, PunchClockStopWatchRepositoryImplCreator(), Kind.Singleton, emptyList()),
        )
        module.indexPrimaryType(factory2)
        // The PunchClockStopWatchRepository interface resolves to that single shared instance.
        KoinDefinition(module, factory2) bind PunchClockStopWatchRepository::class

        val factory3 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, PunchClockStateRepositoryImpl::class, null, PunchClockStateRepositoryImplCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory3)
        // PunchClockStateRepository requests build a new PunchClockStateRepositoryImpl each time.
        KoinDefinition(module, factory3) bind PunchClockStateRepository::class
    }

    public fun setFadeInDuration(animator: ViewPropertyAnimator): ViewPropertyAnimator {
        // Sets only the duration, 1000 ms. Target values and starting are left to the caller.
        // setDuration returns the same animator, which is passed back.
        return animator.setDuration(1000L)
    }

    /**
     * Registers 22 punch-clock use cases as factories with no binds: punching in and out, breaks,
     * stopwatches, location checks, attendance settings and extra-shift details. Each one resolves
     * only by its own class and is built anew on each request.
     */
    public fun registerPunchclockDomainModule(module: Module) {
        val scopeQualifier = ScopeRegistry.rootScopeQualifier

        // Same three steps as the other modules: factory, index, wrapper.
        val factory1 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, PunchClockPunchInUseCase::class, null, PunchClockPunchInUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory1)
        KoinDefinition(module, factory1)

        val factory2 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, PunchClockPunchOutUseCase::class, null, PunchClockPunchOutUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory2)
        KoinDefinition(module, factory2)

        val factory3 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, PunchClockGetOverviewUseCase::class, null, PunchClockGetOverviewUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory3)
        KoinDefinition(module, factory3)

        val factory4 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, PunchClockGetShowNewWidgetUseCase::class, null, PunchClockGetShowNewWidgetUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory4)
        KoinDefinition(module, factory4)

        val factory5 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, GetIsGeolocationMatchUseCase::class, null, GetIsGeolocationMatchUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory5)
        KoinDefinition(module, factory5)

        val factory6 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, GetDeviceLocationUseCase::class, null, GetDeviceLocationUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory6)
        KoinDefinition(module, factory6)

        // The stop and start stopwatch use cases are registered separately. They are independent
        // definitions, and neither depends on the other being registered here.
        val factory7 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, StopPunchClockStopWatchUseCase::class, null, StopPunchClockStopWatchUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory7)
        KoinDefinition(module, factory7)

        val factory8 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, StartPunchClockStopWatchUseCase::class, null, StartPunchClockStopWatchUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory8)
        KoinDefinition(module, factory8)

        val factory9 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, GetPunchClockStopWatchListenerUseCase::class, null, GetPunchClockStopWatchListenerUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory9)
        KoinDefinition(module, factory9)

        val factory10 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, SavePunchClockShowNewWidgetUseCase::class, null, SavePunchClockShowNewWidgetUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory10)
        KoinDefinition(module, factory10)

        // The attendance department and group use cases, up to factory 16, get and set settings
        // and also resolve by concrete class only.
        val factory11 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, GetAttendanceDepartmentsUseCase::class, null, GetAttendanceDepartmentsUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory11)
        KoinDefinition(module, factory11)

        val factory12 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, IsAttendanceDepartmentsEnabledUseCase::class, null, IsAttendanceDepartmentsEnabledUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory12)
        KoinDefinition(module, factory12)

        val factory13 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, IsAttendanceGroupsEnabledUseCase::class, null, IsAttendanceGroupsEnabledUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory13)
        KoinDefinition(module, factory13)

        val factory14 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, SetAttendanceDepartmentsUseCase::class, null, SetAttendanceDepartmentsUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory14)
        KoinDefinition(module, factory14)

        val factory15 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, SetAttendanceGroupsEnabledUseCase::class, null, SetAttendanceGroupsEnabledUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory15)
        KoinDefinition(module, factory15)

        val factory16 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, SetAttendanceDepartmentsEnabledUseCase::class, null, SetAttendanceDepartmentsEnabledUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory16)
        KoinDefinition(module, factory16)

        // The break stopwatch start and stop use cases follow the same pattern as the shift
        // stopwatch ones above.
        val factory17 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, StopPunchClockBreakStopWatchUseCase::class, null, StopPunchClockBreakStopWatchUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory17)
        KoinDefinition(module, factory17)

        val factory18 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, StartPunchClockBreakStopWatchUseCase::class, null, StartPunchClockBreakStopWatchUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory18)
        KoinDefinition(module, factory18)

        val factory19 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, PunchClockStartBreakUseCase::class, null, PunchClockStartBreakUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory19)
        KoinDefinition(module, factory19)

        val factory20 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, PunchClockEndBreakUseCase::class, null, PunchClockEndBreakUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory20)
        KoinDefinition(module, factory20)

        val factory21 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, GetPunchClockBreakStopWatchListenerUseCase::class, null, GetPunchClockBreakStopWatchListenerUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory21)
        KoinDefinition(module, factory21)

        val factory22 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, GetExtraShiftDetailsUseCase::class, null, GetExtraShiftDetailsUseCaseCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory22)
        // Last of the 22. A new punch-clock use case would be added with the same three steps.
        KoinDefinition(module, factory22)
    }

    /**
     * Registers the attendance preference repository and its cache as factories. Unlike the caches
     * registered as singletons in registerPortalRepoModule and registerPunchClockAppRepoModule, a
     * new AttendancePrefCache is built on every request.
     */
    public fun registerPunchclockRepoModule(module: Module) {
        val scopeQualifier = ScopeRegistry.rootScopeQualifier

        val factory1 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, AttendancePrefsStateRepositoryImpl::class, null, AttendancePrefsStateRepositoryImplCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory1)
        // Requests for AttendancePrefsStateRepository get a new AttendancePrefsStateRepositoryImpl
        // each time.
        KoinDefinition(module, factory1) bind AttendancePrefsStateRepository::class

        val factory2 = FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, AttendancePrefCache::class, null, AttendancePrefCacheCreator(), Kind.Factory, emptyList()),
        )
        module.indexPrimaryType(factory2)
        // No bind is applied, so the cache is found only under AttendancePrefCache.
        KoinDefinition(module, factory2)
    }

    /**
     * The only visible stroke settings are width 6.0 and a dash path effect. Everything is built
     * fresh on each call, so nothing is cached between draws.
     */
    public fun drawDashedStroke(scope: DrawScope) {
        // DashPathEffect takes alternating on and off lengths, here 10 drawn and 5 skipped, a
        // period of 15, starting at phase 0. Android requires an even count of at least two
        // intervals. Along a 40-unit path the dashes cover 0 to 10, 15 to 25 and 30 to 40.
        // AndroidPathEffect wraps the platform effect as a Compose path effect.
        DrawScope.F0(
            scope,
            androidx.compose.ui.graphics.Color.c,
            0.0f,
            0L,
            Stroke(
                6.0f,
                0.0f,
                0,
                0,
                AndroidPathEffect(
                    DashPathEffect(floatArrayOf(10.0f, 5.0f), 0.0f),
                ),
                14,
            ),
            0,
            110,
        )
    }
}
