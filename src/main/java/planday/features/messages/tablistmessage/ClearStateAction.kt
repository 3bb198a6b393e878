package planday.features.messages.tablistmessage

/**
 * Action for closing the message selection dialog.
 *
 * This implementation is responsible for hiding the message selection dialog.
 *
 * @property viewModel The [TabListMessageChatViewModel] instance used to manage view state.
 */
internal class ClearStateAction(
    private val viewModel: TabListMessageChatViewModel,
) : () -> Unit {
    override fun invoke() {
        val currentState = viewModel.getCurrentState()
        // Copies the current state so only the dialog flag changes. Calling this while the dialog
        // is already hidden changes no value.
        viewModel.updateState(
            currentState.copy(
                isMultiMessageModalOpen = false,
            ),
        )
    }
}
