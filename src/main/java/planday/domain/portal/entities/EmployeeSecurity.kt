/*
 * Holds two lists of security strings, legacy and current, for an employee.
 */
package planday.domain.portal.entities

interface EmployeeSecurity {
    val legacySecurities: List<String>

    val securities: List<String>
}
