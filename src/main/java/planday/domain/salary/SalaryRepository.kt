/*
 * Supplies the salary period range for a given date as an RxJava Observable.
 */
package planday.domain.salary

import io.reactivex.Observable
import planday.domain.salary.entities.SalaryPeriodRangeEntity

interface SalaryRepository {
    fun getSalaryPeriodRange(date: String): Observable<SalaryPeriodRangeEntity>
}
