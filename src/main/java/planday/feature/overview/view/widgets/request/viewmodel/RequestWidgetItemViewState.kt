package planday.feature.overview.view.widgets.request.viewmodel

import androidx.annotation.StringRes
import planday.domain.dashboard.model.RequestsWidgetActionTypeEntity

/**
 * title holds a string resource id; count is already display text.
 */
data class RequestWidgetItemViewState(
    val actionTypeEntity: RequestsWidgetActionTypeEntity,
    @StringRes val title: Int,
    val count: String,
) {
    companion object
}
