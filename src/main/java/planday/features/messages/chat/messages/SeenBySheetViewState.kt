/*
 * Sheet contents: the reader rows plus the count shown in the title.
 */
package planday.features.messages.chat.messages

data class SeenBySheetViewState(
    val readers: List<SeenByRowViewState>,
    val readerCount: Int,
) {
    companion object
}
