/*
 * Draws the news widget inside a rounded card coloured from the current theme, passing the view
 * state and all four click and refresh callbacks unchanged to the card's content renderer.
 */
package planday.feature.overview.view.widgets.news

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import planday.feature.overview.view.widgets.news.viewmodel.NewsWidgetViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalShapes

@Composable
internal fun NewsWidget(
    viewState: NewsWidgetViewState,
    seeAllClicked: () -> Unit,
    newsClicked: (Long) -> Unit,
    moreClicked: () -> Unit,
    onRefreshData: () -> Unit
) {
    // Shape and colour come from composition locals, so the card follows whichever theme encloses
    // it.
    Card(
        shape = LocalShapes.current.cornerRadiusM,
        colors = CardDefaults.cardColors(containerColor = LocalOrbitColor.current.background)
    ) {
        renderNewsWidgetCard(
            viewState = viewState,
            seeAllClicked = seeAllClicked,
            newsClicked = newsClicked,
            moreClicked = moreClicked,
            onRefreshData = onRefreshData,
        )
    }
}
