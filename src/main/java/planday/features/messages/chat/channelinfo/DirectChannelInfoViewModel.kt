/*
 * Holds, for the direct-channel info screen, the use cases for going back and for opening pinned
 * messages, media and file attachments. The shown class only keeps them as private fields.
 */
package planday.features.messages.chat.channelinfo

import androidx.lifecycle.ViewModel
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.messages.usecases.GoToFilesAttachments
import planday.domain.messages.usecases.GoToMediaAttachments
import planday.domain.messages.usecases.GoToPinnedMessages

internal class DirectChannelInfoViewModel(
    private val goBackUseCase: GoBackUseCase,
    private val goToPinnedMessages: GoToPinnedMessages,
    private val goToMediaAttachments: GoToMediaAttachments,
    private val goToFilesAttachments: GoToFilesAttachments,
) : ViewModel()
