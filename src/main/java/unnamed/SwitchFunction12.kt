/*
 * Gathers many unrelated one-argument callbacks behind a single kind code: semantics blocks,
 * survey UI delegations, Koin module setup for the survey domain and repository layers, list-item
 * key builders, resource checks and a SQLite query. invoke casts the argument to the type its
 * branch expects and throws if it doesn't match, then delegates, computes a small value or returns
 * Unit. Kinds 12, 14, 16, 17, 19, 26 and 27 only cast and return Unit. Any kind outside 0 to 28,
 * negatives included, falls to the last branch and needs an AttributeData.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.animation.core.AnimationScope
import androidx.compose.material3.SwipeToDismissBoxKt
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.SQLiteConnection
import com.dorvofen.ninetofiveapp.core.biz.SystemService
import io.getstream.chat.android.client.channel.state.ChannelState
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.survey.SurveyState
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt
import io.intercom.android.sdk.survey.ui.components.SurveyCtaButtonComponentKt
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt
import kotlinx.coroutines.CoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import planday.domain.survey.ConsentManagementRepository
import planday.domain.survey.SurveyPreferencesStateRepository
import planday.domain.survey.di.SurveyDomainModuleFactory1
import planday.domain.survey.di.SurveyDomainModuleFactory2
import planday.domain.survey.di.SurveyDomainModuleFactory3
import planday.domain.survey.di.surveyDomainModule
import planday.domain.survey.usecases.IsMoreSurveyBannerDismissedUseCase
import planday.domain.survey.usecases.SetIsMoreSurveyBannerDismissedUseCase
import planday.domain.survey.usecases.SignUpForSurveyUseCase
import planday.feature.transactions.swap.container.viewmodel.TransactionColleagueViewState
import planday.feature.transactions.swap.shifts.viewmodel.TransactionShiftViewState
import planday.repository.survey.SurveyPrefCache
import planday.repository.survey.SurveyPreferencesStateRepositoryImpl
import planday.repository.survey.di.SurveyRepoModuleFactory1
import planday.repository.survey.di.SurveyRepoModuleFactory2
import planday.repository.survey.di.SurveyRepoModuleFactory3
import planday.repository.survey.di.SurveyRepoModuleSingle1
import planday.repository.survey.di.surveyRepoModule
import planday.repository.survey.network.ConsentManagementRepositoryImpl
import planday.repository.survey.network.ConsentManagementServerConnector
import kotlin.reflect.KClass

// Single-argument function that picks its behaviour by [kind].
class SwitchFunction12(val kind: Int) : (Any?) -> Any? {
    /**
     * The result type varies with kind. Semantics, Koin and no-op branches give Unit. Kind 18
     * gives a Float, kinds 21 to 23 a Boolean and kind 24 a list of strings. The remaining kinds
     * give whatever their delegate returns.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 1 behave identically: both pass the receiver to SemanticsPropertiesKt.e
            // and return Unit.
            0 -> {
                val receiver = arg as SemanticsPropertyReceiver
                SemanticsPropertiesKt.e(receiver)
                Unit
            }
            1 -> {
                val receiver = arg as SemanticsPropertyReceiver
                SemanticsPropertiesKt.e(receiver)
                Unit
            }
            2 -> {
                val answer = arg as String
                SurveyComponentKt.l(answer)
            }
            3 -> {
                val content = arg as SurveyState.Content.SecondaryCta
                val onSecondaryClick = SurveyComponentKt.e(content)
                onSecondaryClick
            }
            4 -> {
                val scope = arg as CoroutineScope
                SurveyComponentKt.j(scope)
            }
            5 -> {
                val progress = arg as String
                SurveyComponentKt.i(progress)
            }
            6 -> {
                val scope = arg as CoroutineScope
                SurveyComponentKt.f(scope)
            }
            7 -> {
                val progress = arg as String
                SurveyComponentKt.c(progress)
            }
            8 -> {
                val content = arg as SurveyState.Content.SecondaryCta
                val onClick = SurveyCtaButtonComponentKt.f(content)
                onClick
            }
            // Registers three factory definitions on the given module, all in the root scope with
            // no qualifier and no secondary types, so Koin builds a new use case on each
            // resolution. The first two are indexed directly and their KoinDefinition wrappers are
            // discarded; the third is handed to KoinModuleBinder.indexFactoryDefinition instead.
            9 -> {
                val surveyModule = arg as Module
                val domainModule = surveyDomainModule
                val scopeQualifier = ScopeRegistry.rootScopeQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()

                val definition = BeanDefinition(scopeQualifier, SignUpForSurveyUseCase::class, null, SurveyDomainModuleFactory1(), factoryKind, secondaryTypes)
                val instanceFactory = FactoryInstanceFactory(definition, 0)
                surveyModule.indexPrimaryType(instanceFactory)
                KoinDefinition(surveyModule, instanceFactory)

                val definition2 = BeanDefinition(scopeQualifier, IsMoreSurveyBannerDismissedUseCase::class, null, SurveyDomainModuleFactory2(), factoryKind, secondaryTypes)
                val instanceFactory2 = FactoryInstanceFactory(definition2, 0)
                surveyModule.indexPrimaryType(instanceFactory2)
                KoinDefinition(surveyModule, instanceFactory2)

                val definition3 = BeanDefinition(scopeQualifier, SetIsMoreSurveyBannerDismissedUseCase::class, null, SurveyDomainModuleFactory3(), factoryKind, secondaryTypes)
                val instanceFactory3 = FactoryInstanceFactory(definition3, 0)
                KoinModuleBinder.indexFactoryDefinition(surveyModule, instanceFactory3, surveyModule, instanceFactory3, "<this>")

                Unit
            }
            // The two Impl classes go through KoinModuleBinder.indexAndReturnDefinition and are
            // then bound to their interfaces. That lets them also be resolved as
            // ConsentManagementRepository and SurveyPreferencesStateRepository.
            10 -> {
                val surveyModule = arg as Module
                val repoModule = surveyRepoModule
                val scopeQualifier = ScopeRegistry.rootScopeQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()

                val definition = BeanDefinition(scopeQualifier, ConsentManagementRepositoryImpl::class, null, SurveyRepoModuleFactory1(), factoryKind, secondaryTypes)
                val instanceFactory = FactoryInstanceFactory(definition, 0)
                val indexed = KoinModuleBinder.indexAndReturnDefinition(surveyModule, instanceFactory, surveyModule, instanceFactory, "<this>")
                indexed.bind(ConsentManagementRepository::class)

                val definition2 = BeanDefinition(scopeQualifier, SurveyPreferencesStateRepositoryImpl::class, null, SurveyRepoModuleFactory2(), factoryKind, secondaryTypes)
                val instanceFactory2 = FactoryInstanceFactory(definition2, 0)
                val indexed2 = KoinModuleBinder.indexAndReturnDefinition(surveyModule, instanceFactory2, surveyModule, instanceFactory2, "<this>")
                indexed2.bind(SurveyPreferencesStateRepository::class)

                // SurveyPrefCache gets no interface binding, so it resolves only by its own class.
                val definition3 = BeanDefinition(scopeQualifier, SurveyPrefCache::class, null, SurveyRepoModuleFactory3(), factoryKind, secondaryTypes)
                val instanceFactory3 = FactoryInstanceFactory(definition3, 0)
                surveyModule.indexPrimaryType(instanceFactory3)
                KoinDefinition(surveyModule, instanceFactory3)

                // The server connector is the only singleton here: SingleInstanceFactory keeps one
                // instance and returns it on later resolutions, while the other three definitions
                // are rebuilt each time.
                val singletonKind = Kind.Singleton
                val definition4 = BeanDefinition(scopeQualifier, ConsentManagementServerConnector::class, null, SurveyRepoModuleSingle1(), singletonKind, secondaryTypes)
                val instanceFactory4 = SingleInstanceFactory(definition4)
                surveyModule.indexPrimaryType(instanceFactory4)
                KoinDefinition(surveyModule, instanceFactory4)

                Unit
            }
            11 -> {
                val drawScope = arg as DrawScope
                SurveyTopBarComponentKt.f(drawScope)
            }
            12 -> {
                val animationScope = arg as AnimationScope<*, *>
                Unit
            }
            13 -> {
                val swapTransactionColleagueViewState = arg as TransactionColleagueViewState
                // Kinds 13 and 15 differ only in the view-state type and the prefix passed to
                // KeyHelper.prefixedKey. So a colleague and a shift sharing an id are still given
                // different prefixes.
                KeyHelper.prefixedKey(swapTransactionColleagueViewState.id, "SwapTransactionColleague-")
            }
            14 -> {
                val it = arg as SemanticsPropertyReceiver
                Unit
            }
            15 -> {
                val swapTransactionshiftViewState = arg as TransactionShiftViewState
                KeyHelper.prefixedKey(swapTransactionshiftViewState.id, "SwapTransactionShift-")
            }
            16 -> {
                val it = arg as SemanticsPropertyReceiver
                Unit
            }
            17 -> {
                val it = arg as SemanticsPropertyReceiver
                Unit
            }
            18 -> {
                val totalDistance = arg as Float
                // Linear scaling to 30 percent: 200f returns 60f and 0f returns 0f.
                0.3f * totalDistance
            }
            19 -> {
                val value = arg as SwipeToDismissBoxValue
                val swipeConstant = SwipeToDismissBoxKt.a
                Unit
            }
            20 -> {
                val channelState = arg as ChannelState
                channelState.r()
            }
            21 -> {
                val resources = arg as Resources
                // Kinds 21 and 22 ignore the resources and return false and true respectively.
                false
            }
            22 -> {
                val resources = arg as Resources
                true
            }
            23 -> {
                val resources = arg as Resources
                // Masking uiMode with 48 keeps Android's night-mode bits, and 32 is the value set
                // when night mode is on; the not-night and undefined values give false.
                val uiMode = resources.getConfiguration().uiMode and 48
                uiMode.toInt() == 32
            }
            24 -> {
                val connection = arg as SQLiteConnection
                // DISTINCT collapses repeated work_spec_id values, and an empty table yields an
                // empty list.
                val sql = "SELECT DISTINCT work_spec_id FROM SystemIdInfo"
                val statement = connection.prepare(sql)
                try {
                    val ids = ArrayList<String>()
                    // step() advances one row per call and returns false after the last, and each
                    // row's column 0 is read through statement.F2(0).
                    while (statement.step()) {
                        ids.add(statement.F2(0))
                    }
                    ids
                } finally {
                    statement.close()
                }
            }
            25 -> {
                val it = arg as List<Any?>
                // Returns whatever SystemService.asIterable gives for the list.
                SystemService.asIterable(it)
            }
            26 -> {
                val placeablePlacementScope = arg as Placeable.PlacementScope
                Unit
            }
            27 -> {
                val ratio = arg as Float
                Unit
            }
            28 -> {
                val str = arg as String
                TextAttributeCollectorKt.l(str)
            }
            else -> TextAttributeCollectorKt.j(arg as AttributeData)
        }
    }
}
