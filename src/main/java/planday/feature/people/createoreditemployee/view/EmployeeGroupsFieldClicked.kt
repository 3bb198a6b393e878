/*
 * Opens group selection for an employee-groups field. It records fieldId on the view model as
 * selectedEmployeeGroupFieldId and looks up that field's EmployeeGroupsValue in the current state.
 * Each of its chips is converted to a PeopleSelectedGroupEntity of id and label. The resulting
 * list is handed to goToSelectGroupsUseCase.navigate.
 */
package planday.feature.people.createoreditemployee.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.people.createoreditemployee.viewmodel.CreateEditValueTypeViewData
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel
import planday.domain.mobilepeopleapp.entities.PeopleSelectedGroupEntity

internal class EmployeeGroupsFieldClicked(
  arity: Int,
  boundReceiver: Any?,
  className: Class<*>,
  name: String,
  sig: String,
  flags: Int,
) :
  FunctionReferenceImpl(arity, boundReceiver, className, name, sig, flags),
  Function1<String, Any?> {
  override fun invoke(fieldId: String) {
    val receiver = this.receiver as CreateOrEditEmployeeViewModel
    receiver.selectedEmployeeGroupFieldId = fieldId
    val value = receiver.viewState
      .state
      .value
      .fields
      .firstOrNull { it.id == fieldId && it.fieldType is CreateEditValueTypeViewData.EmployeeGroupsValue }
      ?.fieldType as? CreateEditValueTypeViewData.EmployeeGroupsValue

    // With no matching field the list is empty rather than null, so navigation still happens.
    receiver.goToSelectGroupsUseCase.navigate(ArrayList(value
      ?.value
      ?.map { option ->
        PeopleSelectedGroupEntity(option.id, option.label)
      }.orEmpty())
    )
  }
}
