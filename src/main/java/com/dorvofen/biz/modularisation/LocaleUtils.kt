/*
 * Supplies the locale in use and its tag, which may be null.
 */
package com.dorvofen.biz.modularisation

import java.util.Locale

interface LocaleUtils {
    fun getLocale(): Locale
    fun getLocaleTag(): String?
}
