package planday.features.messages.tablistmessage

/**
 * Action to reselect the current message folder.
 *
 * This implementation is responsible for refreshing the message folder view.
 *
 * @property viewModel The [TabListMessageChatViewModel] instance used to manage view state.
 */
internal class ReselectFolderAction(
    private val viewModel: TabListMessageChatViewModel,
) : () -> Unit {
    override fun invoke() {
        // This is the same call as ReloadFolderAction and the fragment's onResume, so all three
        // refresh alike.
        viewModel.reselectFolder()
    }
}
