/*
 * Holds the Navigator it is given, visible only within its module.
 */
package planday.feature.schedule.usecases

import com.dorvofen.ui.navigation.Navigator

class GoToSelectDepartmentInScheduleUseCase constructor(
    internal val navigator :Navigator
)  {

    //TODO Implement this screen
}
