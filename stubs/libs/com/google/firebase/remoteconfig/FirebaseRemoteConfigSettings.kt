// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): its settings, written from the app's calls, not the real library.
package com.google.firebase.remoteconfig

/** How often [FirebaseRemoteConfig.fetchAndActivate] may fetch again (12 hours unless set). */
class FirebaseRemoteConfigSettings private constructor(builder: Builder) {
    val minimumFetchIntervalInSeconds: Long = builder.minimumFetchIntervalInSeconds

    class Builder {
        internal var minimumFetchIntervalInSeconds: Long = DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS

        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder {
            require(duration >= 0) { "Minimum interval between fetches has to be a non-negative number. $duration is an invalid argument" }
            minimumFetchIntervalInSeconds = duration
            return this
        }

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(this)
    }

    internal companion object {
        const val DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60L
    }
}
