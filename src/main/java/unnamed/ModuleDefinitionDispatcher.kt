/*
 * A single two-argument function whose body is chosen by kind, covering unrelated uses. Kinds 0–9
 * produce service objects, 10 gives the system clock, 11 reads a sheet state, and 12–19 render
 * shift-tile previews. Kinds 21–27 construct use cases and view models from a Koin Scope and
 * ParametersHolder, while 20 and every kind from 28 up build string keys. Arguments are cast
 * inside each branch, so callers must pass the types the chosen kind expects. A kind that ignores
 * an argument accepts anything there, including null, and callers must cast the result back
 * because its type varies by kind.
 */
package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dorvofen.ninetofiveapp.core.PDCommonServiceImpl
import com.dorvofen.ninetofiveapp.core.biz.AttachmentService
import com.dorvofen.ninetofiveapp.core.biz.AuthenticateService
import com.dorvofen.ninetofiveapp.core.biz.DepartmentService
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService
import com.dorvofen.ninetofiveapp.core.biz.EventService
import com.dorvofen.ninetofiveapp.core.biz.PositionService
import com.dorvofen.ninetofiveapp.core.biz.ProfileService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.biz.ShiftServiceLegacy
import com.dorvofen.ninetofiveapp.core.biz.YourHoursServiceLegacy
import com.dorvofen.ui.navigation.Navigator
import com.dorvofen.ui.usecase.GetPDFormattedTimeUseCase
import kotlin.time.Clock
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.general.usecases.GetPageUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.GoToPersonalApprovalUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.messages.usecases.GoToComposeMessageWithRecipient
import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity
import planday.domain.mobile_schedule.entities.SwapShiftDetailsEntity
import planday.domain.mobile_schedule.usecases.GetColleaguesAtWorkUseCase
import planday.domain.mobile_schedule.usecases.GetShiftDetailsUseCase
import planday.domain.mobile_schedule.usecases.GoToShiftDetailsUseCase
import planday.domain.mobile_schedule.usecases.IsShiftBreakPreferenceExpandedUseCase
import planday.domain.mobile_schedule.usecases.SetShiftBreakPreferenceExpandedUseCase
import planday.domain.shiftrequests.MobileShiftRequestRepository
import planday.domain.shiftrequests.usecases.CancelHandoverRequestUseCase
import planday.domain.shiftrequests.usecases.CancelRequestShiftTransactionUseCase
import planday.domain.shiftrequests.usecases.CancelSellShiftTransactionUseCase
import planday.domain.shiftrequests.usecases.CancelSwapRequestUseCase
import planday.domain.shiftrequests.usecases.GoToHandoverTransactionUseCase
import planday.domain.shiftrequests.usecases.GoToSwapTransactionUseCase
import planday.domain.shiftrequests.usecases.RequestShiftTransactionUseCase
import planday.domain.shiftrequests.usecases.SellShiftTransactionUseCase
import planday.feature.feature_shifts.usecase.GoToShiftDetailsUseCaseImpl
import planday.feature.feature_shifts.usecase.GoToSwapRequestedUseCase
import planday.feature.feature_shifts.view.ShiftActionNormalUserListener
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewModel
import planday.feature.feature_shifts.viewmodel.SwapRequestedViewModel
import planday.feature.schedule.view.components.shifttile.ShiftTileAllSignalsPreview
import planday.feature.schedule.view.components.shifttile.ShiftTileBasicPreview
import planday.feature.schedule.view.components.shifttile.ShiftTileDefaultPreview
import planday.feature.schedule.view.components.shifttile.ShiftTileOffsetPreview
import planday.feature.schedule.view.components.shifttile.ShiftTileSingleTimePreview
import planday.feature.schedule.view.components.shifttile.ShiftTileStatefulPreview
import planday.feature.schedule.view.components.shifttile.ShiftTileTimeRangesPreview
import planday.feature.schedule.view.components.shifttile.ShiftTileToggleStatePreview
import planday.features.shifttypeselector.view.ShiftTypeSelectorCallback
import planday.features.shifttypeselector.viewmodel.ShiftTypeSelectorViewModel
import planday.repositories.mobile_schedule.usecase.GetShiftTypesUseCase
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

// One class serves many two-argument lambdas; kind selects which body runs.
class ModuleDefinitionDispatcher(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The leading Int is discarded, so both constructors behave identically for the same kind.
     */
    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * Kind 1 and kinds 21–27 call a constructor, so they create a new instance on every call.
     * Preview kinds return Unit, and every other kind returns a value.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            // Kinds 0 and 2–9 differ only in the interface class handed to ServiceFactory. Kind 1
            // instead instantiates a concrete class directly.
            0 -> return ServiceFactory.createService(ShiftServiceLegacy::class.java)
            1 -> return PDCommonServiceImpl()
            2 -> return ServiceFactory.createService(YourHoursServiceLegacy::class.java)
            3 -> return ServiceFactory.createService(PositionService::class.java)
            4 -> return ServiceFactory.createService(EventService::class.java)
            5 -> return ServiceFactory.createService(ProfileService::class.java)
            6 -> return ServiceFactory.createService(AuthenticateService::class.java)
            7 -> return ServiceFactory.createService(AttachmentService::class.java)
            8 -> return ServiceFactory.createService(EmployeeService::class.java)
            9 -> return ServiceFactory.createService(DepartmentService::class.java)
            // Returns the shared system clock object rather than constructing one.
            10 -> return Clock.System
            // Only second is read and first is ignored. A second that is not a SheetState throws
            // ClassCastException.
            11 -> return (second as SheetState).currentValue
            12 -> {
                // Kinds 12–19 take the Composer from first and ignore second. Each passes the same
                // changed mask, updateChangedFlags(1), and differs only in which preview it calls.
                ShiftTileStatefulPreview(first as Composer, updateChangedFlags(1))
                return Unit
            }
            13 -> {
                ShiftTileSingleTimePreview(first as Composer, updateChangedFlags(1))
                return Unit
            }
            14 -> {
                ShiftTileDefaultPreview(first as Composer, updateChangedFlags(1))
                return Unit
            }
            15 -> {
                ShiftTileTimeRangesPreview(first as Composer, updateChangedFlags(1))
                return Unit
            }
            16 -> {
                ShiftTileBasicPreview(first as Composer, updateChangedFlags(1))
                return Unit
            }
            17 -> {
                ShiftTileToggleStatePreview(first as Composer, updateChangedFlags(1))
                return Unit
            }
            18 -> {
                ShiftTileOffsetPreview(first as Composer, updateChangedFlags(1))
                return Unit
            }
            19 -> {
                ShiftTileAllSignalsPreview(first as Composer, updateChangedFlags(1))
                return Unit
            }
            // Builds a key from an Int, so first = 3 gives "ShiftType-3". A first that is not an
            // Int, including null, makes the cast throw.
            20 -> return "ShiftType-" + (first as Int)
            21 -> {
                val scope = first as Scope
                val holder = second as ParametersHolder
                // Parameter position 0 must hold a nullable Long and position 1 the callback, so
                // the caller's parameter order has to match these indexes. Only the use case is
                // resolved from the scope.
                return ShiftTypeSelectorViewModel(
                    holder.elementAt<Long?>(0, Long::class),
                    holder.elementAt<ShiftTypeSelectorCallback>(1, ShiftTypeSelectorCallback::class),
                    scope.get<GetShiftTypesUseCase>()
                )
            }
            22 -> {
                val scope = first as Scope
                val holder = second as ParametersHolder
                // The listener is optional: getOrNull yields null when the holder carries none of
                // that type, while the Navigator must resolve from the scope.
                return GoToShiftDetailsUseCaseImpl(
                    scope.get<Navigator>(),
                    holder.getOrNull<ShiftActionNormalUserListener>(ShiftActionNormalUserListener::class)
                )
            }
            23 -> {
                val scope = first as Scope
                // Kinds 23–25 read only the scope and ignore second, so they need no parameters.
                return CancelSwapRequestUseCase(
                    scope.get<MobileShiftRequestRepository>()
                )
            }
            24 -> {
                val scope = first as Scope
                return CancelHandoverRequestUseCase(
                    scope.get<MobileShiftRequestRepository>()
                )
            }
            25 -> {
                val scope = first as Scope
                // The only dependency is the Navigator resolved from the scope.
                return GoToSwapRequestedUseCase(
                    scope.get<Navigator>()
                )
            }
            26 -> {
                val scope = first as Scope
                val holder = second as ParametersHolder
                // Three positional parameters come first: a Long, an assignment type and a list.
                // Twenty-one scope lookups follow, each resolved at call time, so any missing
                // definition makes construction fail. The list is fetched by raw List::class, so
                // its element type is not checked here.
                return ShiftDetailsViewModel(
                    holder.elementAt<Long>(0, Long::class),
                    holder.elementAt<ShiftAssignmentTypeEntity>(
                        1,
                        ShiftAssignmentTypeEntity::class
                    ),
                    holder.elementAt(
                        2,
                        List::class
                    ),
                    scope.get<GetShiftDetailsUseCase>(),
                    scope.get<SellShiftTransactionUseCase>(),
                    scope.get<CancelSwapRequestUseCase>(),
                    scope.get<CancelHandoverRequestUseCase>(),
                    scope.get<CancelSellShiftTransactionUseCase>(),
                    scope.get<RequestShiftTransactionUseCase>(),
                    scope.get<CancelRequestShiftTransactionUseCase>(),
                    scope.get<GetColleaguesAtWorkUseCase>(),
                    scope.get<IsNetworkAvailableUseCase>(),
                    scope.get<GoToHandoverTransactionUseCase>(),
                    scope.get<GoToSwapTransactionUseCase>(),
                    scope.get<GoToComposeMessageWithRecipient>(),
                    scope.get<GoToPersonalApprovalUseCase>(),
                    scope.get<GoToSwapRequestedUseCase>(),
                    scope.get<GetPageUseCase>(),
                    scope.get<GoBackWithDataUseCase>(),
                    scope.get<LogFirebaseAnalyticsEventUseCase>(),
                    scope.get<IsShiftBreakPreferenceExpandedUseCase>(),
                    scope.get<SetShiftBreakPreferenceExpandedUseCase>(),
                    scope.get<GetPDFormattedTimeUseCase>(),
                    scope.get<TrackActivityEventUseCase>()
                )
            }
            27 -> {
                val scope = first as Scope
                val holder = second as ParametersHolder
                // Uses the same positional layout as kind 26, except that position 1 holds a
                // SwapShiftDetailsEntity. Seven scope lookups follow.
                return SwapRequestedViewModel(
                    holder.elementAt<Long>(0, Long::class),
                    holder.elementAt<SwapShiftDetailsEntity>(1, SwapShiftDetailsEntity::class),
                    holder.elementAt(
                        2,
                        List::class
                    ),
                    scope.get<CancelSwapRequestUseCase>(),
                    scope.get<GoToShiftDetailsUseCase>(),
                    scope.get<GoBackUseCase>(),
                    scope.get<GoBackWithDataUseCase>(),
                    scope.get<LogFirebaseAnalyticsEventUseCase>(),
                    scope.get<IsNetworkAvailableUseCase>(),
                    scope.get<TrackActivityEventUseCase>()
                )
            }
            // For example, first = 2 gives "BusinessSizeBottomSheet-2". Any kind not matched
            // above, including kinds above 28 and negative kinds, falls to the last branch and
            // yields a "LanguageBottomSheet-" key.
            28 -> return "BusinessSizeBottomSheet-" + (first as Int)
            else -> return "LanguageBottomSheet-" + (first as Int)
        }
    }
}
