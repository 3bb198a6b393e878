/*
 * Exposes the back-navigation use case that the fragment's navigation icon calls.
 */
package planday.features.messages.chat.media

import androidx.lifecycle.ViewModel
import planday.domain.general.usecases.GoBackUseCase

class ChannelMediaAttachmentsViewModel(
    val goBackUseCase: GoBackUseCase,
) : ViewModel() {
}
