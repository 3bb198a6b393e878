/*
 * Passes a user-name update request straight to the GDPR server connector and hands back the raw
 * HTTP response.
 */
package com.dorvofen.ninetofiveapp.core.biz;

import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;
import com.dorvofen.ninetofiveapp.core.network.connector.GDPRServerConnector;
import com.dorvofen.ninetofiveapp.models.network.request.SaveUserNameAdminRequest;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * @description GDPR service
 */

public class GDPRService extends BaseService<GDPRServerConnector, BaseRepository> {
    public GDPRService() {
        super(GDPRServerConnector.class, BaseRepository.class);
    }

    /**
     * No status check happens here, so both success and error codes reach the subscriber inside
     * the Response.
     */
    public Observable<Response<ResponseBody>> updateUserName(SaveUserNameAdminRequest body) {
        return mServerConnector.updateUserName(body);
    }
}
