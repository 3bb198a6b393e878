/*
 * Implements the domain GoToPeopleUseCase by pushing a PeopleFragment through the Navigator.
 */
package planday.feature.people.usecases

import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoToPeopleUseCase
import planday.feature.people.people.view.PeopleFragment

class GoToPeopleUseCaseImpl (private val navigator: Navigator) : GoToPeopleUseCase {
    override fun openPeople(addToBackStack: Boolean) {
        // Each call builds a fresh fragment, and the caller decides back-stack placement.
        navigator.navigateTo(PeopleFragment(), addToBackStack = addToBackStack)
    }
}
