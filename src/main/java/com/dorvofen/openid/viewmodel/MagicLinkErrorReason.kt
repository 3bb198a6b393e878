/*
 * Three failure kinds for a magic link: generic with optional sub-code, already used, or expired.
 */
package com.dorvofen.openid.viewmodel

sealed class MagicLinkErrorReason {
    data class Generic(val subCode: String?, val isTokenVerdict: Boolean) : MagicLinkErrorReason()

    data object Used : MagicLinkErrorReason()

    data object Expired : MagicLinkErrorReason()
}
