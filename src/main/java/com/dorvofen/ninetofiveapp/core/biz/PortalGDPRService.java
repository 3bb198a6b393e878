/*
 * Fetches a portal's GDPR status from the given URL through the portal GDPR connector. The wrapped
 * response comes back unchanged, so callers check the HTTP status themselves.
 */
package com.dorvofen.ninetofiveapp.core.biz;

import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;
import com.dorvofen.ninetofiveapp.core.network.connector.PortalGDPRServerConnector;
import com.dorvofen.ninetofiveapp.models.network.response.gdpr.PortalGDPRStatus;

import io.reactivex.Observable;

import retrofit2.Response;

public class PortalGDPRService extends BaseService<PortalGDPRServerConnector, BaseRepository> {

    public PortalGDPRService() {
        super(PortalGDPRServerConnector.class, BaseRepository.class);
    }


    public Observable<Response<PortalGDPRStatus>> getPortalGDPRStatus(String url) {
        return mServerConnector.getPortalGDPRStatus(url);
    }


}
