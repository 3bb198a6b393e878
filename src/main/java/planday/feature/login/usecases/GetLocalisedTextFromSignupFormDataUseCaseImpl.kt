/*
 * Turns raw signup form keys into display text in the app's chosen locale. Each method maps its
 * key to a string resource through its own helper (industry for titles, role for descriptions,
 * country for hints) and reads the resource through a context configured by LocaleChanger. If
 * mapping or reading throws, the exception is logged and "?" is returned instead.
 */
package planday.feature.login.usecases

import android.content.Context
import com.franmontiel.localechanger.LocaleChanger
import planday.domain.signup.usecases.GetLocalisedTextFromSignupFormDataUseCase
import planday.feature.login.viewmodel.signup.helper.toCountryStringRes
import planday.feature.login.viewmodel.signup.helper.toIndustryStringRes
import planday.feature.login.viewmodel.signup.helper.toRoleStringRes
import planday.util.logger.TLog

internal class GetLocalisedTextFromSignupFormDataUseCaseImpl(val context: Context) : GetLocalisedTextFromSignupFormDataUseCase {

    override fun localiseTitle(unLocalisedString: String): String {
        return try {
            LocaleChanger.configureBaseContext(context).getString(unLocalisedString.toIndustryStringRes())
        } catch (e: Exception) {
            TLog.logException(e)
            "?"
        }
    }

    override fun localiseDescription(unLocalisedString: String?): String? {
        return try {
            // A null key skips the lookup and returns null; localiseTitle takes a non-null key, so
            // it never returns null.
            unLocalisedString?.let { LocaleChanger.configureBaseContext(context).getString(it.toRoleStringRes()) }
        } catch (e: Exception) {
            TLog.logException(e)
            "?"
        }
    }

    override fun localiseHint(unLocalisedString: String?): String? {
        return try {
            unLocalisedString?.let { LocaleChanger.configureBaseContext(context).getString(it.toCountryStringRes()) }
        } catch (e: Exception) {
            TLog.logException(e)
            "?"
        }
    }
}
