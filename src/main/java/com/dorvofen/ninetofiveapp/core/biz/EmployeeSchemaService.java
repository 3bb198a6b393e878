/*
 * Requests the schema for one employee id and returns the raw Retrofit response, leaving callers
 * to check its status and read the JSON array body; nothing is stored locally.
 */
package com.dorvofen.ninetofiveapp.core.biz;

import com.google.gson.JsonArray;
import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;
import com.dorvofen.ninetofiveapp.core.network.connector.EmployeeSchemaConnector;

import io.reactivex.Observable;

import retrofit2.Response;

public class EmployeeSchemaService extends BaseService<EmployeeSchemaConnector, BaseRepository> {
    public EmployeeSchemaService() {
        super(EmployeeSchemaConnector.class, BaseRepository.class);
    }


    public Observable<Response<JsonArray>> getEmployeeSchema(long employeeId) {
        return mServerConnector.getEmployeeSchemaWithRx(employeeId);
    }
}
