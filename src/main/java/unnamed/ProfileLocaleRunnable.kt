package unnamed

import com.franmontiel.localechanger.LocaleChanger
import com.dorvofen.ninetofiveapp.core.events.ProfileEvents
import com.dorvofen.ninetofiveapp.ui.activities.ActivityLogin
import com.dorvofen.ninetofiveapp.utils.LocaleUtilsImpl

import planday.domain.language.entities.LocaleEntity

import java.util.Locale

/**
 * Sets the app locale from the locale in a fetched profile while logging in.
 */
class ProfileLocaleRunnable(val activity: ActivityLogin, val profileEvents: ProfileEvents) :
    Runnable {
    override fun run() {
        val profileResponse = profileEvents.legacyProfileResponse
        // Nothing happens unless there is both a profile and a switch account type.
        // Otherwise this case falls out of the when and the runnable returns without
        // changing the locale.
        if (profileResponse != null && activity.switchAccountType != null) {
            // Pick the supported locale whose language and country both appear in the profile locale
            var locale: Locale = LocaleEntity.ENGLISH.locale
            val localeString = profileResponse.preferences.locale
            // The first locale in sortedLocales whose language and country both appear in
            // the profile string wins, so the list order decides ties. A language match
            // with the wrong country keeps searching. With no match the locale stays
            // English; for example, "de_DE" picks a German/Germany entry.
            for (i in LocaleUtilsImpl.getSortedLocales()) {
                if (!localeString.contains(
                        i.language,
                        true
                    )
                ) continue
                if (localeString.contains(i.country, true)) {
                    locale = i
                    break
                }
            }
            LocaleChanger.setLocale(locale)
            return
        }
    }
}
