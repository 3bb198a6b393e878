/*
 * Maps an integer branch to one of thirty small single-argument callbacks. These cover helpers
 * that take transition scopes, navigation argument builders or a pop-up-to builder, a draw
 * callback, two string handlers, a serial descriptor element, semantics receivers, a
 * dependency-injection module setup and two view-state copies. The branch is fixed at
 * construction, and invoke casts its untyped argument to the type that branch expects before
 * delegating or acting. Branches that only configure their argument return Unit; the others return
 * whatever the delegated call returns.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.PopUpToBuilder
import io.intercom.android.sdk.m5.navigation.TicketDetailDestinationKt
import io.intercom.android.sdk.m5.navigation.TicketsDestinationKt
import io.intercom.android.sdk.tickets.TicketProgressIndicatorKt
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenKt
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.LongSerializer
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.DefinitionBindingKt
import planday.domain.general.usecases.GoToTimeSheetsFragmentUseCase
import planday.feature.timesheetapproval.di.`TimeSheetModuleKt$mobileTimeSheetsModule$lambda$0$$inlined$factoryOf$default$1`
import planday.feature.timesheetapproval.di.`TimeSheetModuleKt$mobileTimeSheetsModule$lambda$0$$inlined$factoryOf$default$2`
import planday.feature.timesheetapproval.usecase.GoToTimeSheetsFragmentUseCaseImpl
import planday.feature.timesheetapproval.usecase.GoToTimesheetDetailsUseCase
import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel
import planday.feature.timesheetapproval.viewmodel.TimesheetViewModel
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetItemViewState

// Single-argument lambda whose body is selected by [branch].
class AppLambdaRouter(val branch: Int) : Function1<Any?, Any?> {

    /**
     * A single instance always runs the same branch, and any branch value outside 0 to 28,
     * negative ones included, falls into the else case. Every branch casts p1 first, so a null or
     * wrongly typed argument throws before any delegated call runs.
     */
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> TicketDetailDestinationKt.c(p1 as AnimatedContentTransitionScope<*>)
            1 -> TicketDetailDestinationKt.g(p1 as AnimatedContentTransitionScope<*>)
            2 -> TicketDetailDestinationKt.r(p1 as NavArgumentBuilder)
            3 -> TicketDetailDestinationKt.h(p1 as NavArgumentBuilder)
            4 -> TicketDetailDestinationKt.m(p1 as NavArgumentBuilder)
            5 -> TicketDetailDestinationKt.q(p1 as PopUpToBuilder)
            6 -> TicketDetailDestinationKt.j(p1 as NavArgumentBuilder)
            7 -> TicketDetailDestinationKt.k(p1 as NavArgumentBuilder)
            8 -> TicketDetailDestinationKt.a(p1 as AnimatedContentTransitionScope<*>)
            9 -> TicketDetailDestinationKt.t(p1 as AnimatedContentTransitionScope<*>)
            10 -> TicketDetailDestinationKt.i(p1 as AnimatedContentTransitionScope<*>)
            11 -> TicketProgressIndicatorKt.e(p1 as DrawScope)
            12 -> TicketsDestinationKt.d(p1 as NavArgumentBuilder)
            13 -> TicketsDestinationKt.a(p1 as NavArgumentBuilder)
            14 -> TicketsDestinationKt.c(p1 as AnimatedContentTransitionScope<*>)
            15 -> TicketsDestinationKt.e(p1 as AnimatedContentTransitionScope<*>)
            16 -> TicketsDestinationKt.b(p1 as AnimatedContentTransitionScope<*>)
            17 -> TicketsDestinationKt.f(p1 as AnimatedContentTransitionScope<*>)
            // Branches 18 and 19 take a String, unlike the builder and scope branches around them.
            18 -> TicketsScreenKt.c(p1 as String)
            19 -> TicketsScreenKt.e(p1 as String)
            20 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // Passes the element name "nanoseconds", the LongSerializer field, an empty
                // annotation list and false to the builder. This is the only branch that touches a
                // serial descriptor.
                builder.a("nanoseconds", LongSerializer.b, emptyList<Annotation>(), false)
                Unit
            }
            21 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Branches 21 and 22 run the same body, so either index gives identical behaviour.
                SemanticsPropertiesKt.r(receiver)
                Unit
            }
            22 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.r(receiver)
                Unit
            }
            23 -> {
                // Branches 23 and 24 do nothing beyond the cast, which still rejects an argument
                // of another type or null.
                p1 as SemanticsPropertyReceiver
                Unit
            }
            24 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            25 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.b(SemanticsProperties.e, Unit)
                Unit
            }
            26 -> {
                // Registers the timesheet use cases and view models as factories.
                val module = p1 as Module
                // The first definition uses the inlined factory class and is registered under the
                // implementation type. DefinitionBindingKt.a then receives that result together
                // with the GoToTimeSheetsFragmentUseCase class. It is the only definition here
                // that names a second type.
                val fragmentUseCaseFactory = `TimeSheetModuleKt$mobileTimeSheetsModule$lambda$0$$inlined$factoryOf$default$1`()
                // All four definitions share this scope qualifier, the Factory kind and an empty
                // list of secondary types, and each passes null as its own qualifier.
                val rootQualifier = ScopeRegistry.e
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val definition = BeanDefinition(rootQualifier,
                    GoToTimeSheetsFragmentUseCaseImpl::class,
                    null,
                    fragmentUseCaseFactory,
                    kind,
                    secondaryTypes)
                val factory = FactoryInstanceFactory(definition, 0)
                DefinitionBindingKt.a(KoinHelpers.indexDefinition(module, factory, module, factory, "<this>"),
                    GoToTimeSheetsFragmentUseCase::class)

                // The details use case and both view models take a shorter path:
                // module.indexPrimaryType, then a KoinDefinition wrapper whose value is discarded.
                val detailsUseCaseFactory = `TimeSheetModuleKt$mobileTimeSheetsModule$lambda$0$$inlined$factoryOf$default$2`()
                val definition1 = BeanDefinition(rootQualifier,
                    GoToTimesheetDetailsUseCase::class,
                    null,
                    detailsUseCaseFactory,
                    kind,
                    secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1, 0)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)

                // The view model factories come from branches 25 and 26 of KoinDefinitionLambda, a
                // separate lambda class whose numbering is independent of this router's branches.
                val timesheetViewModelFactory = KoinDefinitionLambda(25)
                val definition2 = BeanDefinition(rootQualifier,
                    TimesheetViewModel::class,
                    null,
                    timesheetViewModelFactory,
                    kind,
                    secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2, 0)
                module.indexPrimaryType(factory2)
                KoinDefinition(module, factory2)

                val detailsViewModelFactory = KoinDefinitionLambda(26)
                val definition3 = BeanDefinition(rootQualifier,
                    TimesheetDetailsViewModel::class,
                    null,
                    detailsViewModelFactory,
                    kind,
                    secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3, 0)
                module.indexPrimaryType(factory3)
                KoinDefinition(module, factory3)
                Unit
            }
            // Accepts a String and discards it, returning Unit.
            27 -> {
                p1 as String
                Unit
            }
            // Branch 28 and the fallback both copy the view state through copyWithFlag. They
            // differ only in the boolean (true here, false below) and the integer passed with it.
            28 -> TimesheetItemViewState.copyWithFlag(p1 as TimesheetItemViewState, true, 122879)
            else -> TimesheetItemViewState.copyWithFlag(p1 as TimesheetItemViewState, false, 124927)
        }
    }
}
