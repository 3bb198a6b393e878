/*
 * Shift markers such as conflicts, absences, comments or breaks, each with a wire string; the
 * empty companion lets extension functions attach to the type.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

enum class ShiftSignal(val wire: String) {
    UNAVAILABLE("Unavailable"),
    ASSIGNMENT_CONFLICT("AssignmentConflict"),
    OUTSIDE_SELECTED_DEPARTMENT("OutsideSelectedDepartment"),
    FOR_SALE("ForSale"),
    HAS_ABSENCE("HasAbsence"),
    HAS_COMMENTS("HasComments"),
    HAS_BREAKS("HasBreaks"),
    IS_SHIFT_SERIES("IsShiftSeries"),
    ;

    companion object
}
