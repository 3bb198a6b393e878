/*
 * Keeps the Navigator it is built with as a public property.
 */
package planday.feature.people.usecases

import com.dorvofen.ui.navigation.Navigator

class GoToEmployeesInDepartmentUseCase (val navigator: Navigator) {
}
