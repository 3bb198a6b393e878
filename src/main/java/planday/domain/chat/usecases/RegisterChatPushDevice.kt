/*
 * Passes a push token to StreamRepository, and invoke simply delegates to execute.
 */
package planday.domain.chat.usecases

import planday.domain.chat.StreamRepository

class RegisterChatPushDevice(private val streamRepository: StreamRepository) {
    fun execute(token: String) = streamRepository.registerPushDevice(token)

    operator fun invoke(token: String) = execute(token)
}
