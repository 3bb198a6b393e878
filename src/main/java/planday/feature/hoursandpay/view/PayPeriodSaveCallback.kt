/*
 * Handles the pay-period save on a bound HoursAndPayViewModel. If the default period is already
 * active, or a custom period was chosen, it only closes the picker. Otherwise it switches back to
 * the default period, tracks the save, closes the picker and reloads with no explicit dates.
 */
package planday.feature.hoursandpay.view

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1
import kotlin.math.abs
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewModel
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.PayTransparencyEvents

@Suppress("detekt.UnusedPrivateMember")
private class PayPeriodSaveCallback(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Boolean, Any?> {
    override fun invoke(isDefaultPeriodSelected: Boolean): Unit =
        with(receiver as HoursAndPayViewModel) {
            // Choosing the default while it is already in use records no event and does not
            // reload.
            if (viewState.state.value.isDefaultPeriod || !isDefaultPeriodSelected) {
                viewState.mutableState.value = viewState.state.value.copy(
                    showDatePicker = false,
                )
            } else {
                // This is the inclusive span of the default period, for example ends 13 days apart
                // give 14. The !! throws if either default date is null.
                val daysOfSpan = abs(defaultEndDate!!.toEpochDays() - defaultStartDate!!.toEpochDays()) + 1

                trackActivityEventUseCase.trackEvent(
                    PayTransparencyEvents.PayrollRangeSaved(
                        ArrayList(listOf(NavigationPath.PayPeriodPicker) + navigationPath),
                        false,
                        daysOfSpan.toInt(),
                    ),
                )

                viewState.mutableState.value = viewState.state.value.copy(
                    showDatePicker = false,
                    isDefaultPeriod = true,
                )
                updateDateRange(null, null)
            }
        }
}
