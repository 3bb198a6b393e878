package unnamed

import kotlin.jvm.internal.Ref

import planday.repository.remoteconfig.RemoteConfigManager

/**
 * The splash screen's 10 second fallback for the remote config fetch.
 * It shares [hasCompleted] with
 * [SplashRemoteConfigFetchListener], so only the first of the two navigates.
 */
class SplashRemoteConfigTimeout(
    val hasCompleted: Ref.BooleanRef,
    val callback: SplashScreenController,
) : Runnable {

    override fun run() {
        val reportUseCaseLazy = RemoteConfigManager.reportCrashUseCaseLazy

        // The flag makes this timeout act at most once. If the flag was already set to
        // true, nothing is reported and there is no navigation.
        if (!hasCompleted.element) {
            hasCompleted.element = true
            reportUseCaseLazy.value
                .report(Throwable("Failed to fetch and active remote config, reason: Manual timeout!"))
            callback.navigateToPreLogin()
        }
    }
}
