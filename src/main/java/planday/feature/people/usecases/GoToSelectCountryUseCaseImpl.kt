package planday.feature.people.usecases

import com.dorvofen.ui.navigation.Navigator
import planday.domain.mobilepeopleapp.usecases.GoToSelectCountryUseCase
import planday.feature.people.country.view.SelectCountryFragment

class GoToSelectCountryUseCaseImpl(private val navigator: Navigator) : GoToSelectCountryUseCase {
    override fun navigate(countryId: Long?) {
        // Opens as a slide-up screen on the back stack, which the picked country's result pops
        // (Navigator.deliverResult); the possibly null countryId is set before the fragment is handed over.
        navigator.navigateTo(SelectCountryFragment().apply {
            initiallySelectedCountryId = countryId
        }, Navigator.AnimType.SlideUp)
    }
}
