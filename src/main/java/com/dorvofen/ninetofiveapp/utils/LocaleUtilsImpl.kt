/*
 * Tracks the app's chosen locale as a LocaleEntity and exposes it through LocaleUtils, both as a
 * Locale and as a server code. The value starts from the device default locale. setLocale replaces
 * it with the supported entity that matches a server code and passes the new locale to
 * LocaleChanger.
 */
package com.dorvofen.ninetofiveapp.utils

import android.content.Context
import com.franmontiel.localechanger.LocaleChanger
import com.dorvofen.biz.modularisation.LocaleUtils
import com.dorvofen.ninetofiveapp.utils.extensions.toLocaleEntity
import planday.domain.language.entities.LocaleEntity
import planday.util.extensions.extensions.capitalize
import java.util.Locale

object LocaleUtilsImpl : LocaleUtils {
    /**
     * The entity goes through its enum name and back. A default locale that is not supported has
     * already become ENGLISH inside toLocaleEntity.
     */
    var currentLocale = LocaleEntity.valueOf(getSystemLocaleEntity().toString())
        private set

    /**
     * The list is rebuilt and re-sorted on each access, ordered by each locale's own capitalized
     * display name.
     */
    private val sortedLocales: List<LocaleEntity>
        get() = LocaleEntity.values().sortedBy {
            it.locale.getDisplayName(it.locale).capitalize()
        }

    override fun getLocale(): Locale = currentLocale.locale

    override fun getLocaleTag(): String {
        return currentLocale.serverCode
    }

    fun getSystemLocaleEntity(): LocaleEntity {
        return Locale.getDefault().toLocaleEntity()
    }

    fun getSortedLocales(): ArrayList<Locale> {
        return ArrayList(sortedLocales.map { it.locale })
    }

    /**
     * A server code that matches no entity, compared without case, selects ENGLISH. The call
     * returns early only when the device's first configured locale and the requested entity both
     * already equal currentLocale.
     */
    fun setLocale(context: Context, localeEntityCode: String) {
        // let's reinitialize the current locale information
        val localeEntity =
            sortedLocales.firstOrNull { localeEntityCode.equals(other = it.serverCode, ignoreCase = true) } ?: LocaleEntity.ENGLISH

        val systemLocale = context.resources.configuration.locales.get(0)
        if (systemLocale.toLocaleEntity() == currentLocale &&
            currentLocale == localeEntity &&
            localeEntity == currentLocale) {
            // we don't need to change anything ..
            return
        }

        currentLocale = localeEntity

        LocaleChanger.setLocale(currentLocale.locale)
    }
}
