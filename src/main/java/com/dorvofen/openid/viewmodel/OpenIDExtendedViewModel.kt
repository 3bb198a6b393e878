/*
 * Holds LiveData for code-exchange and user-info states, plus the authorization code.
 */
package com.dorvofen.openid.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorvofen.openid.network.OpenIDExtendedService
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy

class OpenIDExtendedViewModel(
    private val openIDService: OpenIDExtendedService
) : BaseViewModelLegacy() {

    val exchangeResult = MutableLiveData<OpenIDState>()
    val userInfoResult = MutableLiveData<OpenIDState>()

    /**
     * Null until an authorization code has been assigned.
     */
    var authCode: String? = null

}
