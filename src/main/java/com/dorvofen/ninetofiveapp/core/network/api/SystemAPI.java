/*
 * Declares two system reads: version upgrade info from a .json path as a Call, and the security
 * group permission list as an Observable.
 */
package com.dorvofen.ninetofiveapp.core.network.api;

import com.dorvofen.ninetofiveapp.models.network.response.PermissionResponseItem;
import com.dorvofen.ninetofiveapp.models.network.response.VersionUpgradeItemResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SystemAPI {

    @GET("versions/versioninfo.json")
    Call<VersionUpgradeItemResponse> getVersionUpgrade();

    @GET("security_groups")
    Observable<List<PermissionResponseItem>> getPermission();
}
