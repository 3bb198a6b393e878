/*
 * Navigates to a newly created PayslipsFragment on each call, using PAYSLIP_FRAGMENT as the tag.
 */
package planday.features.documents.usecases

import com.dorvofen.ui.navigation.Navigator

import planday.domain.general.usecases.GoToPayslipsUseCase
import planday.features.documents.view.PayslipsFragment

internal class GoToPayslipsUseCaseImpl(
    private val navigator: Navigator,
) : GoToPayslipsUseCase {
    override fun execute() {
        navigator.navigateTo(PayslipsFragment(), tag = "PAYSLIP_FRAGMENT")
    }
}
