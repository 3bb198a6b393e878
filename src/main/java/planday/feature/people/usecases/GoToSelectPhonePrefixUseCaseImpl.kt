package planday.feature.people.usecases

import com.dorvofen.ui.navigation.Navigator
import planday.domain.mobilepeopleapp.usecases.GoToSelectPhonePrefixUseCase
import planday.feature.people.phoneprefix.view.SelectPhonePrefixFragment

class GoToSelectPhonePrefixUseCaseImpl(private val navigator: Navigator) : GoToSelectPhonePrefixUseCase {
    override fun navigate(phonePrefixId: Long?) {
        // Opens as a slide-up screen on the back stack, which the picked prefix's result pops; the
        // phonePrefixId may be null.
        navigator.navigateTo(SelectPhonePrefixFragment().apply {
            initiallySelectedPhonePrefixId = phonePrefixId
        }, Navigator.AnimType.SlideUp)
    }
}
