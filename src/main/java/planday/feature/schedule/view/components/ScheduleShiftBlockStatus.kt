package planday.feature.schedule.view.components

/**
 * Status of a shift tile in the schedule rows. ShiftsRowViewStateKt maps the server's status text
 * onto it ("forSale", "assigned", "open", "approved"; anything else is UNKNOWN), and
 * ScheduleShiftBlock draws the for-sale icon only for FOR_SALE.
 */
enum class ScheduleShiftBlockStatus {
    FOR_SALE,
    ASSIGNED,
    OPEN,
    APPROVED,
    UNKNOWN,
}
