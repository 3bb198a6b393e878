package planday.feature.people.usecases

import com.dorvofen.ui.navigation.Navigator
import planday.domain.mobilepeopleapp.usecases.GoToSelectStateUseCase
import planday.feature.people.state.view.SelectStateFragment

class GoToSelectStateUseCaseImpl(private val navigator: Navigator) : GoToSelectStateUseCase {
    override fun navigate(countryId: Long, stateId: Long?) {
        // The country id is required, while the state id may be null; both are set before the
        // slide-up screen opens on the back stack, which the picked state's result pops.
        navigator.navigateTo(SelectStateFragment().apply {
            initiallySelectedStateId = stateId
            selectedCountryId = countryId
        }, Navigator.AnimType.SlideUp)
    }
}
