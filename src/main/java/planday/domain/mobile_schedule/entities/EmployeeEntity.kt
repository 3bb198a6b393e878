/*
 * Empty marker interface for employees; it declares no members.
 */
package planday.domain.mobile_schedule.entities

interface EmployeeEntity
