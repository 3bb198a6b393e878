/*
 * Enumerates twelve editor row kinds, and their declaration order sets each ordinal, with HEADER
 * at 0.
 */
package planday.feature.schedule.fullcreate.view

internal enum class EditorRow {
    HEADER,
    BANNERS,
    DATE,
    TIME,
    ASSIGNEE,
    GROUP_POSITION,
    SKILLS,
    SHIFT_TYPE,
    BREAKS,
    NOTE,
    DRAFT_NOTIFY_PAYROLL,
    ACTIONS
}
