/*
 * Holds the state for resuming an OpenID session: the service and discovery use cases that the
 * splash screen's refresh chain calls, plus flags for the code exchange response, the profile
 * fetch and login completion. tryEmitLoginComplete posts loginCompleteEvent once, after both the
 * response and the profile are in place. Failures are posted to errorEvent as one of three Errors
 * objects.
 */
package com.dorvofen.ninetofiveapp.ui.activities.openid

import com.hadilq.liveevent.LiveEvent
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.openid.model.CodeExchangeResponse
import com.dorvofen.openid.network.OpenIDService
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy

import planday.domain.discovery.usecases.GetDiscoveryInfoUseCase
import planday.domain.discovery.usecases.UpdateEndPointDataUseCase

class OpenIDRefreshTokenViewModel(
    val openIDService: OpenIDService,
    val discoveryInfoUseCase: GetDiscoveryInfoUseCase,
    val updateEndPointDataUseCase: UpdateEndPointDataUseCase,
    val basicInfo: BasicInfo,
) : BaseViewModelLegacy() {

    var codeExchangeResponse: CodeExchangeResponse? = null
    var profileFetched: Boolean = false
    var loginCompleted: Boolean = false

    val loginCompleteEvent: LiveEvent<Boolean> = LiveEvent()
    val errorEvent: LiveEvent<Errors> = LiveEvent()

    fun tryEmitLoginComplete() {
        // loginCompleted blocks a second emission when this is called again after success.
        if (codeExchangeResponse != null && !loginCompleted && profileFetched) {
            loginCompleted = true
            loginCompleteEvent.postValue(true)
        }
    }

    sealed class Errors {
        object InvalidToken : Errors()
        object CanNotFetchProfile : Errors()
        object CanNotReachError : Errors()
    }
}
