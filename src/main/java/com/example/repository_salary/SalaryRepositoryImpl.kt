package com.example.repository_salary

import com.example.repository_salary.network.SalaryServerConnector
import io.reactivex.Observable
import planday.domain.salary.SalaryRepository
import unnamed.CallbackDispatcher
import unnamed.LambdaDispatcher3

class SalaryRepositoryImpl(private val serverConnector: SalaryServerConnector) :
    SalaryRepository {

    /**
     * The api!! check runs when this method is called, not on subscribe, and throws if api is
     * null.
     */
    override fun getSalaryPeriodRange(date: String) : Observable<*> =
        serverConnector.api!!.getSalaryPeriodRange(date)
            .map(CallbackDispatcher(LambdaDispatcher3(23), 18))

}
