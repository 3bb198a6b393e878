/*
 * Builds the authorization URL for the user-confirmation step. getUserInfo makes a fresh PKCE
 * pair, fetches the signed-in user's info and passes the user id as a "sub:" state to
 * postAuthorizationUrl, which publishes the URL as a one-shot Event. loading and userInfoError
 * tell the screen about progress and failure.
 */
package com.dorvofen.openid.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import com.dorvofen.ui.base.fragment.Event
import com.dorvofen.utils.CodeVerifierUtil
import kotlinx.coroutines.launch
import planday.shared.shared.authentication.domain.usecase.GetAuthUserInfoUseCase

internal class ConfirmUserViewModel(
    private val getAuthUserInfoUseCase: GetAuthUserInfoUseCase
) : BaseViewModelLegacy() {

    val authorizationUrl = MutableLiveData<Event<String?>>()

    /**
     * Holds a value from the start, so each observer (each new activity) is told once to submit
     * the confirmation.
     */
    val submitEvent = MutableLiveData(Unit)
    val userInfoError = MutableLiveData<Event<Boolean>>()
    /**
     * Stays null until getUserInfo runs, so calling postAuthorizationUrl directly before that
     * passes null to buildAuthorizeUrl.
     */
    private var codeVerifier: String? = null

    fun getUserInfo(baseUrl: String, portalUrl: String, locale: String?) {
        val codeChallenge = CodeVerifierUtil.generatePkce()
        // Stored before the coroutine starts, so the URL built after the fetch uses this call's
        // verifier.
        codeVerifier = codeChallenge.second
        loading.value = true
        // Clears any earlier failure before each new attempt.
        userInfoError.value = Event(false)
        viewModelScope.launch {
            try {
                val authUserInfo = getAuthUserInfoUseCase.getAuthUserInfo()
                loading.value = false
                // The state is "sub:" followed by the user id, so an id of 42 gives "sub:42".
                postAuthorizationUrl(this@ConfirmUserViewModel, baseUrl, portalUrl,
                    "sub:" + authUserInfo.userId(), locale)
            } catch (e: Exception) {
                loading.value = false
                userInfoError.value = Event(true)
            }
        }
    }

    companion object {
        /**
         * Static, but it reads the given model's verifier and sets its LiveData values, so it must
         * run on the main thread.
         */
        fun postAuthorizationUrl(model: ConfirmUserViewModel, openIDUrl: String, portalUrl: String, subState: String, locale: String?) {
            model.loading.value = true
            val url = CodeVerifierUtil.buildAuthorizeUrl(
                openIDUrl,
                portalUrl,
                model.codeVerifier,
                subState,
                locale
            )
            model.authorizationUrl.value = Event(url)
            model.loading.value = false
        }
    }
}
