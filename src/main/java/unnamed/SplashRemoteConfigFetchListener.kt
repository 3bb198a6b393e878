package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import kotlin.jvm.internal.Ref

import planday.repository.remoteconfig.RemoteConfigManager
import planday.util.logger.TLog

/**
 * Completion listener of the splash screen's remote config fetch.
 * It shares [fetched] with
 * [SplashRemoteConfigTimeout], so only the first of the two navigates.
 */
class SplashRemoteConfigFetchListener(
    val fetched: Ref.BooleanRef,
    val callback: SplashScreenController,
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            TLog.printInfo("Config params updated: " + task.result)
        } else {
            val reportCrashUseCase = RemoteConfigManager.reportCrashUseCaseLazy.value
            // Reports the exception's cause, or the exception itself when it has no cause, or a
            // generic Throwable when there is no exception.
            reportCrashUseCase.report(task.exception?.cause ?: task.exception ?: Throwable("Failed to fetch and active remote config, reason: Unknown!"))
            TLog.printWarning("Config params get error")
        }
        // The shared flag lets the navigation run at most once for every holder of this ref. A
        // completion after the flag is set only logs.
        if (!fetched.element) {
            fetched.element = true
            callback.navigateToPreLogin()
        }
    }
}
