package planday.feature.overview.view.widgets.request.viewmodel

import androidx.annotation.StringRes
import planday.domain.dashboard.model.RequestsWidgetActionTypeEntity

/**
 * descriptionStringResId holds a string resource id; countText is already display text.
 */
data class RequestWidgetItemViewState(
    val actionType: RequestsWidgetActionTypeEntity,
    @StringRes val descriptionStringResId: Int,
    val countText: String,
) {
    /**
     * Only TIME_OFF_REQUESTS gives true; every other action type gives false.
     */
    fun isTimeOffTypeRequest(): Boolean = actionType == RequestsWidgetActionTypeEntity.TIME_OFF_REQUESTS

    companion object
}
