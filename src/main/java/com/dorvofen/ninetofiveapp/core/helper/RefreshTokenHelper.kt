/*
 * Hands out the stored OpenID access or id token, first exchanging the refresh token when the
 * stored expiry has passed. getPlatformToken and getIdToken compare the current time with
 * BasicInfo.tokenExpires and call refreshTokenIfNeeded, which delegates to exchangeRefreshToken.
 * The three flags are shared by every caller: while refreshFailed is set, refreshTokenIfNeeded
 * returns "" without a request, and only a successful exchange clears it.
 */
package com.dorvofen.ninetofiveapp.core.helper

import android.text.TextUtils

import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.utils.DialogUtils
import com.dorvofen.openid.network.OpenIDService

import java.util.Date

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import unnamed.ActivityRunnable

object RefreshTokenHelper : KoinComponent  {

    private var refreshFailed: Boolean = false
    private var refreshInProgress = false
    private var retryCount = 0

    /**
     * execute() runs the request synchronously on the calling thread. A non-401 failure retries by
     * recursion while retryCount is at most 2: from 0 the count goes 1, 2, 3, so one call makes up
     * to four requests before giving up.
     */
    fun exchangeRefreshToken(openIDService: OpenIDService, refreshToken: String): String {
        val openIDResponse = openIDService
            .api!!
            .refreshTokenCall("refresh_token", "YOUR_CLIENT_ID", refreshToken)
            .execute()
        return if (openIDResponse.isSuccessful &&
            openIDResponse.body() != null &&
            !TextUtils.isEmpty(openIDResponse.body()!!.accessToken)) {

            BasicInfo.getInstance().saveOpenIDTokenInfo(openIDResponse.body())
            refreshFailed = false
            refreshInProgress = false
            retryCount = 0
            BasicInfo.getInstance().token

        } else {
            // A 401 ends without retry and, if the top activity still exists, posts
            // ActivityRunnable(2) to its UI thread.
            if (openIDResponse.code() == 401) {
                refreshFailed = true
                val context = (PlandayApplication.instance?.activityLifecycleCallback?.topActivity)
                context?.takeIf {
                    !it.isDestroyed
                }?.runOnUiThread(ActivityRunnable(2, context))
            }
            else if (retryCount <= 2) {
                retryCount++
                refreshInProgress = false
                return exchangeRefreshToken(openIDService, refreshToken)
            }
            else {
                // Gives up and posts ActivityRunnable(0) only when DialogUtils reports no dialog;
                // retryCount stays above 2 until a success resets it, so a later failing exchange
                // skips the retries.
                refreshFailed = true
                val context = (PlandayApplication.instance?.activityLifecycleCallback?.topActivity)
                context?.takeIf {
                    !DialogUtils.isDialogShowing
                }?.runOnUiThread(ActivityRunnable(0, context))
            }


            ""
        }
    }

    @Synchronized
    fun refreshTokenIfNeeded(openIDService: OpenIDService, refreshToken: String): String {
        if (refreshFailed)
            return ""
        while (refreshInProgress) {
            android.os.SystemClock.sleep(300)
        }
        // A caller that waited while another exchange ran takes the token that exchange saved
        // instead of spending the same refresh token again.
        if (Date().time <= BasicInfo.getInstance().tokenExpires) {
            return BasicInfo.getInstance().token ?: ""
        }

        // A blank refresh token is handled like a 401: no request is made, ActivityRunnable(2) is
        // posted and refreshFailed is set.
        if (refreshToken.isBlank()) {
            val context = PlandayApplication.instance?.activityLifecycleCallback?.topActivity
            context?.takeIf { !it.isDestroyed}?.runOnUiThread(ActivityRunnable(2, context))
            refreshFailed = true
            return ""
        }
        refreshInProgress = true
        // finally clears the flag even when execute() throws; the exception still reaches the
        // caller.
        try {
            return exchangeRefreshToken(openIDService, refreshToken)
        } finally {
            refreshInProgress = false
        }
    }

    /**
     * The stored access token for the Authorization header, exchanged for a new one first when it
     * has expired; "" when the exchange fails.
     */
    fun getPlatformToken(openIDService: OpenIDService, refreshToken: String): String {
        val basicInfo by inject<BasicInfo>()
        // Strict comparison: with tokenExpires 1000, a time of 1000 returns the stored token and
        // 1001 triggers a refresh.
        return if (Date().time > basicInfo.tokenExpires) {
            refreshTokenIfNeeded(openIDService, refreshToken)
        } else {
            basicInfo.token ?: ""
        }
    }

    fun getIdToken(openIDService: OpenIDService, refreshToken: String): String {
        val basicInfo by inject<BasicInfo>()
        val idToken = basicInfo.openIdAccessToken
        val tokenExpires = basicInfo.tokenExpires
        val currentTime = Date().time

        return if (currentTime > tokenExpires) {
            // After a non-empty refresh it calls itself to reread the id token and expiry from
            // BasicInfo.
            if (refreshTokenIfNeeded(openIDService, refreshToken).isEmpty()) "" else getIdToken(openIDService, refreshToken)
        } else {
            // A null id token before expiry throws NullPointerException here.
            idToken!!
        }
    }
}
