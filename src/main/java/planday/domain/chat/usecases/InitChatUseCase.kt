/*
 * Holds a public StreamRepository and declares no methods of its own.
 */
package planday.domain.chat.usecases

import planday.domain.chat.StreamRepository

class InitChatUseCase(val streamRepository: StreamRepository)
