/*
 * Turns the screen's back action into a single GoBackUseCase call with argument 1.
 */
package planday.features.messages.chat.files

import androidx.lifecycle.ViewModel
import planday.domain.general.usecases.GoBackUseCase

class ChannelFilesAttachmentsViewModel(
    val goBackUseCase: GoBackUseCase,
) : ViewModel() {

    fun goBack() {
        goBackUseCase.goBack(1)
    }
}
