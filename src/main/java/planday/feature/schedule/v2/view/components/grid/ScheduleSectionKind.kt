/*
 * Five kinds of schedule section, carried as sectionKind in ScheduleQuickCreateContext.
 */
package planday.feature.schedule.v2.view.components.grid

enum class ScheduleSectionKind {
    OPEN_SHIFTS,
    EMPLOYEE,
    GROUP,
    POSITION,
    NO_POSITION,
}
