/*
 * Suspending lookup of a department's shift types, returned untyped as Any.
 */
package planday.domain.mobiletimesheets

interface MobileTimesheetsRepository {
    suspend fun getShiftTypes(departmentId: String): Any
}
