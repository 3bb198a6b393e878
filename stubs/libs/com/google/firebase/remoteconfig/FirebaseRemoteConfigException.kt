// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): the exceptions callers catch, written from the app's calls, not the real library.
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

/** Base of the errors a Remote Config fetch can end with. */
open class FirebaseRemoteConfigException : FirebaseException {
    constructor(detailMessage: String) : super(detailMessage)
    constructor(detailMessage: String, cause: Throwable) : super(detailMessage, cause)
}

/** The fetch failed on this device (no installation id, no connection...). */
class FirebaseRemoteConfigClientException : FirebaseRemoteConfigException {
    constructor(detailMessage: String) : super(detailMessage)
    constructor(detailMessage: String, cause: Throwable) : super(detailMessage, cause)
}

/** The server answered a fetch with an error status. */
class FirebaseRemoteConfigServerException(
    val httpStatusCode: Int,
    detailMessage: String,
) : FirebaseRemoteConfigException(detailMessage)

/** A fetch was refused until [throttleEndTimeMillis] (epoch milliseconds). */
class FirebaseRemoteConfigFetchThrottledException(
    val throttleEndTimeMillis: Long,
) : FirebaseRemoteConfigException("Fetch was throttled until $throttleEndTimeMillis.")
