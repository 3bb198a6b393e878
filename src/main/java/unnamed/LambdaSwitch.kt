/*
 * Implements one (Any?) -> Any? function whose behaviour is fixed when it is built by switchIndex,
 * so a single class can serve many unrelated call sites. Each call casts the argument to the type
 * its branch expects, so passing the wrong type for an index throws ClassCastException. Most
 * branches fall into a few groups: Koin module setup that registers factories and a singleton,
 * Compose semantics and placement blocks, navigation argument builders and a serial descriptor
 * builder. The rest are small value transforms such as quote stripping, field resets and map-entry
 * formatting. Calls share no state; the index is the only field.
 */
package unnamed

import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavArgumentBuilder
import androidx.work.Data
import io.intercom.android.sdk.m5.navigation.CreateTicketDestinationKt
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import planday.domain.crashtracker.CrashTrackerRepository
import planday.domain.crashtracker.usecases.EnableCrashTrackerUseCase
import planday.domain.crashtracker.usecases.ReportNonFatalCrashUseCase
import planday.domain.crashtracker.usecases.ReportNonFatalCrashUseCaseImpl
import planday.domain.crashtracker.usecases.SetUpCrashTrackerUserInfoUseCase
import planday.domain.dashboard.DashboardRepository
import planday.domain.dashboard.PermissionSharedPrefsRepository
import planday.domain.dashboard.usecase.GetAttendanceWidgetDataUseCase
import planday.domain.dashboard.usecase.GetEventWidgetDataUseCase
import planday.domain.dashboard.usecase.GetNewsWidgetDataUseCase
import planday.domain.dashboard.usecase.GetOpenShiftWidgetDataUseCase
import planday.domain.dashboard.usecase.GetOverviewWidgetDataUseCase
import planday.domain.dashboard.usecase.GetRequestWidgetDataUseCase
import planday.domain.dashboard.usecase.GetYourScheduleWidgetDataUseCase
import planday.domain.dashboard.usecase.IsLocationPermissionRequestedUseCase
import planday.domain.dashboard.usecase.IsNotificationPermissionRequestedUseCase
import planday.domain.dashboard.usecase.SetLocationPermissionRequestedUseCase
import planday.domain.dashboard.usecase.SetNotificationPermissionRequestedUseCase
import planday.feature.people.createoreditemployee.viewmodel.CreateEditValueTypeViewData
import planday.repository.crashtracker.CrashTrackerRepositoryImpl
import planday.repository.dashboard.DashboardRepositoryImpl
import planday.repository.dashboard.network.DashboardServerConnector
import planday.repository.dashboard.sharedprefscache.PermissionSharedPrefsCache
import planday.repository.dashboard.sharedprefscache.PermissionSharedPrefsRepositoryImpl
import planday.util.logger.TLog

/**
 * Single function object that runs one of several small lambdas, selected by [switchIndex].
 */
class LambdaSwitch(val switchIndex:Int):(Any?) -> Any? {
    /**
     * Dispatches on switchIndex. Every branch returns explicitly, with Unit for branches that only
     * have side effects. Any index without its own branch, including negative ones, falls through
     * to else, which requires a SemanticsPropertyReceiver.
     */
    override fun invoke(p1: Any?): Any? {
        when (switchIndex) {
            0->{
                // Expects a Pair whose second element is a String; any other second element throws
                // ClassCastException. The first element is passed through without being checked.
                p1 as Pair<*, *>
                val value = p1.second as String
                // Remove the surrounding quotes from the value if present
                if (value.startsWith("\"") && value.endsWith("\"")) {
                    // Example: ("id", "\"42\"") becomes ("id", "42"). A value made of one quote
                    // character passes both checks, but removeSurrounding needs a length of at
                    // least two, so that value comes back unchanged.
                    return p1.first to value.removeSurrounding("\"")
                }
                // Unquoted values return the same Pair instance rather than a new one.
                return p1
            }
            // Placement block that places nothing; only the cast is checked.
            1->{p1 as Placeable.PlacementScope
                return Unit}

            // Returns the element if it is a CoroutineDispatcher, otherwise null.
            2->{p1 as CoroutineContext.Element
                return p1 as? CoroutineDispatcher}
            // Accepts a String and ignores it.
            3->{p1 as String
                return Unit}
            4->{
                // Registers crash-tracker use cases on the given Koin Module. All are Kind.Factory
                // in the root scope, so each resolution builds a new instance. The get() calls
                // inside the lambdas resolve dependencies only when an instance is requested, not
                // at registration.
                p1 as Module
                p1.indexPrimaryType(FactoryInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,EnableCrashTrackerUseCase::class,null,{
                            EnableCrashTrackerUseCase(get())
                        }, Kind.Factory,listOf())
                ))
                p1.indexPrimaryType(FactoryInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        SetUpCrashTrackerUserInfoUseCase::class,
                        null,
                        {SetUpCrashTrackerUserInfoUseCase(
                            get()
                        )}, Kind.Factory, listOf()
                    )
                )
                )
                // The Impl is indexed under its own class. KoinDefinition then wraps that same
                // factory, so bind adds ReportNonFatalCrashUseCase as a secondary type of this
                // definition and does not create a second one.
                val repoDef: Definition<ReportNonFatalCrashUseCaseImpl> = {
                    ReportNonFatalCrashUseCaseImpl(
            get()
        )}
                val repoFactory = FactoryInstanceFactory(BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, ReportNonFatalCrashUseCaseImpl::class, null, repoDef, Kind.Factory, listOf()))
                p1.indexPrimaryType(repoFactory)
                KoinDefinition(p1, repoFactory).bind(ReportNonFatalCrashUseCase::class)
                return Unit
            }

            5->{
                p1 as Module
                p1.run {
                    // CrashTrackerRepositoryImpl takes five constructor dependencies, each
                    // resolved by type through get() when the factory runs. If any of them has no
                    // definition, resolution fails at request time, not here.
                    val repoDef: Definition<CrashTrackerRepositoryImpl>  = {
                        CrashTrackerRepositoryImpl(
                            get(), get(), get(), get(), get())}
                    val repoFactory = FactoryInstanceFactory(
                            BeanDefinition(
                                ScopeRegistry.rootScopeQualifier, CrashTrackerRepositoryImpl::class, null, repoDef, Kind.Factory, listOf()))
                    indexPrimaryType(repoFactory)
                    // Binding lets a request for CrashTrackerRepository resolve to this factory.
                    KoinDefinition(p1, repoFactory).bind(CrashTrackerRepository::class)
                }
                return Unit
            }
            6->{p1 as Throwable
                // Forwards the Throwable to TLog.logError and returns Unit.
                TLog.logError(p1)
                return Unit}
            7->{
                // Builds a new AvatarValue with false and null as its first two arguments, keeping
                // only isFileChanged from the input.
                p1 as CreateEditValueTypeViewData.AvatarValue
                return CreateEditValueTypeViewData.AvatarValue(false, null, p1.isFileChanged)
            }
            8->
            {
                p1 as CreateEditValueTypeViewData.ImageValue
                // copy with one positional argument replaces only the first constructor property
                // with null; all other properties are kept.
                return p1.copy(null)
            }
            9->{
                // Branches 9 to 11 each pass the builder to a different helper and return that
                // helper's result as it is.
                p1 as NavArgumentBuilder
                return CreateTicketDestinationKt.a(p1)
            }
            10->{p1 as NavArgumentBuilder
                return CreateTicketDestinationKt.b(p1)}

            11->{

                p1 as NavArgumentBuilder
                return CreateTicketDestinationKt.c(p1)
            }
            12->{
                // Registers the dashboard widget-data and permission-flag use cases, each as a
                // root-scope factory with one get() dependency. None is bound to a secondary type,
                // so each resolves only by its concrete class.
                p1 as Module
                p1.indexPrimaryType(FactoryInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,GetYourScheduleWidgetDataUseCase::class,null,{
                            GetYourScheduleWidgetDataUseCase(get())
                        }, Kind.Factory,listOf())
                ))
                p1.indexPrimaryType(FactoryInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,GetOpenShiftWidgetDataUseCase::class,null,{
                            GetOpenShiftWidgetDataUseCase(get())
                        }, Kind.Factory,listOf())
                ))


                p1.indexPrimaryType(FactoryInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,GetNewsWidgetDataUseCase::class,null,{
                            GetNewsWidgetDataUseCase(get())
                        }, Kind.Factory,listOf())
                ))


                p1.indexPrimaryType(FactoryInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,GetEventWidgetDataUseCase::class,null,{
                            GetEventWidgetDataUseCase(get())
                        }, Kind.Factory,listOf())
                ))
                p1.indexPrimaryType(FactoryInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,GetRequestWidgetDataUseCase::class,null,{
                            GetRequestWidgetDataUseCase(get())
                        }, Kind.Factory,listOf())
                ))
                p1.indexPrimaryType(FactoryInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,GetAttendanceWidgetDataUseCase::class,null,{
                            GetAttendanceWidgetDataUseCase(get())
                        }, Kind.Factory,listOf())
                ))
                p1.indexPrimaryType(FactoryInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,GetOverviewWidgetDataUseCase::class,null,{
                            GetOverviewWidgetDataUseCase(get())
                        }, Kind.Factory,listOf())
                ))
                p1.indexPrimaryType(FactoryInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,IsLocationPermissionRequestedUseCase::class,null,{
                            IsLocationPermissionRequestedUseCase(
                                get()
                            )
                        }, Kind.Factory,listOf())
                ))

                p1.indexPrimaryType(FactoryInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,IsNotificationPermissionRequestedUseCase::class,null,{
                            IsNotificationPermissionRequestedUseCase(
                                get()
                            )
                        }, Kind.Factory,listOf())
                ))

                p1.indexPrimaryType(FactoryInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,SetLocationPermissionRequestedUseCase::class,null,{
                            SetLocationPermissionRequestedUseCase(
                                get()
                            )
                        }, Kind.Factory,listOf())
                ))
                p1.indexPrimaryType(FactoryInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,SetNotificationPermissionRequestedUseCase::class,null,{
                            SetNotificationPermissionRequestedUseCase(
                                get()
                            )
                        }, Kind.Factory,listOf())
                ))

                return Unit
            }
            13->{
                p1 as Module

                // DashboardServerConnector is this module's only Kind.Singleton.
                // SingleInstanceFactory creates it on first request and shares it with every later
                // request. The repositories and cache below are factories, rebuilt on every
                // request.
                p1.indexPrimaryType(SingleInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, DashboardServerConnector::class, null, {
                            DashboardServerConnector(get())
                        }, Kind.Singleton, listOf())
                )
                )
                val repoDef: Definition<DashboardRepositoryImpl> ={
                    DashboardRepositoryImpl(
                        get(), get(), get())
                }
                val repoFactory = FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, DashboardRepositoryImpl::class, null, repoDef, Kind.Factory, listOf())
                    )
                p1.indexPrimaryType(repoFactory)
                KoinDefinition(p1, repoFactory).bind(DashboardRepository::class)
                // Each repository Impl is first indexed under its own class and then bound to its
                // domain interface, the same two-step pattern used in branches 4 and 5.
                val prefsRepoDef: Definition<PermissionSharedPrefsRepositoryImpl> = {
                    PermissionSharedPrefsRepositoryImpl(
                        get())}
                val prefsRepoFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, PermissionSharedPrefsRepositoryImpl::class, null, prefsRepoDef, Kind.Factory, listOf())
                )
                p1.indexPrimaryType(prefsRepoFactory)
                KoinDefinition(p1, prefsRepoFactory).bind(PermissionSharedPrefsRepository::class)

                // androidContext() returns the Context given to Koin at startup and throws if none
                // was supplied.
                val prefsDef: Definition<PermissionSharedPrefsCache> = {PermissionSharedPrefsCache(
                    androidContext())}
                p1.indexPrimaryType(FactoryInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, PermissionSharedPrefsCache::class, null, prefsDef, Kind.Factory, listOf())
                ))
                return Unit
            }

            // Formats one map entry as "key : value". Arrays use contentToString so their elements
            // print; for example, "ids" to arrayOf(1, 2) gives "ids : [1, 2]". Primitive arrays
            // such as IntArray are not Array<*>, so they print through their default toString. A
            // null key or value prints as "null", and a non-String key throws ClassCastException.
            14->{p1 as Map.Entry<*, *>
                val data = Data.b
                val (key, value) = p1

                return "${key as String?} : " +
                        if (value is Array<*>) {
                            value.contentToString()
                        } else {
                            value
                        }

            }

            15->{
                // This branch and the next both accept a Throwable and do nothing with it.
                p1 as Throwable
                return Unit}
            16->{
                p1 as Throwable
                return Unit}
            // Accepts a String and ignores it.
            17->{p1 as String
                return Unit}
            18->{p1 as SemanticsPropertyReceiver
                return Unit}
            19->{p1 as ClassSerialDescriptorBuilder
                // Declares seven elements, each marked optional by the final true, so a decoder
                // may omit any of them. Six are Int, from years to seconds, and nanoseconds is
                // Long to allow a wider range. Declaration order sets the element indices 0 to 6,
                // so reordering these lines changes the indices.
                with(p1){
                    element("years",IntSerializer.descriptor, listOf(),true)
                    element("months",IntSerializer.descriptor, listOf(),true)
                    element("days",IntSerializer.descriptor, listOf(),true)
                    element("hours",IntSerializer.descriptor, listOf(),true)
                    element("minutes",IntSerializer.descriptor, listOf(),true)
                    element("seconds",IntSerializer.descriptor, listOf(),true)
                    element("nanoseconds", LongSerializer.descriptor, listOf(), true)
                }
                return Unit
            }
            27->{
                // Semantics block that only checks the receiver type. Branches 18, 23, 25 and 26
                // behave the same way.
                p1 as SemanticsPropertyReceiver
                return Unit}

            24->{
                p1 as SemanticsPropertyReceiver
                // Passes a ScrollAxisRange whose value and maxValue lambdas both return 0f, with
                // reverseScrolling false, to the helper together with the receiver.
                SemanticsPropertiesKt.j(p1, ScrollAxisRange({ 0f }, { 0f }, false))
                return Unit}
            25->{p1 as SemanticsPropertyReceiver
                return Unit}
            26->{p1 as SemanticsPropertyReceiver
                return Unit}

            // Branches 20, 21 and 28 make the same single-argument helper call on the receiver.
            21->{
                p1 as SemanticsPropertyReceiver
                val x=DatePickerKt.a
                SemanticsPropertiesKt.e(p1)
                return Unit}

            20->{p1 as SemanticsPropertyReceiver
                val x=DatePickerKt.a
                SemanticsPropertiesKt.e(p1)
                return Unit}

            // Returns the Int unchanged.
            22->{p1 as Int
                val x=DatePickerKt.a
                return p1}
            23->{p1 as SemanticsPropertyReceiver
                return Unit}
            28->{p1 as SemanticsPropertyReceiver
                val x=DateRangePickerKt.a
                SemanticsPropertiesKt.e(p1)
                return Unit}
            else->{p1 as SemanticsPropertyReceiver
                // Builds the same zero-valued ScrollAxisRange as branch 24 but passes it to a
                // different helper.
                SemanticsPropertiesKt.t(p1, ScrollAxisRange({ 0f }, { 0f }, false))
                return Unit}

        }
    }
}
