/*
 * Implements one Function1 whose behavior is fixed by the integer selector given at construction,
 * so a single class serves as many different one-argument callbacks. invoke casts its argument to
 * the type the chosen branch expects and returns either Unit or a computed value. Several branches
 * fill Koin modules with factory definitions for onboarding, OpenID, overview, people and
 * date-format features. Other branches rewrite an OkHttp response's caching header, read a profile
 * flag, log throwables, hand an updated profile to the job controller, format a parse error, halve
 * an integer or return an answer id. Selectors 0 through 28 have their own branches, and every
 * other value reaches the final branch.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.g

import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.models.network.profile.BPUserProfile
import com.dorvofen.ninetofiveapp.models.network.response.profile.toLegacyProfileResponse
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.di.OpenIDViewModelModuleViewModelOf1
import com.dorvofen.ninetofiveapp.ui.di.OpenIDViewModelModuleViewModelOf2
import com.dorvofen.ninetofiveapp.ui.di.openIDViewModelModule
import com.dorvofen.openid.viewmodel.ConfirmUserViewModel
import com.dorvofen.openid.viewmodel.OpenIDViewModel

import io.getstream.chat.android.models.Answer
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.list.GiphyAction
import io.ktor.client.engine.okhttp.OkHttpEngine

import java.util.concurrent.TimeUnit

import kotlin.reflect.KClass

import kotlinx.datetime.internal.format.parser.ParseError

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.a as qualifierOf
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

import planday.domain.general.usecases.GoToOnboardingFragmentUseCase
import planday.domain.general.usecases.GoToPeopleUseCase
import planday.domain.hr.entities.ProfileEntity
import planday.domain.mobilepeopleapp.usecases.GetCountriesUseCase
import planday.domain.mobilepeopleapp.usecases.GetStatesForCountryUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectCountryUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectDepartmentsUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectGroupsUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectPhonePrefixUseCase
import planday.domain.mobilepeopleapp.usecases.GoToSelectStateUseCase
import planday.feature.onboarding.di.OnboardingModuleFactoryOf1
import planday.feature.onboarding.di.OnboardingModuleViewModelOf1
import planday.feature.onboarding.di.onboardingModule
import planday.feature.onboarding.usecase.GoToOnboardingFragmentUseCaseImpl
import planday.feature.onboarding.viewmodel.OnboardingViewModel
import planday.feature.overview.di.OverviewModuleFactoryOf1
import planday.feature.overview.di.OverviewModuleFactoryOf2
import planday.feature.overview.di.OverviewModuleFactoryOf3
import planday.feature.overview.di.OverviewModuleViewModelOf1
import planday.feature.overview.di.OverviewModuleViewModelOf2
import planday.feature.overview.di.OverviewModuleViewModelOf3
import planday.feature.overview.di.OverviewModuleViewModelOf4
import planday.feature.overview.di.OverviewModuleViewModelOf5
import planday.feature.overview.di.OverviewModuleViewModelOf6
import planday.feature.overview.di.overviewFeatureModule
import planday.feature.overview.view.widgets.attendance.usecase.GoToAttendanceDepartmentSelectorUseCase
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorViewModel
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceWidgetViewModel
import planday.feature.overview.view.widgets.events.viewmodel.EventWidgetViewModel
import planday.feature.overview.view.widgets.news.viewmodel.NewsWidgetViewModel
import planday.feature.overview.view.widgets.openshift.viewmodel.OpenShiftWidgetViewModel
import planday.feature.overview.view.widgets.punchclock.usecase.GetPunchClockAlertStateUseCase
import planday.feature.overview.view.widgets.punchclock.usecase.GoToPunchClockExtraShiftUseCase
import planday.feature.overview.view.widgets.punchclock.viewmodel.ConfirmationDialogViewModel
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewModel
import planday.feature.overview.view.widgets.request.viewmodel.RequestsWidgetViewModel
import planday.feature.overview.view.widgets.yourschedule.viewmodel.YourScheduleWidgetViewModel
import planday.feature.overview.viewmodel.OverviewViewModel
import planday.feature.people.country.viewmodel.SelectCountryViewModel
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel
import planday.feature.people.departments.viewmodel.DepartmentsViewModel
import planday.feature.people.di.PeopleFeatureModuleFactoryOf1
import planday.feature.people.di.PeopleFeatureModuleFactoryOf10
import planday.feature.people.di.PeopleFeatureModuleFactoryOf11
import planday.feature.people.di.PeopleFeatureModuleFactoryOf12
import planday.feature.people.di.PeopleFeatureModuleFactoryOf13
import planday.feature.people.di.PeopleFeatureModuleFactoryOf14
import planday.feature.people.di.PeopleFeatureModuleFactoryOf2
import planday.feature.people.di.PeopleFeatureModuleFactoryOf3
import planday.feature.people.di.PeopleFeatureModuleFactoryOf4
import planday.feature.people.di.PeopleFeatureModuleFactoryOf5
import planday.feature.people.di.PeopleFeatureModuleFactoryOf6
import planday.feature.people.di.PeopleFeatureModuleFactoryOf7
import planday.feature.people.di.PeopleFeatureModuleFactoryOf8
import planday.feature.people.di.PeopleFeatureModuleFactoryOf9
import planday.feature.people.di.PeopleFeatureModuleViewModelOf1
import planday.feature.people.di.PeopleFeatureModuleViewModelOf2
import planday.feature.people.di.PeopleFeatureModuleViewModelOf3
import planday.feature.people.di.PeopleFeatureModuleViewModelOf4
import planday.feature.people.di.PeopleFeatureModuleViewModelOf5
import planday.feature.people.di.PeopleFeatureModuleViewModelOf6
import planday.feature.people.di.PeopleFeatureModuleViewModelOf7
import planday.feature.people.di.peopleFeatureModule
import planday.feature.people.employeedetails.viewmodel.EmployeeDetailsViewModel
import planday.feature.people.employees.viewmodel.EmployeesViewModel
import planday.feature.people.employeesingroupordepartment.GetEmployeesInGroupOrDepartmentDelegate
import planday.feature.people.employeesingroupordepartment.view.EmployeesInGroupOrDepartmentFragment
import planday.feature.people.employeesingroupordepartment.viewmodel.EmployeesInGroupOrDepartmentViewModel
import planday.feature.people.groups.viewmodel.GroupsViewModel
import planday.feature.people.people.viewmodel.PeopleViewModel
import planday.feature.people.phoneprefix.viewmodel.SelectPhonePrefixViewModel
import planday.feature.people.securitygroups.viewmodel.SelectSecurityGroupsViewModel
import planday.feature.people.selectdepartments.viewmodel.SelectDepartmentsViewModel
import planday.feature.people.selectgroups.viewmodel.SelectGroupsViewModel
import planday.feature.people.state.viewModel.SelectStateViewModel
import planday.feature.people.usecases.GoToCreateEmployeeUseCase
import planday.feature.people.usecases.GoToEditEmployeeUseCase
import planday.feature.people.usecases.GoToEmployeeDetailsUseCase
import planday.feature.people.usecases.GoToEmployeesInDepartmentUseCase
import planday.feature.people.usecases.GoToEmployeesInGroupUseCase
import planday.feature.people.usecases.GoToPeopleUseCaseImpl
import planday.feature.people.usecases.GoToSelectCountryUseCaseImpl
import planday.feature.people.usecases.GoToSelectDepartmentsUseCaseImpl
import planday.feature.people.usecases.GoToSelectGroupsUseCaseImpl
import planday.feature.people.usecases.GoToSelectPhonePrefixUseCaseImpl
import planday.feature.people.usecases.GoToSelectSecurityGroupsUseCase
import planday.feature.people.usecases.GoToSelectStateUseCaseImpl
import planday.util.extensions.di.PlandayExtensionsTestModuleFactoryOf1
import planday.util.extensions.di.PlandayExtensionsTestModuleFactoryOf2
import planday.util.extensions.di.counter
import planday.util.extensions.di.plandayExtensionsModule
import planday.util.extensions.usecase.GetBestDateTimePatternUseCase
import planday.util.extensions.usecase.GetIs24HoursFormatUseCase
import planday.util.extensions.usecase.GetIs24HoursFormatUseCaseTestImpl
import planday.util.extensions.usecase.GetLocalisedDateTimePatternUseCaseTestImpl
import planday.util.logger.TLog

/**
 * The selector is a read-only field exposed as a plain Java field, and invoke never changes it, so
 * one instance runs the same branch on every call. A caller picks a role only by the number it
 * passes here, so the number must match the kind of argument the caller will later supply.
 */
class LambdaDispatcher7(@JvmField val selector: Int) : Function1<Any?, Any?> {
    /**
     * Every call goes through the when on selector. The return type is Any? because branches
     * return Unit, a Boolean or false, an Int, a String or an OkHttp Response. Each branch starts
     * with an unchecked cast of p1, so an argument of the wrong type throws ClassCastException
     * before the branch does anything else. A null argument also fails every non-nullable cast;
     * only branch 19 accepts null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> run {
                // The cast rejects anything that is not an OkHttpClient, and the branch then reads
                // OkHttpEngine.C and returns Unit.
                p1 as OkHttpClient
                OkHttpEngine.C
                Unit
            }
            1 -> run {
                // Branches 1 and 2 only require an Int argument and return Unit, so their only
                // observable effect is failing on any other type.
                p1 as Int
                Unit
            }
            2 -> run {
                p1 as Int
                Unit
            }
            3 -> run {
                // Branch 3 builds the onboarding module. Every definition is indexed into the
                // module passed in, so the caller must hand over the module currently being
                // declared.
                val module = p1 as Module
                onboardingModule
                // All definitions in this class use Koin's root scope qualifier and Kind.Factory,
                // so each resolution creates a fresh instance rather than sharing one. They are
                // created with an empty list of secondary types, and any extra type is added
                // afterwards through bind.
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // The implementation class is the primary type of this definition. The following
                // bind adds GoToOnboardingFragmentUseCase as a secondary type, so a request for
                // the interface resolves to this same factory. Without the bind, only the concrete
                // class could be requested.
                val definition = BeanDefinition(rootQualifier, GoToOnboardingFragmentUseCaseImpl::class, null, OnboardingModuleFactoryOf1(), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition, 0)
                DSLKt.indexAndReturnDefinition(module, factory, module, factory, "<this>")
                    .bind(GoToOnboardingFragmentUseCase::class)
                // OnboardingViewModel is registered under its own class only, with no interface
                // binding.
                val definition1 = BeanDefinition(rootQualifier, OnboardingViewModel::class, null, OnboardingModuleViewModelOf1(), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1, 0)
                DSLKt.indexFactoryDefinition(module, factory1, module, factory1, "<this>")
                Unit
            }
            4 -> run {
                // Branch 4 registers two OpenID view models. Both are root-scope factories keyed
                // by their own class.
                val module = p1 as Module
                openIDViewModelModule
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val definition = BeanDefinition(rootQualifier, OpenIDViewModel::class, null, OpenIDViewModelModuleViewModelOf1(), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition, 0)
                // indexPrimaryType records the definition under its primary class. Nothing is
                // bound afterwards, so OpenIDViewModel resolves only by that exact type.
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                // ConfirmUserViewModel goes through the factory-definition helper instead of
                // indexPrimaryType. It still receives no secondary type.
                val definition1 = BeanDefinition(rootQualifier, ConfirmUserViewModel::class, null, OpenIDViewModelModuleViewModelOf2(), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1, 0)
                DSLKt.indexFactoryDefinition(module, factory1, module, factory1, "<this>")
                Unit
            }
            5 -> run {
                // Branches 5 and 6 pass the same literal label together with the semantics
                // receiver to g, and both return Unit, so the two selectors behave identically.
                val sp = p1 as SemanticsPropertyReceiver
                g("Icon button", sp)
                Unit
            }
            6 -> run {
                val sp = p1 as SemanticsPropertyReceiver
                g("Icon button", sp)
                Unit
            }
            7 -> run {
                // Branches 7 through 10 only enforce the argument type (FocusState, String, or
                // SemanticsPropertyReceiver) and return Unit without touching the argument.
                p1 as FocusState
                Unit
            }
            8 -> run {
                p1 as String
                Unit
            }
            9 -> run {
                val sp = p1 as SemanticsPropertyReceiver
                Unit
            }
            10 -> run {
                val sp = p1 as SemanticsPropertyReceiver
                Unit
            }
            11 -> run {
                // Branch 11 registers fourteen overview definitions. Each is indexed by its own
                // class through indexPrimaryType with no bind, so every type must be requested by
                // its exact class, and a request for any interface it implements finds nothing
                // from this module.
                val module = p1 as Module
                overviewFeatureModule
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // The creation logic for each type is the object passed as the fourth
                // BeanDefinition argument. Here that is ModuleLambdas(29). The last four
                // definitions below pass DefinitionLambdas with 0, 1, 2 and 3, so those
                // constructor arguments are tied to the types they are registered with. Changing
                // one number swaps the object that Koin calls for that type.
                val definition = BeanDefinition(rootQualifier, OverviewViewModel::class, null, ModuleLambdas(29), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition, 0)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                val definition1 = BeanDefinition(rootQualifier, GoToAttendanceDepartmentSelectorUseCase::class, null, OverviewModuleFactoryOf1(), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1, 0)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                val definition2 = BeanDefinition(rootQualifier, GetPunchClockAlertStateUseCase::class, null, OverviewModuleFactoryOf2(), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2, 0)
                module.indexPrimaryType(factory2)
                KoinDefinition(module, factory2)
                val definition3 = BeanDefinition(rootQualifier, GoToPunchClockExtraShiftUseCase::class, null, OverviewModuleFactoryOf3(), kind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3, 0)
                module.indexPrimaryType(factory3)
                KoinDefinition(module, factory3)
                val definition4 = BeanDefinition(rootQualifier, AttendanceDepartmentSelectorViewModel::class, null, OverviewModuleViewModelOf1(), kind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(definition4, 0)
                module.indexPrimaryType(factory4)
                KoinDefinition(module, factory4)
                val definition5 = BeanDefinition(rootQualifier, NewsWidgetViewModel::class, null, OverviewModuleViewModelOf2(), kind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(definition5, 0)
                module.indexPrimaryType(factory5)
                KoinDefinition(module, factory5)
                val definition6 = BeanDefinition(rootQualifier, EventWidgetViewModel::class, null, OverviewModuleViewModelOf3(), kind, secondaryTypes)
                val factory6 = FactoryInstanceFactory(definition6, 0)
                module.indexPrimaryType(factory6)
                KoinDefinition(module, factory6)
                val definition7 = BeanDefinition(rootQualifier, YourScheduleWidgetViewModel::class, null, OverviewModuleViewModelOf4(), kind, secondaryTypes)
                val factory7 = FactoryInstanceFactory(definition7, 0)
                module.indexPrimaryType(factory7)
                KoinDefinition(module, factory7)
                val definition8 = BeanDefinition(rootQualifier, OpenShiftWidgetViewModel::class, null, OverviewModuleViewModelOf5(), kind, secondaryTypes)
                val factory8 = FactoryInstanceFactory(definition8, 0)
                module.indexPrimaryType(factory8)
                KoinDefinition(module, factory8)
                val definition9 = BeanDefinition(rootQualifier, ConfirmationDialogViewModel::class, null, OverviewModuleViewModelOf6(), kind, secondaryTypes)
                val factory9 = FactoryInstanceFactory(definition9, 0)
                module.indexPrimaryType(factory9)
                KoinDefinition(module, factory9)
                // The remaining widget view models take their creation objects from
                // DefinitionLambdas rather than a dedicated factory class. Registration is
                // otherwise the same: root scope, factory kind, and no secondary types.
                val definition10 = BeanDefinition(rootQualifier, RequestsWidgetViewModel::class, null, DefinitionLambdas(0), kind, secondaryTypes)
                val factory10 = FactoryInstanceFactory(definition10, 0)
                module.indexPrimaryType(factory10)
                KoinDefinition(module, factory10)
                val definition11 = BeanDefinition(rootQualifier, PunchClockWidgetViewModel::class, null, DefinitionLambdas(1), kind, secondaryTypes)
                val factory11 = FactoryInstanceFactory(definition11, 0)
                module.indexPrimaryType(factory11)
                KoinDefinition(module, factory11)
                val definition12 = BeanDefinition(rootQualifier, PunchClockExtraShiftViewModel::class, null, DefinitionLambdas(2), kind, secondaryTypes)
                val factory12 = FactoryInstanceFactory(definition12, 0)
                module.indexPrimaryType(factory12)
                KoinDefinition(module, factory12)
                val definition13 = BeanDefinition(rootQualifier, AttendanceWidgetViewModel::class, null, DefinitionLambdas(3), kind, secondaryTypes)
                val factory13 = FactoryInstanceFactory(definition13, 0)
                module.indexPrimaryType(factory13)
                KoinDefinition(module, factory13)
                Unit
            }
            12 -> run {
                p1 as InspectorInfo
                // This branch always fails
                throw NullPointerException()
            }
            // Like branch 12, a successful cast is followed by a thrown NullPointerException, so
            // this selector never returns normally. A wrong argument type surfaces as
            // ClassCastException instead.
            13 -> run {
                p1 as InspectorInfo
                throw NullPointerException()
            }
            14 -> run {
                // Branch 14 accepts an InspectorInfo and returns Unit without writing anything
                // into it.
                p1 as InspectorInfo
                Unit
            }
            15 -> run {
                // Branch 15 requires a placement scope and returns Unit without placing anything.
                val scope = p1 as Placeable.PlacementScope
                Unit
            }
            16 -> run {
                // Branch 16 returns text rather than Unit. It writes the word position and a
                // space, then e.a, a colon and an opening quote, then whatever invoking e.b
                // yields, then a closing quote. For example, if e.a is 3 and e.b yields x, the
                // value of appendAndBuild is position 3: 'x'.
                val e = p1 as ParseError
                StringConcat.appendAndBuild(StringBuilder("position ").append(e.a).append(": '"), e.b.invoke(), '\'')
            }
            17 -> run {
                // Branch 17 registers twenty-nine people-feature definitions. Eight use cases are
                // keyed by their own class, six implementations are bound to domain interfaces,
                // two delegates are told apart by qualifier, and thirteen view models are keyed by
                // their own class. Every one is a root-scope factory.
                val module = p1 as Module
                peopleFeatureModule
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // The first eight use cases are indexed directly under their primary class.
                // Nothing is bound to them, so callers must ask for these exact types.
                val definition = BeanDefinition(rootQualifier, GoToCreateEmployeeUseCase::class, null, PeopleFeatureModuleFactoryOf1(), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition, 0)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                val definition1 = BeanDefinition(rootQualifier, GoToEmployeeDetailsUseCase::class, null, PeopleFeatureModuleFactoryOf2(), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1, 0)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                val definition2 = BeanDefinition(rootQualifier, GoToEmployeesInDepartmentUseCase::class, null, PeopleFeatureModuleFactoryOf3(), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2, 0)
                module.indexPrimaryType(factory2)
                KoinDefinition(module, factory2)
                val definition3 = BeanDefinition(rootQualifier, GoToEmployeesInGroupUseCase::class, null, PeopleFeatureModuleFactoryOf4(), kind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3, 0)
                module.indexPrimaryType(factory3)
                KoinDefinition(module, factory3)
                val definition4 = BeanDefinition(rootQualifier, GoToSelectSecurityGroupsUseCase::class, null, PeopleFeatureModuleFactoryOf5(), kind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(definition4, 0)
                module.indexPrimaryType(factory4)
                KoinDefinition(module, factory4)
                val definition5 = BeanDefinition(rootQualifier, GoToEditEmployeeUseCase::class, null, PeopleFeatureModuleFactoryOf6(), kind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(definition5, 0)
                module.indexPrimaryType(factory5)
                KoinDefinition(module, factory5)
                val definition6 = BeanDefinition(rootQualifier, GetCountriesUseCase::class, null, PeopleFeatureModuleFactoryOf7(), kind, secondaryTypes)
                val factory6 = FactoryInstanceFactory(definition6, 0)
                module.indexPrimaryType(factory6)
                KoinDefinition(module, factory6)
                val definition7 = BeanDefinition(rootQualifier, GetStatesForCountryUseCase::class, null, PeopleFeatureModuleFactoryOf8(), kind, secondaryTypes)
                val factory7 = FactoryInstanceFactory(definition7, 0)
                module.indexPrimaryType(factory7)
                KoinDefinition(module, factory7)
                // From here on, each Impl class is indexed through the helper and then bound to
                // its domain interface. Both the Impl class and the interface therefore resolve to
                // the same factory. Dropping a bind would leave that interface without a
                // definition in this module.
                val definition8 = BeanDefinition(rootQualifier, GoToPeopleUseCaseImpl::class, null, PeopleFeatureModuleFactoryOf9(), kind, secondaryTypes)
                val factory8 = FactoryInstanceFactory(definition8, 0)
                DSLKt.indexAndReturnDefinition(module, factory8, module, factory8, "<this>")
                    .bind(GoToPeopleUseCase::class)
                val definition9 = BeanDefinition(rootQualifier, GoToSelectPhonePrefixUseCaseImpl::class, null, PeopleFeatureModuleFactoryOf10(), kind, secondaryTypes)
                val factory9 = FactoryInstanceFactory(definition9, 0)
                DSLKt.indexAndReturnDefinition(module, factory9, module, factory9, "<this>")
                    .bind(GoToSelectPhonePrefixUseCase::class)
                val definition10 = BeanDefinition(rootQualifier, GoToSelectCountryUseCaseImpl::class, null, PeopleFeatureModuleFactoryOf11(), kind, secondaryTypes)
                val factory10 = FactoryInstanceFactory(definition10, 0)
                DSLKt.indexAndReturnDefinition(module, factory10, module, factory10, "<this>")
                    .bind(GoToSelectCountryUseCase::class)
                val definition11 = BeanDefinition(rootQualifier, GoToSelectStateUseCaseImpl::class, null, PeopleFeatureModuleFactoryOf12(), kind, secondaryTypes)
                val factory11 = FactoryInstanceFactory(definition11, 0)
                DSLKt.indexAndReturnDefinition(module, factory11, module, factory11, "<this>")
                    .bind(GoToSelectStateUseCase::class)
                val definition12 = BeanDefinition(rootQualifier, GoToSelectDepartmentsUseCaseImpl::class, null, PeopleFeatureModuleFactoryOf13(), kind, secondaryTypes)
                val factory12 = FactoryInstanceFactory(definition12, 0)
                DSLKt.indexAndReturnDefinition(module, factory12, module, factory12, "<this>")
                    .bind(GoToSelectDepartmentsUseCase::class)
                val definition13 = BeanDefinition(rootQualifier, GoToSelectGroupsUseCaseImpl::class, null, PeopleFeatureModuleFactoryOf14(), kind, secondaryTypes)
                val factory13 = FactoryInstanceFactory(definition13, 0)
                DSLKt.indexAndReturnDefinition(module, factory13, module, factory13, "<this>")
                    .bind(GoToSelectGroupsUseCase::class)
                // GetEmployeesInGroupOrDepartmentDelegate is registered twice. The StringQualifier
                // taken from the GROUP enum entry and the one taken from DEPARTMENT give the two
                // entries distinct keys. A caller must pass the matching qualifier to get the
                // entry created by DefinitionLambdas(5) for GROUP or DefinitionLambdas(6) for
                // DEPARTMENT.
                val qualifier: StringQualifier = qualifierOf(EmployeesInGroupOrDepartmentFragment.GroupOrDepartmentType.GROUP)
                val definition14 = BeanDefinition(rootQualifier, GetEmployeesInGroupOrDepartmentDelegate::class, qualifier, DefinitionLambdas(5), kind, secondaryTypes)
                val factory14 = FactoryInstanceFactory(definition14, 0)
                module.indexPrimaryType(factory14)
                KoinDefinition(module, factory14)
                val qualifier1: StringQualifier = qualifierOf(EmployeesInGroupOrDepartmentFragment.GroupOrDepartmentType.DEPARTMENT)
                // This second entry for the same class differs from the first only in qualifier
                // and creation object. Giving both the same qualifier would make them collide on
                // one key.
                val definition15 = BeanDefinition(rootQualifier, GetEmployeesInGroupOrDepartmentDelegate::class, qualifier1, DefinitionLambdas(6), kind, secondaryTypes)
                val factory15 = FactoryInstanceFactory(definition15, 0)
                module.indexPrimaryType(factory15)
                KoinDefinition(module, factory15)
                // The thirteen view models follow. Each is a root-scope factory keyed only by its
                // own class, so every screen that requests one receives a new instance.
                val definition16 = BeanDefinition(rootQualifier, PeopleViewModel::class, null, PeopleFeatureModuleViewModelOf1(), kind, secondaryTypes)
                val factory16 = FactoryInstanceFactory(definition16, 0)
                module.indexPrimaryType(factory16)
                KoinDefinition(module, factory16)
                val definition17 = BeanDefinition(rootQualifier, GroupsViewModel::class, null, PeopleFeatureModuleViewModelOf2(), kind, secondaryTypes)
                val factory17 = FactoryInstanceFactory(definition17, 0)
                module.indexPrimaryType(factory17)
                KoinDefinition(module, factory17)
                val definition18 = BeanDefinition(rootQualifier, EmployeesViewModel::class, null, PeopleFeatureModuleViewModelOf3(), kind, secondaryTypes)
                val factory18 = FactoryInstanceFactory(definition18, 0)
                module.indexPrimaryType(factory18)
                KoinDefinition(module, factory18)
                val definition19 = BeanDefinition(rootQualifier, DepartmentsViewModel::class, null, PeopleFeatureModuleViewModelOf4(), kind, secondaryTypes)
                val factory19 = FactoryInstanceFactory(definition19, 0)
                module.indexPrimaryType(factory19)
                KoinDefinition(module, factory19)
                val definition20 = BeanDefinition(rootQualifier, SelectDepartmentsViewModel::class, null, PeopleFeatureModuleViewModelOf5(), kind, secondaryTypes)
                val factory20 = FactoryInstanceFactory(definition20, 0)
                module.indexPrimaryType(factory20)
                KoinDefinition(module, factory20)
                val definition21 = BeanDefinition(rootQualifier, SelectGroupsViewModel::class, null, PeopleFeatureModuleViewModelOf6(), kind, secondaryTypes)
                val factory21 = FactoryInstanceFactory(definition21, 0)
                module.indexPrimaryType(factory21)
                KoinDefinition(module, factory21)
                val definition22 = BeanDefinition(rootQualifier, SelectSecurityGroupsViewModel::class, null, PeopleFeatureModuleViewModelOf7(), kind, secondaryTypes)
                val factory22 = FactoryInstanceFactory(definition22, 0)
                module.indexPrimaryType(factory22)
                KoinDefinition(module, factory22)
                // The last six view models get their creation objects from DefinitionLambdas with
                // 7 through 12, in the order listed, so each number stays paired with the class
                // beside it.
                val definition23 = BeanDefinition(rootQualifier, SelectPhonePrefixViewModel::class, null, DefinitionLambdas(7), kind, secondaryTypes)
                val factory23 = FactoryInstanceFactory(definition23, 0)
                module.indexPrimaryType(factory23)
                KoinDefinition(module, factory23)
                val definition24 = BeanDefinition(rootQualifier, SelectCountryViewModel::class, null, DefinitionLambdas(8), kind, secondaryTypes)
                val factory24 = FactoryInstanceFactory(definition24, 0)
                module.indexPrimaryType(factory24)
                KoinDefinition(module, factory24)
                val definition25 = BeanDefinition(rootQualifier, SelectStateViewModel::class, null, DefinitionLambdas(9), kind, secondaryTypes)
                val factory25 = FactoryInstanceFactory(definition25, 0)
                module.indexPrimaryType(factory25)
                KoinDefinition(module, factory25)
                val definition26 = BeanDefinition(rootQualifier, CreateOrEditEmployeeViewModel::class, null, DefinitionLambdas(10), kind, secondaryTypes)
                val factory26 = FactoryInstanceFactory(definition26, 0)
                module.indexPrimaryType(factory26)
                KoinDefinition(module, factory26)
                val definition27 = BeanDefinition(rootQualifier, EmployeeDetailsViewModel::class, null, DefinitionLambdas(11), kind, secondaryTypes)
                val factory27 = FactoryInstanceFactory(definition27, 0)
                module.indexPrimaryType(factory27)
                KoinDefinition(module, factory27)
                val definition28 = BeanDefinition(rootQualifier, EmployeesInGroupOrDepartmentViewModel::class, null, DefinitionLambdas(12), kind, secondaryTypes)
                val factory28 = FactoryInstanceFactory(definition28, 0)
                module.indexPrimaryType(factory28)
                KoinDefinition(module, factory28)
                Unit
            }
            18 -> run {
                // Branch 18 works as an OkHttp interceptor. It forwards the request unchanged,
                // then rebuilds the returned response with a single Cache-Control value.
                // Response.Builder.header replaces any existing values of that name, so a no-cache
                // sent by the server is overwritten. Seven days is 7 × 86400 = 604800 seconds,
                // which the built CacheControl renders as max-age=604800.
                val chain = p1 as Interceptor.Chain
                // Lets responses be cached for seven days
                chain.proceed(chain.request()).newBuilder().header("Cache-Control", CacheControl.Builder().maxAge(7, TimeUnit.DAYS).build().toString()).build()
            }
            19 -> run {
                // Branch 19 is the only branch that accepts null. A null profile returns false.
                // Otherwise it returns isUnsignedContract from the profile's security section.
                val profile = p1 as BPUserProfile?
                val name = PlandayActivity.showOpenShiftsKey
                // The result starts as false so that the null case and the failure case both
                // return the same default. If reading the flag throws an Exception, it is logged
                // through TLog and false is kept. An Error is not caught and propagates to the
                // caller.
                var result: Any? = false
                if (profile != null) {
                    try {
                        result = profile.security.isUnsignedContract
                    } catch (e: Exception) {
                        TLog.logException(e)
                    }
                }
                result
            }
            20 -> run {
                // Branches 20 and 21 are identical: each requires a Throwable, passes it to
                // TLog.logThrowable, and returns Unit without rethrowing, so the failure stops
                // here.
                p1 as Throwable

                val name = PlandayActivity.showOpenShiftsKey

                TLog.logThrowable(p1)
                Unit
            }
            21 -> run {
                p1 as Throwable

                val name = PlandayActivity.showOpenShiftsKey

                TLog.logThrowable(p1)
                Unit
            }
            22 -> run {
                // Branch 22 converts the profile entity to the legacy response form. It passes
                // that response, with the constant 0 as the first argument, to
                // onUpdateProfileFinished on the job controller, which it reaches through the
                // application instance and its common service.
                val profileEntity = p1 as ProfileEntity

                val TAG = PlandayActivity.showOpenShiftsKey

                PlandayApplication.getInstance().commonService.jobController.onUpdateProfileFinished(
                    0,
                    profileEntity.toLegacyProfileResponse()
                )
                Unit
            }
            23 -> run {
                // Branch 23 registers the two date-format use cases under their interface types
                // directly. Their creation objects are DefinitionLambdas(15) and
                // DefinitionLambdas(16), and no bind is needed because the interface is already
                // the primary type.
                val module = p1 as Module
                plandayExtensionsModule
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val definition = BeanDefinition(rootQualifier, GetBestDateTimePatternUseCase::class, null, DefinitionLambdas(15), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition, 0)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                val definition1 = BeanDefinition(rootQualifier, GetIs24HoursFormatUseCase::class, null, DefinitionLambdas(16), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1, 0)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                Unit
            }
            24 -> run {
                // Branch 24 registers test implementations and binds them to the same two
                // interfaces that branch 23 registers. If both modules are loaded together, each
                // interface has two definitions, and Koin resolves it to whichever one its
                // override handling keeps.
                val module = p1 as Module
                counter
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // Here the primary type is the test class, and bind exposes it as
                // GetBestDateTimePatternUseCase. Requests for the interface therefore reach this
                // test implementation when only this module supplies it.
                val definition = BeanDefinition(rootQualifier, GetLocalisedDateTimePatternUseCaseTestImpl::class, null, PlandayExtensionsTestModuleFactoryOf1(), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition, 0)
                DSLKt.indexAndReturnDefinition(module, factory, module, factory, "<this>")
                    .bind(GetBestDateTimePatternUseCase::class)
                val definition1 = BeanDefinition(rootQualifier, GetIs24HoursFormatUseCaseTestImpl::class, null, PlandayExtensionsTestModuleFactoryOf2(), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1, 0)
                DSLKt.indexAndReturnDefinition(module, factory1, module, factory1, "<this>")
                    .bind(GetIs24HoursFormatUseCase::class)
                Unit
            }
            25 -> run {
                // Integer division truncates toward zero, so 7 gives 3, -7 gives -3, and 1 gives
                // 0. The Int is returned boxed as Any?.
                p1 as Int
                p1 / 2
            }
            26 -> run {
                // Branch 26 returns the answer's id as the call's result rather than Unit.
                val it = p1 as Answer
                it.id
            }
            27 -> run {
                // Branches 27 and 28 only require a DrawScope or a Message respectively, and
                // return Unit without drawing or reading anything.
                p1 as DrawScope
                Unit
            }
            28 -> run {
                p1 as Message
                Unit
            }
            else -> run {
                // Every selector without its own branch lands here, including negative numbers and
                // values above 28. Such an instance fails with ClassCastException whenever its
                // argument is not a GiphyAction.
                p1 as GiphyAction
                Unit
            }
        }
    }
}
