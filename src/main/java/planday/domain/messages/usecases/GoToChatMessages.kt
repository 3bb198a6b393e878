package planday.domain.messages.usecases

interface GoToChatMessages {
    /**
     * chatType is a free-form String, so no set of values is enforced here.
     */
    fun openChatMessages(
        chatId: String,
        roomName: String,
        chatType: String,
    )
}
