/*
 * Handles an attachment action chosen by kind. Kind 0 and any kind above 1 pass the attachment
 * straight to the view model. Kind 1 runs three guarded checks before it calls the player
 * controller.
 */
package unnamed

import io.getstream.chat.android.client.utils.attachment.isAudioRecording
import io.getstream.chat.android.compose.viewmodel.messages.AudioPlayerViewModel
import io.getstream.chat.android.models.Attachment
import io.getstream.log.Priority

class AudioPlayerActions(private var viewModel:AudioPlayerViewModel,
  private var kind: Int):
  (Attachment) -> Unit{
  override fun invoke (attachment:Attachment){
    when(kind){
      0->viewModel.a.e(attachment)
      1-> {
        val audioPlayerController = viewModel.a
        // Each rejection below only logs at verbose level and returns. The controller call at the
        // end runs only when all three checks pass.
        if (!attachment.isAudioRecording()) {
          val logger = audioPlayerController.a()
          // The priority check runs first, so the message string is built only when verbose
          // logging is enabled for this logger.
          if (logger.c.a(Priority.VERBOSE, logger.a)) {
            logger.b.a(Priority.VERBOSE,
                logger.a,
                "[changeSpeed] rejected (not an audio recording): ${attachment.type}",
                null)
          }

        } else {
          if (audioPlayerController.b.invoke(attachment) == null) {
            val logger = audioPlayerController.a()
            if (logger.c.a(Priority.VERBOSE, logger.a)) {
              logger.b.a(Priority.VERBOSE,
                  logger.a,
                  "[changeSpeed] rejected (no recordingUri): ${attachment}",
                  null)
            }

          } else {
            val attachmentHash = attachment.hashCode()
            // The stored state holds an int that is compared with the attachment's hashCode, so
            // any attachment with an equal hash passes this check.
            if ((audioPlayerController.d.value.a.a != attachmentHash)) {
              val logger = audioPlayerController.a()
              if (logger.c.a(Priority.VERBOSE, logger.a)) {
                logger.b.a(Priority.VERBOSE,
                    logger.a,
                    "[startSeek] rejected (not playing): ${attachmentHash}",
                    null)
              }

            } else {
              audioPlayerController.a.k()
            }

          }

        }

      }
      else-> {
        viewModel.p(attachment)
      }
    }
  }
}
