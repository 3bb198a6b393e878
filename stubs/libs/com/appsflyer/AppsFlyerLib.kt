// Stand-in for AppsFlyer's attribution SDK (com.appsflyer), written from the app's calls, not the real library: the
// served SDK's own class initialisers fail on this host. It keeps its key, its start and the events logged in memory
// and never reaches a network.
package com.appsflyer

import android.content.Context

/** The process-wide attribution client: initialised with a dev key, started, then told of conversion events. */
class AppsFlyerLib private constructor() {

    /** The dev key given to [init]; null before it. */
    var devKey: String? = null
        private set

    /** Whether [start] ran. */
    var started = false
        private set

    /** The names of the events logged since the start of the process, oldest first. */
    val loggedEvents = mutableListOf<String>()

    /** Keeps [devKey]; the conversion-data listener (the app passes none) is not called. */
    fun init(devKey: String, conversionDataListener: Any?, context: Context): AppsFlyerLib {
        this.devKey = devKey
        return this
    }

    fun start(context: Context) {
        started = true
    }

    /** Records [eventName]; its values and the result listener (the app passes none) are not used. */
    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?, listener: Any?) {
        loggedEvents += eventName
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
