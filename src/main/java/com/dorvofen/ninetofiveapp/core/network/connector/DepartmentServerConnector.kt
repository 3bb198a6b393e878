/*
 * Fetches the department list from the HrApi service as an Observable. The request carries an
 * explicit authorization header and a query map that is never null.
 */
package com.dorvofen.ninetofiveapp.core.network.connector

import com.dorvofen.ninetofiveapp.core.network.BPlandayNetworkListener
import com.dorvofen.ninetofiveapp.core.network.api.DepartmentsAPI
import com.dorvofen.ninetofiveapp.models.network.request.DepartmentQuery
import com.dorvofen.ninetofiveapp.models.network.response.DepartmentListResponse
import io.reactivex.Observable
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import retrofit2.Retrofit

class DepartmentServerConnector(listener: BPlandayNetworkListener?) :
    BaseServerConnector<DepartmentsAPI>(DepartmentsAPI::class.java, listener) {

    fun getListDepartmentRx(departmentQuery: DepartmentQuery?): Observable<DepartmentListResponse> {
        // A null query becomes a default DepartmentQuery, so the API always receives a map.
        val query = departmentQuery ?: DepartmentQuery()
        // The authorization header is read from the auth bridge anew on each call.
        return api.requestGetListDepartmentRx(headerAuthorization, query as Map<String, String>)
    }

    override fun getRetrofit(): Retrofit {
        if (mRetrofit == null) {
            // Passes null, not true or false, for isAuthRequired, unlike the news and avatar
            // connectors.
            mRetrofit = getRetrofit(true, null, true, GetDiscoveryUrlUseCase.ServiceType.HrApi, false)
        }
        return mRetrofit!!
    }
}
