/*
 * Applies edited e-mail text to the bound CreateOrEditEmployeeViewModel. Each field is checked
 * against fieldId and the EmailValue type. The field that matches gets a copy of its value with
 * the new text, and the others pass through unchanged. A copied state holding the new field list
 * is then written to mutableState.
 */
package planday.feature.people.createoreditemployee.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.people.createoreditemployee.viewmodel.CreateEditValueTypeViewData
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal class EmailValueChanged(
  arity: Int,
  boundReceiver: Any?,
  className: Class<*>,
  name: String,
  sig: String,
  flags: Int,
) :
  FunctionReferenceImpl(arity, boundReceiver, className, name, sig, flags),
  Function2<String, String, Any?> {
  override fun invoke(fieldId: String, text: String) {
    val receiver = this.receiver as CreateOrEditEmployeeViewModel
    receiver.viewState.apply {
      val update = { value: CreateEditValueTypeViewData.EmailValue -> value.copy(text = text) }
      // Only the matching e-mail field gets the new text
      val fields = state.value.fields.map { field ->
        val fieldType = field.fieldType
        if (fieldId == field.id && fieldType is CreateEditValueTypeViewData.EmailValue) {
          // The text is stored as typed, with no format check here. If two fields shared this id
          // and type, both would be updated.
          field.copy(fieldType = update.invoke(fieldType) as CreateEditValueTypeViewData.EmailValue)
        } else {
          field
        }
      }
      mutableState.value = state.value.copy(fields = fields)
    }
  }
}
