package planday.feature.people.usecases

import com.dorvofen.ui.navigation.Navigator
import planday.domain.mobilepeopleapp.entities.PeopleSelectedGroupEntity
import planday.domain.mobilepeopleapp.usecases.GoToSelectGroupsUseCase
import planday.feature.people.selectgroups.view.SelectGroupsFragment

class GoToSelectGroupsUseCaseImpl(private val navigator: Navigator) : GoToSelectGroupsUseCase {
    override fun navigate(selectedGroups: java.util.ArrayList<*>) {
        // Opens as a slide-up screen on the back stack, which deliverResult pops; the group list may be null.
        navigator.navigateTo(SelectGroupsFragment().apply {
            @Suppress("UNCHECKED_CAST") initiallySelectedGroups = selectedGroups as List<PeopleSelectedGroupEntity>
        }, Navigator.AnimType.SlideUp)
    }
}
