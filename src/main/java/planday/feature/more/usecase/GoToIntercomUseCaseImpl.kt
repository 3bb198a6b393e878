/*
 * Opens the Intercom messenger by presenting it through the SDK's shared client instance.
 */
package planday.feature.more.usecase

import io.intercom.android.sdk.Intercom
import planday.domain.general.usecases.GoToIntercomUseCase

class GoToIntercomUseCaseImpl : GoToIntercomUseCase {

    override fun execute() {
        Intercom.client().present()
    }
}
