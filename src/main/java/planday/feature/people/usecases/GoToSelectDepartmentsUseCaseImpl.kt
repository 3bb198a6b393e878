/*
 * Opens the department picker as a slide-up screen, seeded with the departments already chosen and
 * whether a primary department may be set.
 */
package planday.feature.people.usecases

import com.dorvofen.ui.navigation.Navigator
import planday.domain.mobilepeopleapp.entities.PeopleSelectedDepartmentEntity
import planday.domain.mobilepeopleapp.usecases.GoToSelectDepartmentsUseCase
import planday.feature.people.selectdepartments.view.SelectDepartmentsFragment

class GoToSelectDepartmentsUseCaseImpl(private val navigator: Navigator) : GoToSelectDepartmentsUseCase {
    override fun navigate(selectedDepartments: java.util.ArrayList<*>, isPrimaryDepartmentEnabled: Boolean) {
        navigator.navigateTo(SelectDepartmentsFragment().apply {
            // The explicit this is needed because the parameter shadows the fragment property of
            // the same name.
            this.isPrimaryDepartmentEnabled = isPrimaryDepartmentEnabled
            // The domain interface passes an untyped ArrayList, so the element type is not checked
            // here, only when elements are read.
            @Suppress("UNCHECKED_CAST") initiallySelectedDepartments = selectedDepartments as List<PeopleSelectedDepartmentEntity>
        }, Navigator.AnimType.SlideUp)
    }
}
