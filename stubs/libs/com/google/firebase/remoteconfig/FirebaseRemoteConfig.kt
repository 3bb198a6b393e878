// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): a fetch reads the values of the services stand-in
// (its seed's "remoteConfig", at <services.discovery.url>/remoteConfig) over the in-app defaults; with no services stand-in it
// answers with the defaults. Written from the app's calls, not the real library.
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

/**
 * Keeps the defaults the app sets (a map or a `<defaultsMap>` XML resource) and, once
 * [fetchAndActivate] ran, the activated values. A fetch returns the defaults as they are at that
 * time, overlaid with the services stand-in's values where one runs ([fetchServed]); a fetch within the minimum fetch interval of the last one
 * keeps the activated values. Values are read back with [getString], [getBoolean] and [getLong]
 * (activated value first, then default, then the static default "", false, 0).
 */
class FirebaseRemoteConfig private constructor(private val context: Context) {
    private val lock = Any()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private var defaults: Map<String, String> = emptyMap()
    private var activated: Map<String, String>? = null
    private var lastFetchMillis = 0L

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        synchronized(lock) { this.settings = settings }
        return Tasks.forResult(null)
    }

    /** Defaults from an XML resource of the app: `<defaultsMap><entry><key/><value/></entry>...`. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parsed = try {
            parseDefaults(context.resources.getXml(resourceId))
        } catch (e: Exception) {
            return Tasks.forException(FirebaseRemoteConfigClientException("Could not read the defaults resource $resourceId", e))
        }
        synchronized(lock) { defaults = parsed }
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        val asStrings = defaults.mapValues { (_, value) -> if (value is ByteArray) String(value) else value.toString() }
        synchronized(lock) { this.defaults = asStrings }
        return Tasks.forResult(null)
    }

    /** Fetches (from the defaults) and activates; the result tells whether the active values changed. */
    fun fetchAndActivate(): Task<Boolean> {
        synchronized(lock) {
            val now = System.currentTimeMillis()
            val intervalMillis = settings.minimumFetchIntervalInSeconds * 1000
            if (activated != null && now - lastFetchMillis < intervalMillis) return Tasks.forResult(false)
            lastFetchMillis = now
            val fetched = HashMap(defaults)
            fetched.putAll(fetchServed())
            val changed = fetched != activated
            activated = fetched
            return Tasks.forResult(changed)
        }
    }

    fun getString(key: String): String = value(key) ?: ""

    fun getBoolean(key: String): Boolean {
        val raw = value(key) ?: return false
        return TRUE_PATTERN.matches(raw.trim())
    }

    fun getLong(key: String): Long = value(key)?.trim()?.toLongOrNull() ?: 0L

    /** The values the services stand-in serves, when the system property services.discovery.url points at one. */
    private fun fetchServed(): Map<String, String> {
        val base = System.getProperty("services.discovery.url") ?: return emptyMap()
        return try {
            val conn = java.net.URL("$base/remoteConfig").openConnection() as java.net.HttpURLConnection
            conn.connectTimeout = 5000
            conn.readTimeout = 5000
            try {
                if (conn.responseCode != 200) return emptyMap()
                val body = org.json.JSONObject(conn.inputStream.bufferedReader().use { it.readText() })
                body.keys().asSequence().associateWith { body.get(it).toString() }
            } finally {
                conn.disconnect()
            }
        } catch (e: java.io.IOException) {
            emptyMap()
        }
    }

    private fun value(key: String): String? = synchronized(lock) { activated?.get(key) ?: defaults[key] }

    companion object {
        private val TRUE_PATTERN = Regex("^(1|true|t|yes|y|on)$", RegexOption.IGNORE_CASE)
        private val instances = HashMap<String, FirebaseRemoteConfig>()

        /** The instance of the default FirebaseApp. */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseRemoteConfig = synchronized(instances) {
            instances.getOrPut(app.name) { FirebaseRemoteConfig(app.applicationContext) }
        }

        private fun parseDefaults(parser: XmlResourceParser): Map<String, String> {
            val out = LinkedHashMap<String, String>()
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            try {
                var event = parser.eventType
                while (event != XmlPullParser.END_DOCUMENT) {
                    when (event) {
                        XmlPullParser.START_TAG -> {
                            tag = parser.name
                            if (tag == "value") value = ""
                        }
                        XmlPullParser.TEXT -> when (tag) {
                            "key" -> key = parser.text.trim()
                            "value" -> value = parser.text
                        }
                        XmlPullParser.END_TAG -> {
                            if (parser.name == "entry") {
                                val k = key
                                if (k != null && value != null) out[k] = value!!
                                key = null
                                value = null
                            }
                            tag = null
                        }
                    }
                    event = parser.next()
                }
            } finally {
                parser.close()
            }
            return out
        }
    }
}

/** The instance of the default FirebaseApp. */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
