/*
 * Draws the requests widget inside a Card with the theme's medium corner radius and surface color.
 * The view state and all three callbacks go unchanged to ScaffoldContent, which renders the
 * contents.
 */
package planday.feature.overview.view.widgets.request

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import planday.domain.dashboard.model.RequestsWidgetActionTypeEntity
import planday.feature.overview.view.widgets.request.viewmodel.RequestsWidgetViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalShapes

@Composable
fun RequestsWidget(
    viewState: RequestsWidgetViewState,
    seeAllClicked: () -> Unit,
    onRequestItemClicked: (RequestsWidgetActionTypeEntity) -> Unit,
    onRefreshData: () -> Unit,
) {
    // Shape and color are read from composition locals, so they follow whichever theme is provided
    // above.
    Card(
        shape = LocalShapes.current.cornerRadiusM,
        colors = CardDefaults.cardColors(
            containerColor = LocalOrbitColor.current.surface,
        )
    ) {
        ScaffoldContent(
            viewState = viewState,
            seeAllClicked = seeAllClicked,
            onRequestItemClicked = onRequestItemClicked,
            onRefreshData = onRefreshData,
        )
    }
}
