package planday.feature.people.usecases

import com.dorvofen.ui.navigation.Navigator
import planday.domain.mobilepeopleapp.models.Group
import planday.domain.mobilepeopleapp.usecases.GoToSelectGroupsUseCase
import planday.feature.people.selectgroups.view.SelectGroupsFragment

class GoToSelectGroupsUseCaseImpl(private val navigator: Navigator) : GoToSelectGroupsUseCase {
    override fun navigate(selectedGroups: java.util.ArrayList<Group>?) {
        // Opens as a slide-up screen with no back-stack entry; the group list may be null.
        navigator.navigateTo(SelectGroupsFragment().apply {
            initiallySelectedGroups = selectedGroups
        }, Navigator.AnimType.SlideUp, addToBackStack = false)
    }
}
