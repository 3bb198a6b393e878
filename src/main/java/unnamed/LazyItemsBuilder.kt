package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/*
 * Creates a group of items for lazy lists (LazyColumn, LazyRow) using the provided list of items and the content lambda.
 * This function decides which variant of the items function to use based on the provided version number.
 *
 * @param version Determines which version of the items function to use
 * @param items List of items to be displayed in the lazy list
 * @param itemContent Composable lambda that defines how each item in the list should be displayed
 */
fun LazyListScope.LazyItemsBuilder(
    version: Int,
    items: List<Any>,
    itemContent: @Composable (Any) -> Unit
) {
    // Each branch adds items.size entries with no keys, so entries are tracked by position. An
    // empty list adds nothing.
    when (version) {
        0 -> {
            items(
               items.size
            ) { index ->
                itemContent.invoke(items[index])
            }
        }

        else -> {
            items(
               items.size
            ) { index ->
                itemContent.invoke(items[index])
            }
        }
    }
}
