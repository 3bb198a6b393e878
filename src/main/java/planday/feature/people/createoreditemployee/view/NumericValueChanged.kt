/*
 * Applies a changed number to the NumericValue field of the bound CreateOrEditEmployeeViewModel
 * whose id equals fieldId. The number arrives as a String and is stored as one, so this step does
 * no parsing. Other fields are kept, and a state copy with the rebuilt list replaces the current
 * one.
 */
package planday.feature.people.createoreditemployee.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.people.createoreditemployee.viewmodel.CreateEditValueTypeViewData
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal class NumericValueChanged(
  arity: Int,
  boundReceiver: Any?,
  className: Class<*>,
  name: String,
  sig: String,
  flags: Int,
) :
  FunctionReferenceImpl(arity, boundReceiver, className, name, sig, flags),
  Function2<String, String, Any?> {
  override fun invoke(fieldId: String, number: String) {
    val receiver: CreateOrEditEmployeeViewModel = this.receiver as CreateOrEditEmployeeViewModel
    receiver.viewState.apply {
      val update = { value: CreateEditValueTypeViewData.NumericValue -> value.copy(value = number) }
      // Only the matching numeric field gets the new number
      val fields = state.value.fields.map { field ->
        val fieldType = field.fieldType
        if (fieldId == field.id && fieldType is CreateEditValueTypeViewData.NumericValue) {
          field.copy(fieldType = update.invoke(fieldType) as CreateEditValueTypeViewData.NumericValue)
        } else {
          field
        }
      }
      // A new state copy is assigned even when no field matched fieldId.
      mutableState.value = state.value.copy(fields = fields)
    }
  }
}
