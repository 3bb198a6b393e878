/*
 * Sets up the process when the app starts. onCreate starts dependency injection, then runs the
 * injected setup use cases for chat, analytics, crash tracking and notification channels,
 * initialises Realm, the locale library and the Picasso singleton, and installs an RxJava error
 * handler. The injected fields are lazy, so they can only be read after Koin has started at the
 * top of onCreate. The class registers itself as activity lifecycle callbacks to remember the last
 * resumed activity, and supplies Coil's image loader on demand. Its companion restarts the process
 * through an alarm followed by an exit.
 */
package com.dorvofen.ninetofiveapp

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.CachePolicy

import com.franmontiel.localechanger.LocaleChanger
import com.dorvofen.ninetofiveapp.core.PDCommonServiceImpl
import com.dorvofen.ninetofiveapp.ui.activities.splash.PlandaySplashScreenActivity
import com.dorvofen.ninetofiveapp.ui.di.appModules
import com.dorvofen.ninetofiveapp.utils.LocaleUtilsImpl
import com.dorvofen.ui.utils.CoilHandler
import com.dorvofen.ui.utils.PicassoHandler
import com.dorvofen.ui.utils.getClient
import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.uber.rxdogtag.RxDogTag

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.realm.Realm

import java.io.File
import java.lang.ref.WeakReference

import kotlin.system.exitProcess

import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin

import planday.domain.analytics.usecases.EnableFirebaseAnalyticsUseCase
import planday.domain.analytics.usecases.InitializeAppsFlyerAnalyticsUseCase
import planday.domain.chat.usecases.InitChatUseCase
import planday.domain.crashtracker.CrashTrackerRepository
import planday.domain.crashtracker.usecases.EnableCrashTrackerUseCase
import planday.domain.firebasemessagingservice.usecases.SetupNotificationChannelsUseCase
import planday.domain.intercom.usecases.InitializeIntercomUseCase
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.shared.shared.tracking.domain.entity.TimingEventEntity
import planday.shared.shared.tracking.domain.usecase.StartTimeAnalyticsEventUseCase
import planday.shared.shared.webmessageapp.domain.usecase.GetCachedChatApiKeyUseCase
import planday.util.logger.TLog

import timber.log.Timber

/**
 * Acts as its own ActivityLifecycleCallbacks, registered in onCreate; of those callbacks only
 * onActivityResumed does anything.
 */
class PlandayApplication :
    Application(),
    SingletonImageLoader.Factory,
    Application.ActivityLifecycleCallbacks,
    KoinComponent {

  companion object {
    /**
     * Assigned partway through onCreate; reading it before then throws
     * UninitializedPropertyAccessException, as with any unset lateinit.
     */
    lateinit var instance: PlandayApplication

    val commonService = PDCommonServiceImpl()

    /**
     * Schedules the splash activity to launch about one second later, then kills the process so
     * the splash starts in a new process: at wall-clock time T the alarm is set for T + 1000 ms.
     */
    fun restartApp(context: Context) {
      val intent = Intent(context, PlandaySplashScreenActivity::class.java)
      // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code 1 and
      // intent, so a second call replaces the first rather than reusing it.
      val pendingIntent =
          PendingIntent.getActivity(
              context, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
      // Cancel old intent and create new one
      val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
      // RTC does not wake a sleeping device; the alarm then fires when the device next wakes.
      alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, pendingIntent)
      // Kill current application process
      exitProcess(0)
    }
  }

  /**
   * Each injected field resolves lazily on first read, so none may be touched before startKoin in
   * onCreate.
   */
  private val enableFirebaseAnalyticsUseCase: EnableFirebaseAnalyticsUseCase by inject()
  private val startTimeAnalyticsEventUseCase: StartTimeAnalyticsEventUseCase by inject()
  private val enableCrashTrackerUseCase: EnableCrashTrackerUseCase by inject()
  private val crashTrackerRepository: CrashTrackerRepository by inject()
  private val sessionManager: SessionManager by inject()
  private val initializeIntercomUseCase: InitializeIntercomUseCase by inject()
  private val initializeAppsFlyerAnalyticsUseCase:
      InitializeAppsFlyerAnalyticsUseCase by inject()
  private val getCachedChatApiKeyUseCase: GetCachedChatApiKeyUseCase by inject()
  private val initChatUseCase: InitChatUseCase by inject()
  private val setupNotificationChannelsUseCase: SetupNotificationChannelsUseCase by inject()

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // Re-applies the locale chosen through LocaleChanger, since a configuration change would
    // otherwise bring back the system locale.
    LocaleChanger.onConfigurationChanged()
  }

  /**
   * Coil calls this the first time its singleton loader is needed. It builds on the application
   * context instead of the passed one and reads sessionManager, so Koin must already be running.
   * With the disk cache disabled, loaded images are kept only in Coil's memory cache.
   */
  override fun newImageLoader(context: PlatformContext): ImageLoader {
    val context = applicationContext
    val okHttpClient = CoilHandler.getClient(context, sessionManager)
    return ImageLoader.Builder(context)
    .components {
      add(
          OkHttpNetworkFetcherFactory(
              callFactory = { okHttpClient }
          )
      )
    }
    .diskCachePolicy(CachePolicy.DISABLED)
    .build()
  }

  override fun onCreate() {
    super.onCreate()
    startKoin {
      androidContext(this@PlandayApplication)
      modules(appModules)
    }
    // execute returns null when no chat key is cached; chat is then not initialised at start.
    getCachedChatApiKeyUseCase.execute()?.let { apiKey ->
      initChatUseCase.streamRepository.initialize(apiKey)
    }
    enableFirebaseAnalyticsUseCase.repository.enableAnalytics()
    // These timing events start here, at the earliest point after injection is available, so a
    // cold start is measured from Application.onCreate.
    startTimeAnalyticsEventUseCase.startEvent(TimingEventEntity.OverviewColdLoadedLegacy)
    startTimeAnalyticsEventUseCase.startEvent(TimingEventEntity.OverviewColdLoaded)
    startTimeAnalyticsEventUseCase.startEvent(TimingEventEntity.OverviewColdFirstFrame)
    ProcessLifecycleOwner.get()
        .lifecycle
        .addObserver(
            object : DefaultLifecycleObserver {
              // ProcessLifecycleOwner calls onStart each time the app as a whole comes to the
              // foreground, so every return to the foreground enqueues a new one-time flush
              // worker.
              override fun onStart(owner: LifecycleOwner) {
                val workRequest =
                    OneTimeWorkRequestBuilder<FlushActivityTrackingWorker>().build()
                WorkManager.getInstance(this@PlandayApplication).enqueue(workRequest)
              }
            })
    instance = this
    // Adds the subscription site to the stack traces of errors thrown to RxJava observers.
    RxDogTag.install()
    initializeIntercomUseCase.repository.initialize()
    enableCrashTrackerUseCase.crashTrackerRepository.enable()
    initializeAppsFlyerAnalyticsUseCase.repository.initialize()
    // The groups and channels the app posts to and its notification settings read (a missing group counts as off).
    setupNotificationChannelsUseCase.pushNotificationsRepository.setUpChannels(
        getString(R.string.Notifications_Settings_PunchClockCategory),
        getString(R.string.Notifications_Settings_PunchInReminder), getString(R.string.Notifications_Settings_PunchInReminder),
        getString(R.string.Notifications_Settings_PunchOutReminder), getString(R.string.Notifications_Settings_PunchOutReminder),
        getString(R.string.Messages), getString(R.string.Notifications_Settings_Messages), getString(R.string.Notifications_Settings_Messages),
        getString(R.string.Notifications_Settings_PunchClockOngoing), getString(R.string.Notifications_Settings_PunchClockOngoing),
        getString(R.string.Schedule), getString(R.string.Notifications_Settings_OpenShifts), getString(R.string.Notifications_Settings_OpenShifts),
    )
    // Realm must be initialised before any Realm instance is opened.
    Realm.init(this)
    try {
      // One-time removal of these data files; the "fixed" flag keeps it from running again
      val sharedPreferences =
          getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE)
      // File.delete just returns false when a file is absent, so missing files do not throw. If
      // anything before putBoolean throws, the flag stays unset and the deletion is retried on the
      // next launch.
      if (!sharedPreferences.contains("fixed")) {
        val corruptedFile1 = File(filesDir, "ZoomTables.data")
        val corruptedFile2 = File(filesDir, "SavedClientParameters.data.cs")
        val corruptedFile3 =
            File(filesDir, "DATA_ServerControlledParametersManager.data." + baseContext.packageName)
        val corruptedFile4 =
            File(
                filesDir,
                "DATA_ServerControlledParametersManager.data.v1." + baseContext.packageName)
        corruptedFile1.delete()
        corruptedFile2.delete()
        corruptedFile3.delete()
        corruptedFile4.delete()
        sharedPreferences.edit().putBoolean("fixed", true).apply()
      }
    } catch (e: Exception) {
      // Failures here are only logged; start-up continues.
      TLog.logException(e)
    }
    registerActivityLifecycleCallbacks(this)
    // The order of the locale list matters to which supported locale the library picks.
    LocaleChanger.initialize(applicationContext, LocaleUtilsImpl.getSortedLocales())
    // Enables vector image drawing from resources for versions before 21
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    val context: Context = applicationContext
    val okHttpClient = PicassoHandler.getClient(context, sessionManager)
    val picasso =
        Picasso.Builder(context)
            .downloader(OkHttp3Downloader(okHttpClient))
            .listener { picasso1, uri, exception ->
              if (!TLog.isProd()) {
                // Load failures are logged only outside production builds.
                Timber.tag("picasso").d(exception, "Failed to load uri: %s", uri.toString())
              }
            }
            .memoryCache(LruCache(context))
            .build()
    // Picasso allows its singleton to be set only once, and only before the first Picasso.get()
    // call.
    Picasso.setSingletonInstance(picasso)

    // If an exception occurred and there are no handlers subscribed,
    // we'll get this on crash or force unwrapping errors
    // Override it so it won't trigger fatal
    RxJavaPlugins.setErrorHandler(::rxJavaErrorHandler)
  }

  override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

  override fun onActivityStarted(activity: Activity) {}

  override fun onActivityResumed(activity: Activity) {
    // A weak reference, so holding the last activity does not keep it from being garbage
    // collected.
    lastActivity = WeakReference(activity)
  }

  override fun onActivityPaused(activity: Activity) {}

  override fun onActivityStopped(activity: Activity) {}

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityDestroyed(activity: Activity) {}

  /**
   * Only set in onActivityResumed and never cleared here. It may therefore point at an activity
   * that has since paused or been destroyed, or yield null once that activity is collected.
   */
  var lastActivity: WeakReference<Activity>? = null

  /**
   * Installed as the global RxJava handler, which stops undeliverable errors from being rethrown
   * as fatal. Only an UndeliverableException with a cause is reported, as a non-fatal of that
   * cause; every other throwable is dropped without a report.
   */
  private fun rxJavaErrorHandler(throwable: Throwable) {
    if (throwable is UndeliverableException && throwable.cause != null) {
      crashTrackerRepository.reportNonFatal(throwable.cause!!)
    }
  }
}
