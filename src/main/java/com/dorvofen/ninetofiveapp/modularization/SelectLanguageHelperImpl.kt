/*
 * Switches the app language by applying the chosen locale's server code through the locale
 * utilities, then asking the system service from ServiceFactory to retranslate phone prefixes.
 */
package com.dorvofen.ninetofiveapp.modularization

import android.content.Context
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.biz.SystemService
import com.dorvofen.ninetofiveapp.utils.LocaleUtilsImpl
import planday.domain.language.SelectLanguageHelper
import planday.domain.language.entities.LocaleEntity

class SelectLanguageHelperImpl(private val context: Context) : SelectLanguageHelper {
    override fun selectLanguage(locale: LocaleEntity) {
        LocaleUtilsImpl.setLocale(context, locale.serverCode)
        // Comes after setLocale, so the prefixes are retranslated only once the new locale is in
        // place.
        val systemService = ServiceFactory.getInstance(SystemService::class.java)
        systemService.reTranslatePhonePrefixes()
    }
}
