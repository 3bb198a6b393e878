package com.dorvofen.openid.viewmodel

/**
 * Outcome of one OpenID step (the code exchange or the user-info request), as OpenIDExtendedViewModel
 * posts it.
 */
class OpenIDState
