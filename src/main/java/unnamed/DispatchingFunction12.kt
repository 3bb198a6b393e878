/*
 * Routes one untyped argument through a fixed switch on param, so one class stands in for many
 * different single-argument callbacks. Some branches fill a Koin Module with definitions in the
 * root scope and return Unit. Others convert data: server responses into entities, packed Compose
 * offsets into animation vectors and back, and view-state ids into prefixed values. The rest apply
 * small Compose, JSON or logging actions. No state is kept besides param, which is fixed at
 * construction, so each call does only its own branch's work, and most branches cast arg first,
 * failing with ClassCastException on a mismatched argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.example.domain_scheduling_cost.SchedulingCostRepository
import com.example.domain_scheduling_cost.entities.SchedulingTimeAndCostEntity
import com.example.domain_scheduling_cost.entities.ShiftTimeAndCostEntity
import com.example.domain_scheduling_cost.usecases.GetFullTimeAndCostUseCase
import com.example.repository_scheduling_cost.SchedulingCostRepositoryImpl
import com.example.repository_scheduling_cost.network.SchedulingCostServerConnector
import com.example.repository_scheduling_cost.network.model.ScheduleTimeAndCostResponse
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService
import com.dorvofen.ninetofiveapp.models.network.response.scheduling.Employees

import kotlin.collections.ArraysKt
import kotlin.reflect.KClass

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.new
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

import planday.domain.mobile_schedule.usecases.ControlScheduleMenuButtonUseCase
import planday.feature.people.country.viewmodel.CountryViewState
import planday.feature.people.securitygroups.viewmodel.PeopleSelectedSecurityGroupViewState
import planday.feature.people.state.viewModel.StateViewState
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewModel
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel
import planday.feature.schedule.quickcreate.viewmodel.EmployeeSelectorViewModel
import planday.feature.schedule.quickcreate.viewmodel.QuickCreateShiftBottomSheetViewModel
import planday.feature.schedule.usecases.GoToBreaksEditorUseCase
import planday.feature.schedule.usecases.GoToEditShiftUseCase
import planday.feature.schedule.usecases.GoToFullCreateShiftUseCase
import planday.feature.schedule.usecases.GoToSelectDepartmentInScheduleUseCase
import planday.feature.schedule.viewmodel.ScheduleViewModel
import planday.feature.schedule.viewmodel.SelectDepartmentsInScheduleViewModel
import planday.feature.schedule.viewmodel.viewstate.DepartmentViewState
import planday.repository.schedulingpeople.SchedulingPeopleRepository
import planday.repository.schedulingpeople.network.SchedulingPeopleServerConnector
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetMobileScheduleEmployeesUseCase
import planday.util.logger.TLog

import retrofit2.Response

/**
 * Single-argument function that picks its behaviour by [param]: Koin module setup,
 * response mappers and small Compose callbacks.
 */
class DispatchingFunction12(val param: Int) : Function1<Any?, Any> {
    /**
     * Picks the branch by param; any value not listed, including negatives, falls to the else
     * branch, and every branch either returns or throws, so nothing is shared between branches.
     */
    override fun invoke(arg: Any?): Any {
        when (param) {
            0 -> {
                // Registers eleven root-scope definitions, each by the same four steps: build a
                // BeanDefinition, wrap it in an instance factory, index it by its primary type,
                // then wrap module and factory in a KoinDefinition.
                val module = arg as Module
                val qual0 = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val list = emptyList<KClass<*>>()
                // new(::X) is Koin's constructor DSL: each constructor parameter of the use case
                // is resolved from the container when an instance is requested, so those
                // dependencies must be defined in some loaded module.
                val def = BeanDefinition(qual0, GoToSelectDepartmentInScheduleUseCase::class, null, { new(::GoToSelectDepartmentInScheduleUseCase) }, kind, list)
                val factInst = FactoryInstanceFactory(def, 0)
                // Indexing is what makes the definition reachable; a lookup by
                // GoToSelectDepartmentInScheduleUseCase would not find a definition that was built
                // but never indexed.
                module.indexPrimaryType(factInst)
                val ret = KoinDefinition(module, factInst)
                val qual1 = ScopeRegistry.rootScopeQualifier
                val kind1 = Kind.Factory
                val list1 = emptyList<KClass<*>>()
                val def1 = BeanDefinition(qual1, GoToFullCreateShiftUseCase::class, null, { new(::GoToFullCreateShiftUseCase) }, kind1, list1)
                val fact1 = FactoryInstanceFactory(def1, 0)
                module.indexPrimaryType(fact1)
                val kDef1 = KoinDefinition(module, fact1)
                val qualifier2 = ScopeRegistry.rootScopeQualifier
                val kind2 = Kind.Factory
                val list2 = emptyList<KClass<*>>()
                val def2 = BeanDefinition(qualifier2, GoToEditShiftUseCase::class, null, { new(::GoToEditShiftUseCase) }, kind2, list2)
                val fact2 = FactoryInstanceFactory(def2, 0)
                module.indexPrimaryType(fact2)
                val kDef2 = KoinDefinition(module, fact2)
                val qualifier3 = ScopeRegistry.rootScopeQualifier
                val kind3 = Kind.Factory
                val list3 = emptyList<KClass<*>>()
                val def3 = BeanDefinition(qualifier3, GoToBreaksEditorUseCase::class, null, { new(::GoToBreaksEditorUseCase) }, kind3, list3)
                val fact3 = FactoryInstanceFactory(def3, 0)
                module.indexPrimaryType(fact3)
                val kDef3 = KoinDefinition(module, fact3)
                val qualifier4 = ScopeRegistry.rootScopeQualifier
                // Unlike the factories around it, SingleInstanceFactory creates this use case on
                // first request and hands that same instance to every later request.
                val kind4 = Kind.Singleton
                val list4 = emptyList<KClass<*>>()
                val def4 = BeanDefinition(qualifier4, ControlScheduleMenuButtonUseCase::class, null, { new(::ControlScheduleMenuButtonUseCase) }, kind4, list4)
                val singleInst4 = SingleInstanceFactory(def4)
                module.indexPrimaryType(singleInst4)
                val kDef4 = KoinDefinition(module, singleInst4)
                val qualifier5 = ScopeRegistry.rootScopeQualifier
                val kind5 = Kind.Factory
                val list5 = emptyList<KClass<*>>()
                // This view model's definition body is LambdaDispatcher4 with index 13 instead of
                // a constructor reference; indexes 14, 15 and 16 below follow the same pattern for
                // three more view models.
                val dispatching = LambdaDispatcher4(13)
                val def5 = BeanDefinition(qualifier5, ScheduleViewModel::class, null, dispatching, kind5, list5)
                val factInst5 = FactoryInstanceFactory(def5, 0)
                module.indexPrimaryType(factInst5)
                val kDef5 = KoinDefinition(module, factInst5)
                val qualifier6 = ScopeRegistry.rootScopeQualifier
                val kind6 = Kind.Factory
                val list6 = emptyList<KClass<*>>()
                val dispatchingSecond = LambdaDispatcher4(14)
                val def6 = BeanDefinition(qualifier6, SelectDepartmentsInScheduleViewModel::class, null, dispatchingSecond, kind6, list6)
                val factInst6 = FactoryInstanceFactory(def6, 0)
                module.indexPrimaryType(factInst6)
                val kDef6 = KoinDefinition(module, factInst6)
                val qualifier7 = ScopeRegistry.rootScopeQualifier
                val kind7 = Kind.Factory
                val list7 = emptyList<KClass<*>>()
                val def7 = BeanDefinition(qualifier7, QuickCreateShiftBottomSheetViewModel::class, null, { new(::QuickCreateShiftBottomSheetViewModel) }, kind7, list7)
                val factInst7 = FactoryInstanceFactory(def7, 0)
                module.indexPrimaryType(factInst7)
                val kDef7 = KoinDefinition(module, factInst7)
                val qualifier8 = ScopeRegistry.rootScopeQualifier
                val kind8 = Kind.Factory
                val list8 = emptyList<KClass<*>>()
                val def8 = BeanDefinition(qualifier8, BreaksEditorViewModel::class, null, { new(::BreaksEditorViewModel) }, kind8, list8)
                val factInst8 = FactoryInstanceFactory(def8, 0)
                module.indexPrimaryType(factInst8)
                val kDef8 = KoinDefinition(module, factInst8)
                val qualifier9 = ScopeRegistry.rootScopeQualifier
                val kind9 = Kind.Factory
                val list9 = emptyList<KClass<*>>()
                val dispatchingThird = LambdaDispatcher4(15)
                val def9 = BeanDefinition(qualifier9, FullCreateOrEditShiftViewModel::class, null, dispatchingThird, kind9, list9)
                val factInst9 = FactoryInstanceFactory(def9, 0)
                module.indexPrimaryType(factInst9)
                val kDef9 = KoinDefinition(module, factInst9)
                val qualifier10 = ScopeRegistry.rootScopeQualifier
                val kind10 = Kind.Factory
                val list10 = emptyList<KClass<*>>()
                val dispatchingFourth = LambdaDispatcher4(16)
                val def10 = BeanDefinition(qualifier10, EmployeeSelectorViewModel::class, null, dispatchingFourth, kind10, list10)
                val factInst10 = FactoryInstanceFactory(def10, 0)
                module.indexPrimaryType(factInst10)
                val kDef10 = KoinDefinition(module, factInst10)
                return Unit
            }
            1 -> {
                // A separate module: QuickCreateShiftBottomSheetViewModel and
                // EmployeeSelectorViewModel are defined here with plain constructor references,
                // while the branch above builds EmployeeSelectorViewModel through
                // LambdaDispatcher4(16).
                val module = arg as Module
                val qual0 = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val list = emptyList<KClass<*>>()
                val def = BeanDefinition(qual0, QuickCreateShiftBottomSheetViewModel::class, null, { new(::QuickCreateShiftBottomSheetViewModel) }, kind, list)
                val factInst = FactoryInstanceFactory(def, 0)
                module.indexPrimaryType(factInst)
                val ret = KoinDefinition(module, factInst)
                val qual1 = ScopeRegistry.rootScopeQualifier
                val kind1 = Kind.Factory
                val list1 = emptyList<KClass<*>>()
                val def1 = BeanDefinition(qual1, EmployeeSelectorViewModel::class, null, { new(::EmployeeSelectorViewModel) }, kind1, list1)
                val fact1 = FactoryInstanceFactory(def1, 0)
                module.indexPrimaryType(fact1)
                val kDef1 = KoinDefinition(module, fact1)
                val qualifier2 = ScopeRegistry.rootScopeQualifier
                val kind2 = Kind.Factory
                val list2 = emptyList<KClass<*>>()
                val def2 = BeanDefinition(qualifier2, GetMobileScheduleEmployeesUseCase::class, null, { new(::GetMobileScheduleEmployeesUseCase) }, kind2, list2)
                val fact2 = FactoryInstanceFactory(def2, 0)
                // The last definition goes through ComposeHelpers.indexFactoryDefinition instead
                // of the inline indexPrimaryType and KoinDefinition pair used for the first two.
                val kDef2 = ComposeHelpers.indexFactoryDefinition(module, fact2, module, fact2, "<this>")
                return Unit
            }
            2 -> {
                // Branches 2 to 5 only cast and forward to ScheduleService; the as Any widens the
                // result to match invoke's return type.
                return ScheduleService.isResponseSuccessful(arg as Response<*>) as Any
            }
            3 -> {
                return ScheduleService.optionalOfList(arg as List<*>) as Any
            }
            4 -> {
                return ScheduleService.optionalOfTimeCost(arg as SchedulingTimeAndCostEntity) as Any
            }
            5 -> {
                return ScheduleService.optionalOfEmployees(arg as Employees) as Any
            }
            6 -> {
                val drawScope = arg as DrawScope
                val st = Color.e
                // Offsets and sizes are packed as two float bit patterns in one Long: x high, y low
                val size = drawScope.f()
                val width = Float.fromBits((size shr 32).toInt())
                // The start pair puts the width in the high half and 3f in the low half; for a
                // size of 100 by 40 this gives (100, 3).
                val startHigh = width.toRawBits().toLong() shl 32
                // The low half is masked because toLong sign-extends; without the mask a value
                // with its top bit set would overwrite the high half.
                val startLow = 3.0f.toRawBits().toLong() and 0xFFFFFFFFL
                val height = Float.fromBits((size and 0xFFFFFFFFL).toInt())
                // The end pair swaps the pattern: 3f high and the height low, so the same 100 by
                // 40 size gives (3, 40).
                val endHigh = 3.0f.toRawBits().toLong() shl 32
                val endLow = height.toRawBits().toLong() and 0xFFFFFFFFL
                // Combining with or is order-independent, so endLow or endHigh still yields the
                // (3, height) pair; st and the trailing arguments are passed through unchanged.
                DrawScope.K0(
                    drawScope,
                    st,
                    startHigh or startLow,
                    endLow or endHigh,
                    2f,
                    0,
                    null,
                    496
                )
                return Unit
            }
            7 -> {
                // Adds a single factory, so every request for GetFullTimeAndCostUseCase builds a
                // new instance.
                val module = arg as Module
                val qual0 = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val list = emptyList<KClass<*>>()
                val def = BeanDefinition(qual0, GetFullTimeAndCostUseCase::class, null, { new(::GetFullTimeAndCostUseCase) }, kind, list)
                val fact = FactoryInstanceFactory(def, 0)
                val kDef = ComposeHelpers.indexFactoryDefinition(module, fact, module, fact, "<this>")
                return Unit
            }
            8 -> {
                // The connector is a singleton, while the repository below is a factory, so each
                // repository instance is built anew.
                val module = arg as Module
                val qual0 = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val list = emptyList<KClass<*>>()
                val def = BeanDefinition(qual0, SchedulingCostServerConnector::class, null, { new(::SchedulingCostServerConnector) }, kind, list)
                val single0 = SingleInstanceFactory(def)
                module.indexPrimaryType(single0)
                val ret = KoinDefinition(module, single0)
                val kind1 = Kind.Factory
                // Reuses qual0 and list from the first definition; both are the root qualifier and
                // an empty list, the same values the other branches fetch afresh.
                val def1 = BeanDefinition(qual0, SchedulingCostRepositoryImpl::class, null, { new(::SchedulingCostRepositoryImpl) }, kind1, list)
                val fact1 = FactoryInstanceFactory(def1, 0)
                val defDef = ComposeHelpers.indexAndReturnDefinition(module, fact1, module, fact1, "<this>")
                // bind adds SchedulingCostRepository as a secondary type, so asking the container
                // for the interface yields a new SchedulingCostRepositoryImpl.
                defDef.bind(SchedulingCostRepository::class)
                return Unit
            }
            9 -> {
                val resp = arg as ScheduleTimeAndCostResponse
                // Stays null when the response has no shifts list, so the entity then gets null
                // rather than an empty list; an empty response list maps to an empty list.
                var shifts: List<ShiftTimeAndCostEntity>? = null
                val costList = resp.shifts
                if (costList != null) {
                    // Sizes the list exactly when the source is a Collection and otherwise starts
                    // at 10, which the list grows past as needed.
                    val shiftsTimeEntity1 = ArrayList<ShiftTimeAndCostEntity>(if (costList is Collection<*>) costList.size else 10)
                    for (costStamp in costList) {
                        // A missing cost becomes 0.0, while every other field is copied unchanged;
                        // a shift with cost null and duration 8 maps to an entity with duration 8
                        // and cost 0.0.
                        val cost = costStamp.cost ?: 0.0
                        shiftsTimeEntity1.add(
                            ShiftTimeAndCostEntity(
                                costStamp.id,
                                costStamp.duration,
                                cost,
                                costStamp.employeeId,
                                costStamp.employeeGroupId,
                                costStamp.positionId,
                                costStamp.roleId,
                                costStamp.date,
                                costStamp.day,
                                costStamp.time
                            )
                        )
                    }
                    shifts = shiftsTimeEntity1
                }
                // Currency symbol and format string pass through unchanged alongside the mapped
                // shifts.
                return SchedulingTimeAndCostEntity(resp.currencySymbol, resp.currencyFormatString, shifts) as Any
            }
            10 -> {
                // Both the people connector and the repository are singletons, each built once on
                // first request.
                val module = arg as Module
                val qual0 = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val list = emptyList<KClass<*>>()
                val def = BeanDefinition(qual0, SchedulingPeopleServerConnector::class, null, { new(::SchedulingPeopleServerConnector) }, kind, list)
                val single = SingleInstanceFactory(def)
                module.indexPrimaryType(single)
                val ret = KoinDefinition(module, single)
                val qual1 = ScopeRegistry.rootScopeQualifier
                val kind1 = Kind.Singleton
                val list1 = emptyList<KClass<*>>()
                val def1 = BeanDefinition(qual1, SchedulingPeopleRepository::class, null, { new(::SchedulingPeopleRepository) }, kind1, list1)
                val single1 = SingleInstanceFactory(def1)
                module.indexPrimaryType(single1)
                val kDef1 = KoinDefinition(module, single1)
                return Unit
            }
            11 -> {
                val scrollValue = arg as Int
                // The Int argument becomes the initial scroll position of a new ScrollState.
                return ScrollState(scrollValue)
            }
            12 -> {
                val receiver = arg as SemanticsPropertyReceiver
                SemanticsPropertiesKt.m(receiver, 0)
                return Unit
            }
            13 -> {
                // Returns true when arg is null or its a field differs from 2; only a non-null
                // value whose a equals 2 yields false.
                val pt1 = arg as PointerType?
                val bool = pt1 != null && pt1.a == 2
                return !bool
            }
            14 -> {
                val builder = arg as JsonBuilder
                // ignoreUnknownKeys lets decoding skip JSON fields the target class lacks instead
                // of failing; encodeDefaults writes properties even when they equal their default
                // values.
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
                return Unit
            }
            15 -> {
                // Each view-state type passes its own prefix with its id, so equal ids from
                // different types reach concatLong with different prefixes.
                return ConcatHelpers.concatLong((arg as CountryViewState).id, "SelectCountry-") as Any
            }
            16 -> {
                return ConcatHelpers.concatLong((arg as DepartmentViewState).id, "Department-") as Any
            }
            17,
            18,
            19,
            20 -> {
                // Four param values share this branch: the Throwable is logged through TLog and
                // Unit is returned, without rethrowing.
                TLog.logThrowable(arg as Throwable)
                return Unit
            }
            21 -> {
                return ConcatHelpers.concatLong((arg as PeopleSelectedSecurityGroupViewState).id, "SelectSecurityGroup-") as Any
            }
            22 -> {
                return ConcatHelpers.concatLong((arg as StateViewState).id, "SelectState-") as Any
            }
            23 -> {
                val receiver = arg as SemanticsPropertyReceiver
                val propertiesKey = SemanticsProperties.e
                // The property is set with Unit as its value, so only its presence on the node is
                // recorded.
                receiver.set(propertiesKey, Unit)
                return Unit
            }
            24 -> {
                val offset = arg as Offset
                // The offset's x and y live as two float bit patterns in this one Long.
                val offsetPart1 = offset.a
                // An unspecified offset (both coordinates NaN) maps to the unspecified vector
                val equal = (offsetPart1 and 0x7fffffff7fffffffL) == 9205357640488583168L
                val selectionMagnifier = SelectionMagnifierKt.a
                return if (!equal) {
                    // For a specified offset, x comes from the high half and y from the low half;
                    // an offset of (10, 20) becomes AnimationVector2D(10, 20).
                    val offsetFloat1 = Float.fromBits((offsetPart1 shr 32).toInt())
                    val offsetFloat2 = Float.fromBits((offset.a and 0xFFFFFFFFL).toInt())
                    AnimationVector2D(offsetFloat1, offsetFloat2)
                } else {
                    selectionMagnifier
                }
            }
            25 -> {
                val animationVector = arg as AnimationVector2D
                val v1 = animationVector.a
                // Packs a into the high half and b into the low half, the reverse of the branch
                // above; masking b matters because a negative float such as -1f has its top bit
                // set and would otherwise fill the high half after sign extension.
                val data = (v1.toRawBits().toLong() shl 32) or (animationVector.b.toRawBits().toLong() and 0xFFFFFFFFL)
                return Offset(data) as Any
            }
            26 -> {
                // Returns a fresh iterator; for a sequence that can only be iterated once, a
                // second call may fail.
                return (arg as Sequence<*>).iterator()
            }
            27 -> {
                // Returns a Boolean that is true only when arg is null; this branch does no cast.
                return arg == null
            }
            28 -> {
                ArraysKt.h(arg, null)
                throw NullPointerException()
            }
            else -> {
                // Reached for every param not listed above; it only checks that arg is a
                // ClassSerialDescriptorBuilder and returns Unit.
                arg as ClassSerialDescriptorBuilder
                return Unit
            }
        }
    }
}
