package com.dorvofen.openid

/**
 * Lowercase substrings checked against Build.BRAND and MANUFACTURER to turn off WebView darkening.
 */
internal val DARK_MODE_WORKAROUND_BRANDS = setOf("oplus", "oppo", "oneplus", "realme")
