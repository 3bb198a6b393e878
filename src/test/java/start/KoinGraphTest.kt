package start

import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.models.model.Event
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.jvmErasure
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.robolectric.RuntimeEnvironment
import planday.domain.mobile_schedule.CreateShiftListener
import planday.domain.mobile_schedule.entities.QuickCreateDataTransferEntity
import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity
import planday.domain.mobile_schedule.entities.SwapShiftDetailsEntity
import planday.domain.mobilepeopleapp.entities.CreateEmployeeEntity
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditType
import planday.feature.people.employeesingroupordepartment.view.EmployeesInGroupOrDepartmentFragment.GroupOrDepartmentType
import planday.features.shifttypeselector.view.ShiftTypeSelectorCallback
import planday.repository.approveshifts.network.model.PunchClockBreak
import standin.services.StandInServer

/**
 * The app's Koin graph as the application builds it: the manifest's Application runs startKoin
 * with appModules, then every definition of the running Koin is created once. A definition that
 * asks for a type no module provides (an interface registered only under its implementation, a
 * module left out of appModules) fails here instead of when a screen or job first needs it.
 *
 * Screens pass some values themselves (`viewModel { parametersOf(...) }`): ids, entities, lists,
 * listeners the fragment implements. Such a definition gets a stand-in value for each type that
 * no module registers, and the test checks that those types are exactly the ones listed in
 * [fromCaller] below; anything else taken that way is a missing binding.
 */
@RunWith(HostRunner::class)
class KoinGraphTest {

  private val server = StandInServer()

  @After
  fun stop() {
    server.stop()
    GlobalContext.stopKoin()
  }

  /**
   * Definitions that read their caller's values by position (`params.get(0)`, `elementAt(i, T)`,
   * destructuring): the values a caller passes, in its order.
   */
  private val positional: Map<String, () -> List<Any?>> =
      mapOf(
          // EventsFragment: parametersOf(event, portalId)
          "com.dorvofen.ninetofiveapp.ui.fragments.overview.EventDetailsViewModel" to
              { listOf(sample(Event::class), 1L) },
          // ShiftDetailsFragment: shift id, assignment type, navigation path
          "planday.feature.feature_shifts.viewmodel.ShiftDetailsViewModel" to
              { listOf(1L, ShiftAssignmentTypeEntity.values().first(), emptyList<Any>()) },
          // SwapRequestedFragment: shift id, swap details, navigation path
          "planday.feature.feature_shifts.viewmodel.SwapRequestedViewModel" to
              { listOf(1L, sample(SwapShiftDetailsEntity::class), emptyList<Any>()) },
          // PunchClockExtraShiftBottomSheet: listener, restrictions, geofences (none sent by the overview)
          "planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel" to
              { listOf(sample(planday.feature.overview.view.widgets.punchclock.PunchClockListener::class), null, null) },
          // NewsDetailsFragment: the news item (none when opened by id), its id
          "planday.feature.news.details.viewmodel.NewsDetailsViewModel" to { listOf(null, 1L) },
          // SelectCountryFragment / SelectPhonePrefixFragment: the selected id, none yet
          "planday.feature.people.country.viewmodel.SelectCountryViewModel" to { listOf(null) },
          "planday.feature.people.phoneprefix.viewmodel.SelectPhonePrefixViewModel" to
              { listOf(null) },
          // SelectStateFragment: country id, selected state id (none yet)
          "planday.feature.people.state.viewModel.SelectStateViewModel" to { listOf(1L, null) },
          // CreateOrEditEmployeeFragment: create or edit
          "planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel" to
              { listOf(CreateOrEditType.Create) },
          // EmployeeDetailsFragment: employee id, employee, navigation path
          "planday.feature.people.employeedetails.viewmodel.EmployeeDetailsViewModel" to
              { listOf(1L, sample(CreateEmployeeEntity::class), emptyList<Any>()) },
          // EmployeesInGroupOrDepartmentFragment: type, id, name, employee count
          "planday.feature.people.employeesingroupordepartment.viewmodel.EmployeesInGroupOrDepartmentViewModel" to
              { listOf(GroupOrDepartmentType.GROUP, 1L, "Group", 0) },
          // FullCreateOrEditShiftFragment: navigation path, quick create data, listener, position, shift
          "planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel" to
              {
                listOf(
                    emptyList<Any>(), sample(QuickCreateDataTransferEntity::class),
                    sample(CreateShiftListener::class), null, null)
              },
          // YourScheduleFragment: navigation path, date, day, scroll-to-today
          "planday.feature.yourschedule.viewmodel.YourScheduleViewModel" to
              { listOf(emptyList<Any>(), Date(), LocalDate.now(), false) },
          // BreakEditorFragment: start, end, the break (none when adding)
          "planday.features.breakeditor.editor.viewmodel.BreakEditorViewModel" to
              { listOf(Date(), Date(), sample(PunchClockBreak::class)) },
          // EmployeeGroupSelectorFragment: department, employee group, name, shift
          "planday.features.employeegroupselector.viewmodel.EmployeeGroupSelectorViewModel" to
              { listOf(1L, 1L, "", 1L) },
          // ShiftTypeSelectorFragment: selected shift type (none), its callback
          "planday.features.shifttypeselector.viewmodel.ShiftTypeSelectorViewModel" to
              { listOf(null, sample(ShiftTypeSelectorCallback::class)) },
          // SignUpRolePickerFragment: roles, selected roles, default-user flag
          "planday.feature.login.viewmodel.signup.SignUpRolePickerViewModel" to { listOf(setOf("Waiter"), emptySet<String>(), false) },
      )

  /**
   * Types a definition takes from its caller's parameters by type (viewModelOf with a constructor
   * parameter that no module registers), by simple name. Each is passed by the screen that asks
   * for the definition.
   */
  private val fromCaller: Map<String, Set<String>> = FROM_CALLER

  @OptIn(KoinInternalApi::class)
  @Test
  fun everyDefinitionOfTheAppModulesCanBeCreated() {
    server.start()
    val app = RuntimeEnvironment.getApplication()
    assertEquals(PlandayApplication::class.java, app.javaClass)
    val koin = GlobalContext.get()
    val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
    assertTrue("Koin holds no definitions", definitions.isNotEmpty())
    val registered =
        definitions.filter { it.qualifier == null }.flatMap { it.secondaryTypes + it.primaryType }.toSet()

    val failures = sortedMapOf<String, String>()
    val taken = sortedMapOf<String, Set<String>>()
    var created = 0
    for (definition in definitions) {
      val key = keyOf(definition)
      val scope = scopeFor(koin, definition)
      val parameters = CallerParameters(positional[key]?.invoke() ?: emptyList(), registered)
      try {
        scope.get<Any?>(definition.primaryType, definition.qualifier) { parameters }
        created++
      } catch (e: Throwable) {
        failures[key] = describe(e)
      }
      if (parameters.taken.isNotEmpty() || fromCaller.containsKey(key)) taken[key] = parameters.taken
    }
    println("KoinGraphTest: ${definitions.size} definitions, $created created")
    taken.forEach { (k, v) -> println("KoinGraphTest: from caller $k = $v") }
    failures.forEach { (k, v) -> println("KoinGraphTest: FAIL $k\n    $v") }

    val unexpected =
        taken.filter { (k, v) -> v != fromCaller[k] }
            .map { (k, v) -> "$k takes $v from its caller, listed: ${fromCaller[k] ?: "nothing"}" }
    assertTrue(
        "${failures.size} definitions cannot be created:\n" +
            failures.entries.joinToString("\n") { "${it.key}\n    ${it.value}" },
        failures.isEmpty())
    assertTrue(
        "Types no module provides (a missing binding, or a caller parameter not listed):\n" +
            unexpected.joinToString("\n"),
        unexpected.isEmpty())
  }

  /**
   * The caller's values: positional ones as given; a value asked for by type that no module
   * registers is made up from its type and recorded.
   */
  private inner class CallerParameters(values: List<Any?>, private val registered: Set<KClass<*>>) :
      ParametersHolder(values.toMutableList()) {
    val taken = sortedSetOf<String>()

    override fun <T> getOrNull(clazz: KClass<*>): T? {
      super.getOrNull<T>(clazz)?.let { return it }
      if (clazz in registered) return null
      taken += clazz.simpleName ?: clazz.java.name
      @Suppress("UNCHECKED_CAST")
      return sample(clazz) as T?
    }

    override fun <T> elementAt(i: Int, clazz: KClass<*>): T =
        if (i < size()) super.elementAt(i, clazz)
        else throw AssertionError("positional parameter $i (${clazz.simpleName}) not listed")
  }

  /**
   * A plain value of the given type, as a screen would pass it: empty collections, small numbers,
   * first enum constant or sealed subclass, no-op listener, entities filled the same way. A String
   * whose name speaks of a date or time holds one ("2026-01-05T09:00:00").
   */
  private fun sample(clazz: KClass<*>, depth: Int = 0, name: String = ""): Any? {
    val j = clazz.javaObjectType
    return when {
      j == java.lang.Long::class.java -> 1L
      j == java.lang.Integer::class.java -> 1
      j == java.lang.Boolean::class.java -> false
      j == java.lang.Double::class.java -> 1.0
      j == java.lang.Float::class.java -> 1f
      j == String::class.java ->
          if (Regex("(?i)date|time|start|end|from|to$").containsMatchIn(name)) "2026-01-05T09:00:00" else "x"
      j == Date::class.java -> Date()
      j == Calendar::class.java -> Calendar.getInstance()
      j == LocalDate::class.java -> LocalDate.of(2026, 1, 5)
      j == LocalTime::class.java -> LocalTime.of(9, 0)
      j == LocalDateTime::class.java -> LocalDateTime.of(2026, 1, 5, 9, 0)
      j == ZonedDateTime::class.java -> ZonedDateTime.of(2026, 1, 5, 9, 0, 0, 0, ZoneId.of("UTC"))
      j == OffsetDateTime::class.java -> OffsetDateTime.of(2026, 1, 5, 9, 0, 0, 0, ZoneOffset.UTC)
      j == Instant::class.java -> Instant.parse("2026-01-05T09:00:00Z")
      j == java.math.BigDecimal::class.java -> java.math.BigDecimal.ONE
      j == MutableLiveData::class.java -> MutableLiveData<Any?>()
      j == MediatorLiveData::class.java -> MediatorLiveData<Any?>()
      j == ActivityResultLauncher::class.java -> NoOpLauncher()
      Set::class.java.isAssignableFrom(j) -> emptySet<Any>()
      List::class.java.isAssignableFrom(j) || j == Collection::class.java -> emptyList<Any>()
      Map::class.java.isAssignableFrom(j) -> emptyMap<Any, Any>()
      j.isEnum -> j.enumConstants.first()
      clazz.objectInstance != null -> clazz.objectInstance
      clazz.isSealed -> clazz.sealedSubclasses.firstNotNullOfOrNull { runCatching { sample(it, depth + 1) }.getOrNull() }
      j.isInterface -> noOp(j, depth)
      depth > 5 || Modifier.isAbstract(j.modifiers) -> null
      else -> construct(clazz, depth)
    }
  }

  private fun construct(clazz: KClass<*>, depth: Int): Any? {
    val primary = clazz.primaryConstructor
    if (primary == null || !clazz.java.name.let { it.startsWith("planday") || it.startsWith("com.dorvofen") || it.startsWith("com.android.planday") }) {
      return clazz.java.constructors.firstOrNull { it.parameterCount == 0 }?.newInstance()
    }
    val args =
        primary.parameters.mapNotNull { p ->
          val v = sample(p.type.jvmErasure, depth + 1, p.name ?: "")
          if (v == null && (p.isOptional || p.type.isMarkedNullable)) null else p to v
        }.toMap()
    return primary.callBy(args)
  }

  private class NoOpLauncher : ActivityResultLauncher<Any?>() {
    override fun launch(input: Any?, options: ActivityOptionsCompat?) {}
    override fun unregister() {}
    override val contract: ActivityResultContract<Any?, *>
      get() = throw UnsupportedOperationException("no contract in the test")
  }

  private fun noOp(type: Class<*>, depth: Int): Any =
      Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
          "toString" -> "caller's ${type.simpleName}"
          "hashCode" -> System.identityHashCode(proxy)
          "equals" -> proxy === args?.get(0)
          else ->
              when (method.returnType) {
                java.lang.Void.TYPE -> null
                java.lang.Boolean.TYPE -> false
                java.lang.Integer.TYPE -> 1
                java.lang.Long.TYPE -> 1L
                java.lang.Double.TYPE -> 1.0
                java.lang.Float.TYPE -> 1f
                else ->
                    if (depth > 3) null
                    else runCatching {
                      sample(method.returnType.kotlin, depth + 1, method.name.removePrefix("get"))
                    }.getOrNull()
              }
        }
      }

  private fun keyOf(definition: BeanDefinition<*>): String =
      definition.primaryType.qualifiedName + (definition.qualifier?.let { "[${it.value}]" } ?: "") +
          (if (definition.kind == Kind.Scoped) " @${definition.scopeQualifier.value}" else "")

  @OptIn(KoinInternalApi::class)
  private fun scopeFor(koin: Koin, definition: BeanDefinition<*>): Scope {
    val root = koin.scopeRegistry.rootScope
    if (definition.kind != Kind.Scoped || definition.scopeQualifier == root.scopeQualifier) return root
    val id = "KoinGraphTest:" + definition.scopeQualifier.value
    return koin.getScopeOrNull(id) ?: koin.createScope(id, definition.scopeQualifier)
  }

  /** The chain of causes, shortened: which definition asked for what, and what was missing. */
  private fun describe(e: Throwable): String {
    val parts = mutableListOf<String>()
    var t: Throwable? = e
    while (t != null && parts.size < 8) {
      val where =
          t.stackTrace.firstOrNull {
            !it.className.startsWith("org.koin") && !it.className.startsWith("kotlin")
          }
      parts += "${t.javaClass.simpleName}: ${t.message?.take(400)}" + (where?.let { " at $it" } ?: "")
      t = if (t.cause === t) null else t.cause
    }
    return parts.joinToString("\n    <- ")
  }
}

/**
 * What each definition takes from the one who asks for it, by simple type name. Unless noted, the
 * screen named passes it with `parametersOf(...)` (ids, lists of navigation paths, entities,
 * listeners it implements, view state it restores).
 */
private val FROM_CALLER: Map<String, Set<String>> =
    mapOf(
        // YourHoursContainerFragment: navigation path
        "com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursContainerViewModel" to setOf("List"),
        // SignDocumentActivity / DocumentsFragment: the activity-result launcher they registered
        "com.dorvofen.openid.usecases.GoToConfirmUserUseCaseImpl" to setOf("ActivityResultLauncher"),
        "planday.features.documents.usecases.GoToSignContractUseCaseImpl" to setOf("ActivityResultLauncher"),
        // ContractsFragment: status filter; the launcher goes on to GoToSignContractUseCase
        "planday.features.documents.viewmodel.ContractsViewModel" to setOf("ActivityResultLauncher", "ContractsStatusFilter"),
        // AppRatingDialog / FeedbackInputDialog: navigation path, trigger, submit state
        "com.dorvofen.ui.utils.feedback.AppRatingDialogViewModel" to setOf("FeedbackTrigger", "List"),
        "com.dorvofen.ui.utils.feedback.FeedbackInputViewModel" to setOf("FeedbackTrigger", "List", "SubmitFeedbackState"),
        // optional: params.getOrNull<ShiftActionNormalUserListener>()
        "planday.domain.mobile_schedule.usecases.GoToShiftDetailsUseCase" to setOf("ShiftActionNormalUserListener"),
        "planday.feature.hoursandpay.viewmodel.HoursAndPayViewModel" to setOf("List"),
        // login: CheckEmailFragment (email), EmailLoginFragment (result listener), PortalUrlFragment /
        // WelcomeScreenView (times to go back / container id)
        // SelectLanguageFragment: the current locale
        "planday.feature.language.viewModel.SelectLanguageViewModel" to setOf("LocaleEntity"),
        // PendingYourApprovalFragment: the tab it was opened on
        "planday.feature_shift_requests.pending_approval.viewmodel.PendingYourApprovalViewModel" to setOf("Tab"),
        "planday.feature.login.viewmodel.emaillogin.CheckEmailViewModel" to setOf("String"),
        "planday.feature.login.viewmodel.emaillogin.EmailLoginViewModel" to setOf("PortalUrlFragmentResultListener"),
        "planday.feature.login.viewmodel.portalurl.PortalUrlViewModel" to setOf("Int"),
        "planday.feature.login.viewmodel.welcome.WelcomeScreenViewModel" to setOf("Int"),
        // Not a caller value: PlandayActivity loads its extraModule (OnboardingCTACallback,
        // BottomMenuCallbacks bound to the activity) in onCreate; the onboarding tab lives in it.
        "planday.feature.onboarding.viewmodel.OnboardingViewModel" to setOf("OnboardingCTACallback"),
        // overview widgets: the overview's loading-state callback and flag, department list,
        // punch clock listener, restrictions and extra shifts
        "planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorViewModel" to setOf("List"),
        "planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceWidgetViewModel" to setOf("Function1", "MutableLiveData"),
        "planday.feature.overview.view.widgets.events.viewmodel.EventWidgetViewModel" to setOf("Function1", "MutableLiveData"),
        "planday.feature.overview.view.widgets.news.viewmodel.NewsWidgetViewModel" to setOf("Function1", "MutableLiveData"),
        "planday.feature.overview.view.widgets.openshift.viewmodel.OpenShiftWidgetViewModel" to setOf("Function1", "MutableLiveData"),
        "planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewModel" to setOf("Function1", "MutableLiveData", "PunchClockListener"),
        "planday.feature.overview.view.widgets.request.viewmodel.RequestsWidgetViewModel" to setOf("Function1", "MediatorLiveData"),
        "planday.feature.overview.view.widgets.yourschedule.viewmodel.YourScheduleWidgetViewModel" to setOf("Function1", "MutableLiveData"),
        // people selectors: the current selection (and whether several may be chosen)
        "planday.feature.people.securitygroups.viewmodel.SelectSecurityGroupsViewModel" to setOf("List"),
        "planday.feature.people.selectdepartments.viewmodel.SelectDepartmentsViewModel" to setOf("Boolean", "List"),
        "planday.feature.people.selectgroups.viewmodel.SelectGroupsViewModel" to setOf("List"),
        "planday.feature.profile.notifications.viewmodel.NotificationsViewModelLegacy" to setOf("Boolean"),
        "planday.feature.recipient_selector.tabs.employees.viewmodel.RecipientSelectorEmployeesViewModel" to setOf("Boolean"),
        "planday.feature.recipient_selector.viewmodel.RecipientSelectorViewModel" to setOf("List"),
        // schedule: BreaksEditorFragment (state, navigation path), QuickCreateShiftSheet (selector
        // params), ScheduleFragmentKt (listener, date, section, result callback, navigation path),
        // SelectDepartmentInScheduleFragment (departments, current one)
        "planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewModel" to setOf("BreaksEditorViewState", "List"),
        "planday.feature.schedule.quickcreate.viewmodel.EmployeeSelectorViewModel" to setOf("LocalTime", "Long", "String"),
        "planday.feature.schedule.quickcreate.viewmodel.QuickCreateShiftBottomSheetViewModel" to setOf("CreateShiftListener", "Function1", "List", "LocalDate", "SectionDetailsEntity"),
        "planday.feature.schedule.viewmodel.SelectDepartmentsInScheduleViewModel" to setOf("List", "Long"),
        "planday.feature.timesheetapproval.viewmodel.TimesheetViewModel" to setOf("List"),
        // transactions: shift id, or the selected shift
        "planday.feature.transactions.handover.colleagues.viewmodel.HandoverColleagueListViewModel" to setOf("Long"),
        "planday.feature.transactions.handover.container.viewmodel.HandoverShiftViewModel" to setOf("SelectedHandoverShiftEntity"),
        "planday.feature.transactions.swap.colleagues.viewmodel.SwapColleagueListViewModel" to setOf("Long"),
        "planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewModel" to setOf("SelectedSwapShiftEntity"),
        "planday.feature.transactions.swap.shifts.viewmodel.SwapShiftListViewModel" to setOf("Long"),
        // shift requests: the request shown, navigation path
        "planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel.AdminHandoverRequestDetailsViewModel" to setOf("AdministratorAwaitingApprovalEntity", "List"),
        "planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel.AdminSwapRequestDetailsViewModel" to setOf("AdministratorAwaitingApprovalEntity", "List"),
        "planday.feature_shift_requests.pending_approval.admin_requests.viewmodel.AdminRequestsViewModel" to setOf("List"),
        "planday.feature_shift_requests.pending_approval.personal_requests.handover_view.viewmodel.PersonalHandoverRequestDetailsViewModel" to setOf("EmployeeAwaitingApprovalEntity", "List"),
        "planday.feature_shift_requests.pending_approval.personal_requests.swap_view.viewmodel.PersonalSwapRequestDetailsViewModel" to setOf("EmployeeAwaitingApprovalEntity", "List"),
        "planday.feature_shift_requests.pending_approval.personal_requests.viewmodel.PersonalRequestsViewModel" to setOf("List"),
        // absence: employee id, chosen dates, navigation path, whether editing
        "planday.features.absence.viewmodel.AbsenceAccountDetailsViewModel" to setOf("Long"),
        "planday.features.absence.viewmodel.AbsenceAccountDetailsViewModelLegacy" to setOf("Long"),
        "planday.features.absence.viewmodel.AbsenceSelectAccountViewModel" to setOf("List", "SelectTimeResult"),
        "planday.features.absence.viewmodel.AbsenceSelectDateRangeForNewAbsenceViewModel" to setOf("List"),
        "planday.features.absence.viewmodel.OverviewViewModelLegacy" to setOf("Long"),
        "planday.features.absence.viewmodel.ReviewRequestViewModel" to setOf("Boolean", "Long", "SelectTimeResult"),
        "planday.features.absencerequests.viewmodel.AbsenceRequestsViewModel" to setOf("List"),
        // punch clock approval: the shift awaiting approval, navigation path, the fragment's navigation
        "planday.features.breakeditor.list.viewmodel.BreaksListViewModel" to setOf("PunchClockApprovalAwaitingData"),
        "planday.features.punchclockapproval.details.viewmodel.PunchclockApprovalDetailsViewModel" to setOf("List", "PunchClockApprovalAwaitingData"),
        "planday.features.punchclockapproval.list.viewmodel.PunchclockApprovalViewModel" to setOf("List", "PunchClockApprovalNavigation"),
        // messages: recipients shown, message read, thread id and mode
        "planday.features.messages.listrecipient.ListRecipientsViewModel" to setOf("RecipientsListViewState"),
        "planday.features.messages.messagedetail.MessageDetailViewModel" to setOf("List", "MessageEntity"),
        "planday.features.messages.tablistmessage.TabListMessageChatViewModel" to setOf("Boolean", "Long"),
        "planday.features.messages.viewmodel.ComposeMessageViewModel" to setOf("ComposeMode"),
        "planday.features.messages.viewmodel.ComposeSmsViewModel" to setOf("ComposeMode"),
        "planday.features.requests.list.viewmodel.RequestsViewModel" to setOf("List"),
    )
