/*
 * Input to decideProcessExitMemoryWarnings: one exit's timestamp, reason code and importance.
 */
package planday.domain.analytics

data class ProcessExitRecord(
    val timestamp: Long,
    val reason: Int,
    val importance: Int
)
