/*
 * Applies the enabled flag captured at construction to an argument whose type depends on index.
 * The result is either a rebuilt view-data object carrying the flag or a Boolean computed from the
 * flag and the argument. A mismatched argument type throws at the cast.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.n
import io.getstream.chat.android.state.plugin.logic.querychannels.internal.QueryChannelsLogic
import planday.feature.people.createoreditemployee.viewmodel.CreateEditValueTypeViewData
import planday.feature.recipient_selector.viewmodel.DepartmentsTabViewData
import planday.feature.recipient_selector.viewmodel.EmployeesTabViewData
import planday.feature.recipient_selector.viewmodel.GroupsTabViewData

class ValueUpdater (
    @JvmField val enabled: Boolean,
    @JvmField val index: Int,

) : Function1<Any?, Any?>{

    override operator fun invoke(it: Any?): Any? {

        when (index) {
            0 -> {
                val pair = it as Pair<*, *>
                // Yields false only when enabled is true and the Z check on the pair's first
                // String passes; with enabled false it always yields true.
                return if (enabled && (pair.first as String).Z("\$", false)) false else true
            }
            1 -> {
                it as CreateEditValueTypeViewData.BooleanValue
                // The incoming value is only type-checked; the result carries enabled, not
                // anything read from it.
                return CreateEditValueTypeViewData.BooleanValue(enabled)
            }
            2 -> {
                it as CreateEditValueTypeViewData.PublicInfoValue
                return CreateEditValueTypeViewData.PublicInfoValue(enabled)
            }
            3 -> {
                return DepartmentsTabViewData.copyWithDefaults(it as DepartmentsTabViewData, null, null, false, false, false, enabled,
                    null, null, false, false, 479)
            }
            4 -> {
                return EmployeesTabViewData.copyWithDefaults(it as EmployeesTabViewData, null, null, false, false, false, enabled, null,
                    null, false, false, 479)
            }
            5 -> {
                return GroupsTabViewData.copyWithDefaults(it as GroupsTabViewData, null, null, false, false, enabled, null, false, false,
                    479)
            }
            6 -> {
                it as QueryChannelsLogic
                // True when the Boolean at it.d.a.p.value is true or enabled is true; a
                // non-Boolean value there throws.
                return if ((it.d.a.p.value as Boolean) || enabled) true else false
            }
            else -> {
                it as SemanticsPropertyReceiver
                it.n(enabled)
                return Unit
            }
        }
    }
  
}
