/*
 * Applies a drop-down selection change to the bound CreateOrEditEmployeeViewModel. It maps over
 * the current fields and finds the one whose id equals fieldId and whose type is DropDownValue.
 * That field's fieldType is replaced with a copy holding the new selected index. A state copy with
 * the rebuilt list is then published.
 */
package planday.feature.people.createoreditemployee.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.people.createoreditemployee.viewmodel.CreateEditValueTypeViewData
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal class DropDownValueChanged(
  arity: Int,
  boundReceiver: Any?,
  className: Class<*>,
  name: String,
  sig: String,
  flags: Int,
) :
  FunctionReferenceImpl(arity, boundReceiver, className, name, sig, flags),
  Function2<String, Int, Any?> {
  override fun invoke(fieldId: String, index: Int) {
    val receiver = this.receiver as CreateOrEditEmployeeViewModel
    receiver.viewState.apply {
      val update = { value: CreateEditValueTypeViewData.DropDownValue -> value.copy(selected = index) }
      // Only the matching drop-down field gets the new selection
      val fields = state.value.fields.map { field ->
        val fieldType = field.fieldType
        if (fieldId == field.id && fieldType is CreateEditValueTypeViewData.DropDownValue) {
          // The index is stored as given. If no drop-down field matches fieldId, every field stays
          // as it was, but a new state copy is still published.
          field.copy(fieldType = update.invoke(fieldType) as CreateEditValueTypeViewData.DropDownValue)
        } else {
          field
        }
      }
      mutableState.value = state.value.copy(fields = fields)
    }
  }
}
