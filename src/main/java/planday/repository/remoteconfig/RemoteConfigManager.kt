package planday.repository.remoteconfig

import org.koin.java.KoinJavaComponent
import planday.domain.crashtracker.usecases.ReportNonFatalCrashUseCase

internal class RemoteConfigManager {

    enum class RemoteConfigKey(val value: String) {
        ANDROID_TRIAL_SIGN_UP_V1("Android_TrialSignUp_V1")
    }

    companion object {
        /**
         * Static field for Java callers; Koin resolves the use case only on first value access.
         */
        @JvmField
        val reportCrashUseCaseLazy: Lazy<ReportNonFatalCrashUseCase> =
            KoinJavaComponent.inject(ReportNonFatalCrashUseCase::class.java)
    }
}
