/*
 * One employee as listed in quick create: identity, initials and image url, a requested-shift
 * flag, an optional pill, an issue count and the pill detail entries.
 */
package planday.feature.schedule.quickcreate.state

import planday.ui.components.orbit.OrbitPillType

public data class Employee(
    val id: Long,
    val name: String,
    val initials: String,
    val url: String?,
    val hasRequestedShift: Boolean,
    val pillType: OrbitPillType?,
    val pillTextRes: Int?,
    val pillIconRes: Int?,
    val showNumberOfIssues: Boolean,
    val numberOfIssues: Int,
    val pillContent: ArrayList<EmployeePillContent>,
)
