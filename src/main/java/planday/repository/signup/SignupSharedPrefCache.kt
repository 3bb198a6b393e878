/*
 * Keeps signup values under fixed keys in a preferences store named SignupSharedPreferencesCache,
 * with the store itself delegated to SharedPrefsCacheImpl. Each property reads and writes its own
 * key through PreferenceFieldDelegate.
 */
package planday.repository.signup

import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl

class SignupSharedPrefCache : SharedPrefsCache by SharedPrefsCacheImpl("SignupSharedPreferencesCache") {

    private var isSignupUser by PreferenceFieldDelegate.Boolean(key = "IS_SIGNUP_USER")
    private var signupCompanySize by PreferenceFieldDelegate.String("SIGNUP_COMPANY_SIZE")
    private var signupCompanyName by PreferenceFieldDelegate.String("SIGNUP_COMPANY_NAME")
    private var signupCountryCode by PreferenceFieldDelegate.String("SIGNUP_COUNTRY_CODE")
    private var signupPhoneNumber by PreferenceFieldDelegate.String("SIGNUP_PHONE_NUMBER")
    private var signupFullName by PreferenceFieldDelegate.String("SIGNUP_FULL_NAME")

    /**
     * This is the only public field, and SignupRepositoryImpl reads and writes it to switch
     * staging on or off.
     */
    var signUpStaging by PreferenceFieldDelegate.Boolean(key = "SIGNUP_STAGING")

}
