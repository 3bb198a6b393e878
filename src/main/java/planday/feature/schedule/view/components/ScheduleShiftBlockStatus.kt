package planday.feature.schedule.view.components

import androidx.annotation.ColorRes
import planday.feature.schedule.R

/**
 * Status of a shift tile in the schedule rows. ShiftsRowViewStateKt maps the server's status text
 * onto it ("forSale", "assigned", "open", "approved"; anything else is UNKNOWN), and
 * ScheduleShiftBlock draws the for-sale icon only for FOR_SALE. Each status carries the background
 * and text colours of its tile.
 */
enum class ScheduleShiftBlockStatus(
    @ColorRes val backgroundColorId: Int,
    @ColorRes val textColorId: Int,
) {
    FOR_SALE(R.color.purple_10, R.color.purple_80),
    ASSIGNED(R.color.blue_10, R.color.blue_80),
    OPEN(R.color.orange_10, R.color.orange_80),
    APPROVED(R.color.green_10, R.color.green_80),
    UNKNOWN(R.color.grey_10, R.color.grey_80),
}
