/*
 * Turns activity start and stop callbacks into app-wide foreground, background and destroy events
 * for registered listeners. It counts started activities. The count falling to zero marks
 * background, and the count rising back to one while in background marks foreground. Activity
 * callbacks are registered on the first addListener call and are not unregistered by this class.
 */
package planday.shared.shared.general.platform

import android.app.Activity
import android.app.Application
import android.os.Bundle

@Suppress("TooManyFunctions")
class AppLifecycleManager(private val application: Application) : Application.ActivityLifecycleCallbacks {

  private var isInitialized = false
  private var startedActivityCount = 0
  /**
   * Starts false, so the first activity start after registration does not fire onAppForegrounded.
   */
  private var inBackground = false
  private val listeners = mutableSetOf<AppLifecycleListener>()

  /**
   * The first listener registers this manager for the application's activity callbacks.
   */
  fun addListener(listener: AppLifecycleListener) {
    if (!isInitialized) {
      application.registerActivityLifecycleCallbacks(this)
      isInitialized = true
    }
    // Listeners are kept in a set, so adding an equal listener twice notifies it only once.
    listeners.add(listener)
  }

  fun removeListener(listener: AppLifecycleListener) {
    listeners.remove(listener)
  }

  override fun onActivityStarted(activity: Activity) {
    startedActivityCount++

    if (inBackground && startedActivityCount == 1) {
      inBackground = false
      listeners.forEach { it.onAppForegrounded() }
    }
  }

  override fun onActivityStopped(activity: Activity) {
    startedActivityCount--

    if (!inBackground && startedActivityCount == 0) {
      inBackground = true
      listeners.forEach { it.onAppBackgrounded() }
    }
  }

  override fun onActivityDestroyed(activity: Activity) {
    // This fires on each destroyed activity while none is started, so listeners may receive it
    // several times.
    if (startedActivityCount == 0) {
      listeners.forEach { it.onAppDestroyed() }
    }
  }

  override fun onActivityCreated(
    activity: Activity,
    savedInstanceState: Bundle?,
  ) = Unit

  override fun onActivityResumed(activity: Activity) = Unit

  override fun onActivityPaused(activity: Activity) = Unit

  override fun onActivitySaveInstanceState(
    activity: Activity,
    outState: Bundle,
  ) = Unit
}
