package planday.features.messages.tablistmessage

/**
 * Action to reload the current message folder.
 *
 * This implementation is responsible for refreshing the message folder view.
 *
 * @property viewModel The [TabListMessageChatViewModel] instance used to manage view state.
 */
internal class ReloadFolderAction(
    private val viewModel: TabListMessageChatViewModel,
) : () -> Unit {
    override fun invoke() {
        // Calls reselectFolder, so it behaves exactly like ReselectFolderAction.
        viewModel.reselectFolder()
    }
}
