/*
 * Declares one GET of a portal's GDPR status by alias, wrapped in Response so the caller sees the
 * HTTP status.
 */
package com.dorvofen.ninetofiveapp.core.network.api;

import com.dorvofen.ninetofiveapp.models.network.response.gdpr.PortalGDPRStatus;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PortalGDPRAPI {
    @GET("gdpr/portals/{portal_alias}/gdpr_status")
    Observable<Response<PortalGDPRStatus>> getGDPRStatusByPortal(@Path("portal_alias") String portalAlias);
}
