package planday.domain.salary.entities

/**
 * Entity to represent the salary period range by employee.
 *
 * @param start - When the salary period starts.
 * @param end - When the salary period ends.
 */
data class SalaryPeriodRangeEntity(
    val start: String,
    val end: String
)
