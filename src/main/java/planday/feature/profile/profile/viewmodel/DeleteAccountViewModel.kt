/*
 * Holds what the delete-account screen needs: the injected back and send-email use cases and a
 * fixed support address.
 */
package planday.feature.profile.profile.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoToSendEmailUseCase

internal class DeleteAccountViewModel @Inject constructor(
    val goBackUseCase: GoBackUseCase,
    val goToSendEmailUseCase: GoToSendEmailUseCase
) : ViewModel() {

    /**
     * Hard-coded constant, not read from configuration or from either use case.
     */
    val customerSupportEmail: String = "support@company.example"

}
