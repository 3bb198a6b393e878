package com.dorvofen.openid.viewmodel

/**
 * Why the magic-link redirect couldn't be turned into signed-in tokens.
 */
internal enum class MagicLinkFailureCause(val value: String) {
    /**
     * Each value is the constant's name in lower case.
     */
    NO_CODE_ON_REDIRECT("no_code_on_redirect"),
    MISSING_PKCE_VERIFIER("missing_pkce_verifier"),
    CODE_EXCHANGE_FAILED("code_exchange_failed"),
    AUTHORIZE_REQUEST_FAILED("authorize_request_failed"),
}
