/*
 * Removes one employee-group chip from a field on the bound CreateOrEditEmployeeViewModel. It
 * passes updateEmployeeGroupsValue a lambda that drops every chip whose id equals groupId, sets
 * hasChangedGroups, and then publishes the returned fields.
 */
package planday.feature.people.createoreditemployee.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal class EmployeeGroupsChanged(
  arity: Int,
  boundReceiver: Any?,
  className: Class<*>,
  name: String,
  sig: String,
  flags: Int,
) :
  FunctionReferenceImpl(arity, boundReceiver, className, name, sig, flags),
  Function2<String, Long, Any?> {
  override fun invoke(fieldId: String, groupId: Long) {
    val receiver = this.receiver as CreateOrEditEmployeeViewModel
    receiver.viewState.apply {
      val fields = state.value
        .updateEmployeeGroupsValue({ it.copy(value = it.value.filterNot { chip -> chip.id == groupId }) }, fieldId)
      // This is set even when no chip matched groupId.
      receiver.hasChangedGroups = true
      mutableState.value = state.value.copy(fields = fields)
    }
  }
}
