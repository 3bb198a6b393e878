/*
 * Implements the session manager contract on top of the OpenID service. getToken and
 * getOpenIdToken both start from the refresh token held in the BasicInfo singleton. Each passes
 * that token and openIdService to RefreshTokenHelper. getRefreshToken instead reads a refresh
 * token saved in the database for a named account file.
 */
package com.dorvofen.ninetofiveapp.modularization

import com.dorvofen.ninetofiveapp.core.database.DatabaseManager
import com.dorvofen.ninetofiveapp.core.database.repository.global.PlandayDatabaseRepository
import com.dorvofen.ninetofiveapp.core.helper.RefreshTokenHelper
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.openid.network.OpenIDService

import planday.repositories.repository_base.network.interfaces.SessionManager

class SessionImp(
    private val openIdService: OpenIDService
) : SessionManager {

    /**
     * Looks up the account's basic info by its file name in the global database repository.
     */
    fun getRefreshToken(fileName: String): String {
        return (DatabaseManager.getRepository(
            PlandayDatabaseRepository::class.java
        )!! as PlandayDatabaseRepository).getBasicInfoByFileName(fileName).refreshToken
    }

    override fun getToken(): String {
        val refreshToken = BasicInfo.getInstance().refreshToken
        // Returns the stored token, refreshing it first when it has expired
        return RefreshTokenHelper.getPlatformToken(
            openIdService,
            refreshToken
        )
    }

    override fun getOpenIdToken(): String? {
        return RefreshTokenHelper.getIdToken(openIdService, BasicInfo.getInstance().refreshToken)
    }
}
