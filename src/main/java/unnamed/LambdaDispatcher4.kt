/*
 * Routes one two-argument function object to one of thirty bodies, chosen by an integer fixed at
 * construction. The bodies are Compose text-style and scroll-state save functions, Koin factories
 * for schedule view models and service singletons, a row-key builder, two shift comparators, three
 * composable restart calls and two serializer lookups. Every body casts both arguments to the
 * types it expects, so a caller that pairs a kind with other argument types gets a
 * ClassCastException. No state is shared between calls; the only field is the kind, read on each
 * invocation.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.SegmentedButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.Savers_androidKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

import com.dorvofen.ninetofiveapp.core.biz.AvailabilityService
import com.dorvofen.ninetofiveapp.core.biz.RoleService
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.biz.SystemService
import com.dorvofen.ninetofiveapp.models.network.schedule.BPShift
import com.dorvofen.ninetofiveapp.models.network.schedule.RoleInShift
import com.dorvofen.ui.usecase.GetPDFormattedTimeUseCase

import io.getstream.chat.android.compose.ui.components.SearchInputKt

import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.modules.SerializersModuleKt

import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.KClassExtKt

import planday.domain.accesscontrol.usecases.IsAllowedToSendMessageUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSendSmsUseCase
import planday.domain.general.usecases.GetPageUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.GoToPeopleUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobile_schedule.CreateShiftListener
import planday.domain.mobile_schedule.entities.QuickCreateDataTransferEntity
import planday.domain.mobile_schedule.usecases.ControlScheduleMenuButtonUseCase
import planday.domain.mobile_schedule.usecases.GetDepartmentIdToShowInScheduleUseCase
import planday.domain.mobile_schedule.usecases.GetScheduleWeekDataUseCase
import planday.domain.mobile_schedule.usecases.GoToShiftDetailsUseCase
import planday.domain.mobile_schedule.usecases.SaveDepartmentIdToShowInScheduleUseCase
import planday.domain.mobile_schedule.usecases.SaveScheduleUpdatedUseCase
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel
import planday.feature.schedule.quickcreate.data.EmployeeSelectorParams
import planday.feature.schedule.quickcreate.viewmodel.EmployeeSelectorViewModel
import planday.feature.schedule.usecases.GoToBreaksEditorUseCase
import planday.feature.schedule.usecases.GoToSelectDepartmentInScheduleUseCase
import planday.feature.schedule.viewmodel.ScheduleViewModel
import planday.feature.schedule.viewmodel.SelectDepartmentsInScheduleViewModel
import planday.feature.schedule.viewmodel.viewstate.ShiftsRowViewState
import planday.shared.shared.mobile.breakcalculation.domain.usecase.LocalBreakCalculationUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.DeleteShiftUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.EvaluateShiftUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetMobileScheduleEmployeeGroupsUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetMobileScheduleEmployeesUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetMobileScheduleShiftTypesUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetShiftUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.PublishShiftIgnoringWarningsUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.PublishShiftUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.UpdateShiftIgnoringWarningsUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.UpdateShiftUseCase
import planday.shared.shared.tracking.domain.usecase.StartTimeAnalyticsEventUseCase
import planday.shared.shared.tracking.domain.usecase.StopTimeAnalyticsEventUseCase
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.extensions.usecase.GetIs24HoursFormatUseCase

// Shared two-argument lambda; `kind` selects which body runs.
class LambdaDispatcher4(val kind: Int) : Function2<Any?, Any?, Any?> {

  /**
   * Discards the leading integer and delegates to the primary constructor, so LambdaDispatcher4(x,
   * 7) behaves exactly like LambdaDispatcher4(7) for any x.
   */
  constructor(ignored: Int, kind: Int) : this(kind)

  /**
   * Each branch yields its own result type widened to Any?, so callers cast the result back. Any
   * kind outside 0 to 28, including negative values, falls to the last branch.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    // Savers for Compose text styles
    0 -> with(p1 as SaverScope) {
      // The scope is the receiver so that list-building branches can pass it as this to
      // SaversKt.a; this branch just returns the value's a property.
      val it = p2 as LineHeightStyle.Alignment

      it.a
    }
    1 -> with(p1 as SaverScope) {
      val it = p2 as LineHeightStyle.Trim

      it.a
    }
    2 -> with(p1 as SaverScope) {
      val it = p2 as LineHeightStyle.Mode

      it.a
    }
    3 -> with(p1 as SaverScope) {
      val it = p2 as VerbatimTtsAnnotation

      it.a
    }
    4 -> with(p1 as SaverScope) {
      val it = p2 as ParagraphStyle

      // Builds a nine-element list in a fixed order, wrapping the raw a, b, c, g and h fields in
      // TextAlign, TextDirection, TextUnit, LineBreak and Hyphens before conversion. Anything
      // reading this list depends on these positions, so reordering or inserting entries changes
      // the meaning of already saved lists.
      listOf(SaversKt.a(TextAlign(it.a), SaversKt.s, this), SaversKt.a(TextDirection(it.b), SaversKt.t, this), SaversKt.a(TextUnit(it.c), SaversKt.x, this), SaversKt.a(it.d, SaversKt.m, this), SaversKt.a(it.e, Savers_androidKt.a, this), SaversKt.a(it.f, SaversKt.C, this), SaversKt.a(LineBreak(it.g), Savers_androidKt.c, this), SaversKt.a(Hyphens(it.h), SaversKt.u, this), SaversKt.a(it.i, Savers_androidKt.d, this))
    }
    5 -> with(p1 as SaverScope) {
      val it = p2 as UrlAnnotation

      it.a
    }
    6 -> with(p1 as SaverScope) {
      val it = p2 as SpanStyle

      // Fourteen entries in fixed positions: the entry at index 5 is always the literal -1 and
      // index 6 holds g unconverted. Both colour fields are turned into ULong and wrapped in Color
      // before conversion, so the two Color entries at indices 0 and 11 go through the same
      // converter SaversKt.r.
      listOf(SaversKt.a(Color(it.a.d().toULong()), SaversKt.r, this), SaversKt.a(TextUnit(it.b), SaversKt.x, this), SaversKt.a(it.c, SaversKt.n, this), SaversKt.a(it.d, SaversKt.v, this), SaversKt.a(it.e, SaversKt.w, this), -1, it.g, SaversKt.a(TextUnit(it.h), SaversKt.x, this), SaversKt.a(it.i, SaversKt.o, this), SaversKt.a(it.j, SaversKt.l, this), SaversKt.a(it.k, SaversKt.A, this), SaversKt.a(Color(it.l.toULong()), SaversKt.r, this), SaversKt.a(it.m, SaversKt.k, this), SaversKt.a(it.n, SaversKt.q, this))
    }
    7 -> with(p1 as SaverScope) {
      val it = p2 as TextLinkStyles

      // All four entries pass through the same converter SaversKt.i, so the list always has length
      // four and position alone tells them apart.
      listOf(SaversKt.a(it.a, SaversKt.i, this), SaversKt.a(it.b, SaversKt.i, this), SaversKt.a(it.c, SaversKt.i, this), SaversKt.a(it.d, SaversKt.i, this))
    }
    8 -> with(p1 as SaverScope) {
      val it = p2 as PlatformParagraphStyle

      // Two entries: a is stored as is, while b is first wrapped in EmojiSupportMatch so that it
      // can go through Savers_androidKt.b.
      listOf(it.a, SaversKt.a(EmojiSupportMatch(it.b), Savers_androidKt.b, this))
    }
    9 -> with(p1 as SaverScope) {
      val it = p2 as EmojiSupportMatch

      it.a
    }
    10 -> with(p1 as SaverScope) {
      val it = p2 as LineBreak

      it.a
    }
    11 -> with(p1 as SaverScope) {
      val it = p2 as TextMotion

      // Two entries: a is wrapped in TextMotion.Linearity and converted with Savers_androidKt.e,
      // while b is stored as is.
      listOf(SaversKt.a(TextMotion.Linearity(it.a), Savers_androidKt.e, this), it.b)
    }
    12 -> with(p1 as SaverScope) {
      val it = p2 as TextMotion.Linearity

      it.a
    }
    // Koin view model definitions of the schedule feature
    13 -> {
      val scope = p1 as Scope
      val it = p2 as ParametersHolder

      // Resolves eleven use cases by class with no qualifier and no parameters, in the order the
      // ScheduleViewModel constructor takes them. If any definition is missing, Koin throws when
      // the view model is created.
      ScheduleViewModel(scope.get(GetScheduleWeekDataUseCase::class, null, null), scope.get(GetPageUseCase::class, null, null), scope.get(IsNetworkAvailableUseCase::class, null, null), scope.get(GoToSelectDepartmentInScheduleUseCase::class, null, null), scope.get(SaveScheduleUpdatedUseCase::class, null, null), scope.get(GoToShiftDetailsUseCase::class, null, null), scope.get(GetDepartmentIdToShowInScheduleUseCase::class, null, null), scope.get(SaveDepartmentIdToShowInScheduleUseCase::class, null, null), scope.get(TrackActivityEventUseCase::class, null, null), scope.get(StartTimeAnalyticsEventUseCase::class, null, null), scope.get(StopTimeAnalyticsEventUseCase::class, null, null))
    }
    14 -> {
      val scope = p1 as Scope
      val it = p2 as ParametersHolder

      // The first constructor argument is the injection parameter at index 0, requested as a Long.
      // The list is resolved from the scope by the raw List class, so whichever List definition
      // the scope has without a qualifier is used.
      SelectDepartmentsInScheduleViewModel(it.elementAt(0, KoinDefinitionHelper.getKotlinClass(scope, "\$this\$viewModel", it, "<destruct>", java.lang.Long::class.java)), scope.get(List::class, null, null), scope.get(GoBackUseCase::class, null, null), scope.get(GoBackWithDataUseCase::class, null, null))
    }
    15 -> {
      val scope = p1 as Scope
      val it = p2 as ParametersHolder

      // Five positional injection parameters (indices 0 to 4) come first, then twenty scope
      // lookups. Callers must pass the parameters in exactly this order. Indices 3 and 4 are both
      // Long, so swapping them at the call site is not caught by any type check.
      FullCreateOrEditShiftViewModel(it.elementAt(0, KoinDefinitionHelper.getKotlinClass(scope, "\$this\$viewModel", it, "<destruct>", List::class.java)), it.elementAt(1, QuickCreateDataTransferEntity::class), it.elementAt(2, CreateShiftListener::class), it.elementAt(3, java.lang.Long::class), it.elementAt(4, java.lang.Long::class), scope.get(GetPDFormattedTimeUseCase::class, null, null), scope.get(GoToPeopleUseCase::class, null, null), scope.get(GoBackUseCase::class, null, null), scope.get(GetMobileScheduleEmployeeGroupsUseCase::class, null, null), scope.get(ControlScheduleMenuButtonUseCase::class, null, null), scope.get(IsAllowedToSendMessageUseCase::class, null, null), scope.get(IsAllowedToSendSmsUseCase::class, null, null), scope.get(GetMobileScheduleShiftTypesUseCase::class, null, null), scope.get(IsNetworkAvailableUseCase::class, null, null), scope.get(GetShiftUseCase::class, null, null), scope.get(UpdateShiftUseCase::class, null, null), scope.get(DeleteShiftUseCase::class, null, null), scope.get(TrackActivityEventUseCase::class, null, null), scope.get(GetIs24HoursFormatUseCase::class, null, null), scope.get(GoToBreaksEditorUseCase::class, null, null), scope.get(EvaluateShiftUseCase::class, null, null), scope.get(PublishShiftIgnoringWarningsUseCase::class, null, null), scope.get(PublishShiftUseCase::class, null, null), scope.get(UpdateShiftIgnoringWarningsUseCase::class, null, null), scope.get(LocalBreakCalculationUseCase::class, null, null))
    }
    16 -> {
      val scope = p1 as Scope
      val it = p2 as ParametersHolder

      // Finds the parameter by type rather than position, so it may sit at any index. When it is
      // absent, the next line throws a DefinitionParameterException whose message names
      // EmployeeSelectorParams.
      val value: Any? = it.getOrNull(EmployeeSelectorParams::class)
      if (value == null) throw DefinitionParameterException("No value found for type '" + KClassExtKt.a(EmployeeSelectorParams::class) + "'")
      val params = value as EmployeeSelectorParams

      // Spreads seven fields of the params object into the constructor and adds the one use case
      // taken from the scope.
      EmployeeSelectorViewModel(params.departmentId, params.employeeGroupId, params.date, params.startTime, params.endTime, params.timeZone, params.shiftId, scope.get(GetMobileScheduleEmployeesUseCase::class, null, null))
    }
    // Item key of a schedule row
    17 -> {
      // The key depends only on the position: index 3 gives "ScheduleRow-3". The row state is cast
      // but never read, so keys stay unique only as long as the indices do.
      val index = p1 as Int
      p2 as ShiftsRowViewState

      "ScheduleRow-" + index
    }
    // Orders two shifts by delegating to ScheduleService.compareShiftStart and returning its
    // result unchanged.
    18 -> ScheduleService.compareShiftStart(p1 as BPShift, p2 as BPShift)

    // Orders two roles by delegating to ScheduleService.compareRoleNames and returning its result
    // unchanged.
    19 -> ScheduleService.compareRoleNames(p1 as RoleInShift, p2 as RoleInShift)

    20 -> with(p1 as SaverScope) {
      // The state's a field is cast to SnapshotMutableIntStateImpl before h() is called, so a
      // ScrollState backed by any other state class throws a ClassCastException here.
      val it = p2 as ScrollState

      (it.a as SnapshotMutableIntStateImpl).h()
    }
    // Recomposition restarts of composables without parameters
    21 -> {
      // Restarts the composable with the current composer and RecomposeScopeImplKt.a(1). Unit is
      // returned explicitly because this function object must always produce a value.
      SearchInputKt.c(p1 as Composer, RecomposeScopeImplKt.a(1))
      Unit
    }
    22 -> {
      // Same restart pattern as kind 21, for SearchInputKt.b.
      SearchInputKt.b(p1 as Composer, RecomposeScopeImplKt.a(1))
      Unit
    }
    23 -> {
      // Same restart pattern, for SegmentedButtonKt.a.
      SegmentedButtonKt.a(p1 as Composer, RecomposeScopeImplKt.a(1))
      Unit
    }
    // Serializer lookups for parametrized classes
    24 -> {
      val clazz = p1 as KClass<Any>
      val types = p2 as List<KType>

      // Looks up serializers for every type argument with the flag set to true; the !! turns a
      // null result into a NullPointerException instead of passing null on.
      val serializers = SerializersKt.g(SerializersModuleKt.a, types, true)!!
      // The CapturingLambdaDispatcher of kind 4 is built over the same types list; the lookup's
      // result, which may be null, is returned as is.
      SerializersKt.a(clazz, serializers, CapturingLambdaDispatcher(4, types))
    }
    25 -> {
      val clazz = p1 as KClass<Any>
      val types = p2 as List<KType>

      val serializers = SerializersKt.g(SerializersModuleKt.a, types, true)!!
      // Same lookup as kind 24, but the dispatcher passed in has kind 5.
      val serializer = SerializersKt.a(clazz, serializers, CapturingLambdaDispatcher(5, types))
      // Only a found serializer is passed to BuiltinSerializersKt.d; a null lookup result stays
      // null.
      if (serializer != null) BuiltinSerializersKt.d(serializer) else null
    }
    // Koin singletons for the service layer
    26 -> with(p1 as Scope) {
      val it = p2 as ParametersHolder

      // Obtains the instance from ServiceFactory.getInsatnce by Java class and casts it, so a
      // factory result of another type throws a ClassCastException.
      ServiceFactory.getInsatnce(RoleService::class.java) as RoleService
    }
    27 -> with(p1 as Scope) {
      val it = p2 as ParametersHolder

      // Same pattern as kind 26, for the ScheduleService.
      ServiceFactory.getInsatnce(ScheduleService::class.java) as ScheduleService
    }
    28 -> with(p1 as Scope) {
      val it = p2 as ParametersHolder

      // Same pattern as kind 26, for the AvailabilityService.
      ServiceFactory.getInsatnce(AvailabilityService::class.java) as AvailabilityService
    }
    else -> with(p1 as Scope) {
      // Catch-all branch: every kind other than 0 to 28 produces the SystemService. A mistyped
      // kind therefore yields this service rather than an error, provided p1 is a Scope.
      val it = p2 as ParametersHolder

      ServiceFactory.getInsatnce(SystemService::class.java) as SystemService
    }
  }
}
