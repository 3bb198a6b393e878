/*
 * Receives app-wide lifecycle events; every callback does nothing unless overridden.
 */
package planday.shared.shared.general.platform

interface AppLifecycleListener {

  fun onAppForegrounded() = Unit

  fun onAppBackgrounded() = Unit

  fun onAppDestroyed() = Unit
}
