/*
 * Returns the current user's profile as an Observable by passing through the profile stream of the
 * server connector that BaseService supplies.
 */
package com.dorvofen.ninetofiveapp.core.biz

import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository
import com.dorvofen.ninetofiveapp.core.network.connector.ProfileServerConnector
import com.dorvofen.ninetofiveapp.models.network.profile.BPUserProfile

import io.reactivex.Observable

class ProfileService : BaseService<ProfileServerConnector, BaseRepository<*, *, *>>(ProfileServerConnector::class.java, BaseRepository::class.java) {

    /**
     * get user profile
     * @return Observable<BPUserProfile>
     */
    fun getProfile(): Observable<BPUserProfile> {
        // No scheduler, cache or mapping is added here, so threading is whatever the connector's
        // stream uses.
        return mServerConnector.userProfileRx
    }
}
