package start

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import androidx.core.content.ContextCompat
import java.io.File
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowJobScheduler
import java.util.WeakHashMap

/**
 * What the device gives the app's process, set up by [HostRunner] once the Application is created: the process
 * state Android's activity manager reports (foreground while one of the app's activities is resumed, cached
 * otherwise), and the push token a device with Play services has registered for the app.
 */
object HostDevice {

    /** The push token this device holds for the app. */
    const val PUSH_TOKEN = "device-push-token-0001"

    @JvmStatic
    fun start(app: Application) {
        processState(app)
        pushToken(app)
    }

    /** ActivityManager.getMyMemoryState follows the app's activities: foreground while one is resumed. */
    private fun processState(app: Application) {
        val manager = shadowOf(app.getSystemService(ActivityManager::class.java))
        fun report(resumed: Int) = manager.setProcesses(listOf(ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), arrayOf(app.packageName)).apply {
            importance = if (resumed > 0) ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND else ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
        report(0)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            var resumed = 0
            override fun onActivityResumed(activity: Activity) = report(++resumed)
            override fun onActivityPaused(activity: Activity) = report(--resumed)
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * The token Firebase Messaging keeps once Play services registered the app: its store (preferences
     * com.google.android.gms.appid, key "|T|<sender id>|*" for the default app) holds it for this app version,
     * and its no-backup marker says the store was not restored from a backup.
     */
    private fun pushToken(app: Application) {
        val senderId = app.getString(app.resources.getIdentifier("gcm_defaultSenderId", "string", app.packageName))
        @Suppress("DEPRECATION")
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        File(ContextCompat.getNoBackupFilesDir(app), "com.google.android.gms.appid-no-backup").createNewFile()
        val token = JSONObject().put("token", PUSH_TOKEN).put("appVersion", version).put("timestamp", System.currentTimeMillis())
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|$senderId|*", token.toString()).commit()
    }
}

/**
 * Play services as a device that has them reports them: available ([HostRunner] installs this shadow), as the app
 * asks before it fetches its push token.
 */
@Implements(GoogleApiAvailability::class)
class PlayServicesAvailable {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
}

/**
 * The system's job scheduler as a device runs it ([HostRunner] installs this shadow): besides keeping each job the app
 * schedules (WorkManager hands it the work the app enqueues), it starts the job soon after, on the main thread, in the
 * job service the job names, if the app's manifest declares that service, as Android starts a due job.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class JobsRunOnDevice : ShadowJobScheduler.ShadowJobSchedulerImpl() {

    @Implementation
    override fun schedule(job: JobInfo): Int =
        super.schedule(job).also { Handler(Looper.getMainLooper()).postDelayed({ start(job) }, job.minLatencyMillis) }

    private fun start(job: JobInfo) {
        val app = RuntimeEnvironment.getApplication()
        if (getPendingJob(job.id) !== job) return
        try {
            app.packageManager.getServiceInfo(job.service, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return
        }
        // The service stays created while the app's process lives, as Android keeps a job service bound while it runs jobs.
        val service = services.getOrPut(app) { mutableMapOf() }.getOrPut(job.service.className) {
            Robolectric.buildService(Class.forName(job.service.className).asSubclass(JobService::class.java)).create().get()
        }
        service.onStartJob(JobParameters(null, null, job.id, job.extras, job.transientExtras, job.clipData, job.clipGrantFlags,
            false, job.isExpedited, job.isUserInitiated, null, null, null))
    }

    companion object {
        private val services = WeakHashMap<Application, MutableMap<String, JobService>>()
    }
}
