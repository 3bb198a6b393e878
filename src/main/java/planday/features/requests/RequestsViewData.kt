/*
 * Pairs a RequestActionEntity with the title, count text and colour shown for it in one list row.
 */
package planday.features.requests

import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDString
import planday.domain.mobileproxy.entities.RequestActionEntity

data class RequestsViewData(
    val original: RequestActionEntity,
    val title: PDString,
    val count: String,
    val color: PDColor
) {
    companion object
}
