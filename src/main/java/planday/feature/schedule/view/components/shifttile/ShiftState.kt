/*
 * Lists the eleven states a shift tile can take, ending with UNKNOWN.
 */
package planday.feature.schedule.view.components.shifttile

enum class ShiftState {
    OPEN_DRAFT,
    OPEN,
    OPEN_REQUESTED,
    ASSIGNED_DRAFT,
    ASSIGNED,
    FOR_SALE,
    FOR_SALE_REQUESTED,
    PUNCHED_IN,
    PUNCHED_OUT,
    APPROVED,
    UNKNOWN,
}
