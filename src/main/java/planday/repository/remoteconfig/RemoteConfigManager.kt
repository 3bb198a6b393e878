package planday.repository.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.java.KoinJavaComponent
import planday.domain.crashtracker.usecases.ReportNonFatalCrashUseCase

internal class RemoteConfigManager {

    enum class RemoteConfigKey(val value: String) {
        ANDROID_TRIAL_SIGN_UP_V1("Android_TrialSignUp_V1"),
        HTTP_URL_DISCOVERY_CALL_TIMEOUT_IN_MILLIS("http_url_discovery_call_timeout_in_millis")
    }

    companion object {
        /**
         * Static field for Java callers; Koin resolves the use case only on first value access.
         */
        @JvmField
        val reportCrashUseCaseLazy: Lazy<ReportNonFatalCrashUseCase> =
            KoinJavaComponent.inject(ReportNonFatalCrashUseCase::class.java)

        /** Reads the activated (or default) value; false when the key has none. */
        @JvmStatic
        fun getBooleanRemoteConfigValue(key: RemoteConfigKey): Boolean =
            FirebaseRemoteConfig.getInstance().getBoolean(key.value)

        /** Reads the activated (or default) value; 0 when the key has none. */
        @JvmStatic
        fun getIntegerRemoteConfigValue(key: RemoteConfigKey): Int =
            FirebaseRemoteConfig.getInstance().getLong(key.value).toInt()
    }
}
