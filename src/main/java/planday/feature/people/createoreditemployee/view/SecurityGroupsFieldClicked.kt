/*
 * Opens security-group selection for a field. It stores fieldId as selectedSecurityGroupFieldId
 * and finds that field's SecurityGroupsValue in the current state. It then navigates through
 * goToSelectSecurityGroupsUseCase.navigator to a new SelectSecurityGroupsFragment with a slide-up
 * animation. The fragment is preloaded with the field's chips as PeopleSelectedSecurityGroupEntity
 * items.
 */
package planday.feature.people.createoreditemployee.view

import kotlin.jvm.internal.FunctionReferenceImpl
import com.dorvofen.ui.navigation.Navigator
import planday.domain.mobilepeopleapp.entities.PeopleSelectedSecurityGroupEntity
import planday.feature.people.createoreditemployee.viewmodel.CreateEditValueTypeViewData
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel
import planday.feature.people.securitygroups.view.SelectSecurityGroupsFragment

internal class SecurityGroupsFieldClicked(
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
    receiver.selectedSecurityGroupFieldId = fieldId
    val value = receiver.viewState
      .state
      .value
      .fields
      .firstOrNull { it.id == fieldId && it.fieldType is CreateEditValueTypeViewData.SecurityGroupsValue }
      ?.fieldType as? CreateEditValueTypeViewData.SecurityGroupsValue

    receiver.goToSelectSecurityGroupsUseCase.navigator.navigateTo(
      SelectSecurityGroupsFragment().apply {
        // Unlike the employee-groups path, a missing field leaves this null rather than an empty
        // list. The list is set on the fragment before the fragment is handed to the navigator.
        initiallySelectedSecurityGroups = value
          ?.value
          ?.map { option ->
            PeopleSelectedSecurityGroupEntity(option.id, option.label)
          }
      },
      Navigator.AnimType.SlideUp,
    )
  }
}
