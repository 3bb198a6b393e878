/*
 * Finishes the OpenID login by exchanging the redirect URL's authorization code for a token.
 * handleRedirectUrl cancels the running punch-clock notification, then exchanges the code query
 * parameter and the stored codeVerifier in a coroutine, but only if both exist. Results reach the
 * screen as one-shot Events: exchangeResult is 0 on success and -1 on failure, with the token in
 * tokenResponse or the exception in exchangeError.
 */
package com.dorvofen.openid.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import com.dorvofen.ui.base.fragment.Event
import kotlinx.coroutines.launch
import planday.domain.notificationpreferences.entities.NotificationCategoryEntity
import planday.domain.notificationpreferences.usecases.CancelPunchClockOngoingNotificationUseCase
import planday.shared.shared.authentication.data.response.AuthTokenResponse
import planday.shared.shared.authentication.domain.usecase.GetAuthTokenWithCodeExchangeUseCase

class OpenIDViewModel (
    private val cancelPunchClockOngoingNotificationUseCase: CancelPunchClockOngoingNotificationUseCase,
    private val getAuthTokenWithCodeExchangeUseCase: GetAuthTokenWithCodeExchangeUseCase
) : BaseViewModelLegacy() {

    val tokenResponse = MutableLiveData<Event<AuthTokenResponse>>()
    val exchangeError = MutableLiveData<Event<Exception>>()

    // Result codes
    val codeResult = MutableLiveData<Event<String?>>()
    val exchangeResult = MutableLiveData<Event<Int>>()
    /**
     * The caller must set this before handleRedirectUrl, or no exchange happens and -1 is posted.
     */
    var codeVerifier: String? = null

    fun handleRedirectUrl(url: String) {
        cancelPunchClockOngoingNotificationUseCase.cancel(NotificationCategoryEntity.RUNNING_PUNCH_CLOCK)
        val uri = Uri.parse(url)
        val code = uri.getQueryParameter("code")
        // A local copy lets the null check below smart-cast the mutable property.
        val verifier = codeVerifier

        if (code != null && verifier != null) {
            loading.value = true
            viewModelScope.launch {
                try {
                    val token = getAuthTokenWithCodeExchangeUseCase.execute(code, verifier) as AuthTokenResponse
                    loading.value = false
                    // The success code is posted before the token.
                    exchangeResult.value = Event(0)
                    tokenResponse.value = Event(token)
                } catch (e: Exception) {
                    loading.value = false
                    exchangeResult.value = Event(-1)
                    exchangeError.value = Event(e)
                }
            }
        } else {
            // No exchangeError is posted on this path, only the -1 result.
            loading.value = false
            // No authorization code in the redirect or no code verifier set
            exchangeResult.value = Event(-1)
        }
    }
}
