/*
 * Holds an employee's current and legacy security permission strings separately.
 */
package planday.shared.shared.portal.domain.entity

data class EmployeeSecurityEntity(
    val security: List<String>,
    val legacySecurity: List<String>,
)
