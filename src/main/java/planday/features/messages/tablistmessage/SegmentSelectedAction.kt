package planday.features.messages.tablistmessage

/**
 * Handles the action of selecting a different segment from the segment selection UI.
 *
 * This action updates the view state to reflect the newly selected segment.
 *
 * @property viewModel The ViewModel that manages the underlying state.
 * @param index The zero-based index representing the selected segment.
 *   This value should correspond to a valid entry in [MessageSegment.entries].
 */
internal class SegmentSelectedAction(
    private val viewModel: TabListMessageChatViewModel,
) : (Int) -> Unit {
    override operator fun invoke(index: Int) {
        val selectedSegmentIndex = index
        val currentState = viewModel.getCurrentState()
        // An index outside MessageSegment.entries throws IndexOutOfBoundsException. Only
        // selectedSegment changes and the rest of the state is kept.
        viewModel.updateState(
            currentState.copy(selectedSegment = MessageSegment.entries[selectedSegmentIndex]),
        )
    }
}
