package planday.domain.messages.usecases

interface GoToChatMessages {
    /**
     * messageId and parentMessageId may be null: the channel then opens at its latest message.
     */
    fun openChatMessages(
        channelId: String,
        messageId: String?,
        parentMessageId: String?,
    )
}
