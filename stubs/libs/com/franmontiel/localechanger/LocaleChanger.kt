// Stand-in for LocaleChanger (com.franmontiel.localechanger): keeps the app's chosen locale among the supported ones and applies it; written from the app's calls, not the real library.
package com.franmontiel.localechanger

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

/**
 * Holds the app's locale, always one of the supported locales given to [initialize]. The choice
 * is kept in shared preferences, so it survives restarts; before any choice the system locale's
 * best match is used (same language and country, else same language, else the first supported).
 * The locale is applied to the application's configuration and to every context passed through
 * [configureBaseContext].
 */
object LocaleChanger {
    private const val PREFERENCES = "LocaleChanger"
    private const val KEY_LOCALE = "locale"

    private var appContext: Context? = null
    private var supportedLocales: List<Locale> = emptyList()
    private var currentLocale: Locale? = null

    @JvmStatic
    fun initialize(context: Context, supportedLocales: List<Locale>) {
        require(supportedLocales.isNotEmpty()) { "The supported locales list can not be empty" }
        val app = context.applicationContext ?: context
        appContext = app
        this.supportedLocales = ArrayList(supportedLocales)
        val persisted = app.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getString(KEY_LOCALE, null)
            ?.let { Locale.forLanguageTag(it) }
        currentLocale = persisted?.let { resolve(it) } ?: resolve(systemLocale()) ?: supportedLocales.first()
        applyToApp()
    }

    /** Chooses [locale] (or its supported match); throws if no supported locale matches. */
    @JvmStatic
    fun setLocale(locale: Locale) {
        checkInitialized()
        val chosen = resolve(locale)
            ?: throw IllegalArgumentException("The locale $locale is not one of the supported locales $supportedLocales")
        currentLocale = chosen
        appContext!!.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .edit().putString(KEY_LOCALE, chosen.toLanguageTag()).apply()
        applyToApp()
    }

    /** A context whose resources use the chosen locale. */
    @JvmStatic
    fun configureBaseContext(context: Context): Context {
        val locale = currentLocale ?: return context
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocales(LocaleList(locale))
        return context.createConfigurationContext(configuration)
    }

    /** The system configuration changed: put the chosen locale back on the application. */
    @JvmStatic
    fun onConfigurationChanged() {
        checkInitialized()
        applyToApp()
    }

    internal fun getLocale(): Locale? = currentLocale

    private fun resolve(locale: Locale): Locale? =
        supportedLocales.firstOrNull { it == locale }
            ?: supportedLocales.firstOrNull { it.language == locale.language && it.country == locale.country }
            ?: supportedLocales.firstOrNull { it.language == locale.language }

    private fun systemLocale(): Locale {
        val locales = android.content.res.Resources.getSystem().configuration.locales
        return if (locales.isEmpty) Locale.getDefault() else locales[0]
    }

    @Suppress("DEPRECATION")
    private fun applyToApp() {
        val locale = currentLocale ?: return
        val resources = appContext!!.resources
        Locale.setDefault(locale)
        val configuration = Configuration(resources.configuration)
        configuration.setLocales(LocaleList(locale))
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun checkInitialized() {
        checkNotNull(appContext) { "LocaleChanger is not initialized. Please first call LocaleChanger.initialize" }
    }
}
