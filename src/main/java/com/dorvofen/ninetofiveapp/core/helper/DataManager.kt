package com.dorvofen.ninetofiveapp.core.helper

import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.core.biz.ProfileService
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.biz.SystemService
import com.dorvofen.ninetofiveapp.utils.LocaleUtilsImpl
import planday.util.logger.TLog

/**
 * Brings the locale-dependent settings and data of the app up to date with the server after a
 * login. Both calls block, so they are run on a worker thread (the job controller's).
 */
class DataManager private constructor() {

	/**
	 * Applies the locale chosen in the user's profile on the server. A profile without a locale
	 * keeps the current one; a failed fetch is logged and changes nothing.
	 */
	fun refreshLocaleSetting() {
		try {
			val profileService = ServiceFactory.getInstance(ProfileService::class.java)
			val localeCode = profileService.getProfile().blockingFirst().preferences?.locale
			if (!localeCode.isNullOrEmpty()) {
				LocaleUtilsImpl.setLocale(PlandayApplication.instance, localeCode)
			}
		} catch (e: Exception) {
			TLog.logThrowable(e)
		}
	}

	/**
	 * Translates the stored locale-dependent data (the phone prefix names) into the current
	 * locale. A failure is logged and leaves the stored data as it was.
	 */
	fun refreshTranslationData() {
		try {
			ServiceFactory.getInstance(SystemService::class.java).reTranslatePhonePrefixes().blockingLast(false)
		} catch (e: Exception) {
			TLog.logThrowable(e)
		}
	}

	companion object {
		private val instance: DataManager = DataManager()

		@JvmStatic
		fun getInstance(): DataManager = instance
	}
}
