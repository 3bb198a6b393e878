package planday.features.messages.tablistmessage

/**
 * Action to load additional messages.
 *
 * More messages are fetched only while no load is running and not all messages are loaded yet.
 *
 * @property viewModel The [TabListMessageChatViewModel] instance used to manage view state and load messages.
 */
internal class LoadMoreMessagesAction(
    private val viewModel: TabListMessageChatViewModel,
) : () -> Unit {
    override fun invoke() {
        val state = viewModel.getCurrentState()
        // Loads more only while the count differs from the total and nothing is loading: 20 of 45
        // fetches, 45 of 45 does not.
        if (state.messages.size != viewModel.totalMessageCount.toInt() && !state.isLoading) {
            viewModel.fetchMessages(refreshing = true)
        }
    }
}
