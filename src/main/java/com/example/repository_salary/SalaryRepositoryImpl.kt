/*
 * Implements the domain salary repository by calling the salary API through its connector and
 * mapping each response to a domain entity.
 */
package com.example.repository_salary

import com.example.repository_salary.network.SalaryServerConnector
import io.reactivex.Observable
import planday.domain.salary.SalaryRepository
import com.example.repository_salary.mappers.toSalaryPeriodRangeEntity
import planday.domain.salary.entities.SalaryPeriodRangeEntity

class SalaryRepositoryImpl(private val serverConnector: SalaryServerConnector) :
    SalaryRepository {

    /**
     * The date is passed unchanged into the request path, and api must be non-null when this is
     * called.
     */
    override fun getSalaryPeriodRange(date: String) : Observable<SalaryPeriodRangeEntity> =
        serverConnector.api!!.getSalaryPeriodRange(date)
            .map { it.toSalaryPeriodRangeEntity() }

}
