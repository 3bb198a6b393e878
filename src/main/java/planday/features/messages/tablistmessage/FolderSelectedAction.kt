package planday.features.messages.tablistmessage

/**
 * Action triggered when a folder is selected in the tab message list.
 *
 * This implementation handles the action triggered when a message folder is selected in the tab message list.
 *
 * @property viewModel The [TabListMessageChatViewModel] instance used to manage view state.
 * @param folderId The ID of the selected folder.
 */
internal class FolderSelectedAction(
    private val viewModel: TabListMessageChatViewModel,
) : (Long) -> Unit {
    override fun invoke(folderId: Long) {
        // Forwards the id as given. Nothing here checks that it names an existing folder.
        viewModel.selectFolder(folderId)
    }
}
