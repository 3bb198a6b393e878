/*
 * Keeps the push device token in a shared-prefs cache named PushNotificationsCache, and forwards
 * every SharedPrefsCache member to SharedPrefsCacheImpl.
 */
package planday.repository.firebasemessagingservice

import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl

class PushNotificationsCache : SharedPrefsCache by SharedPrefsCacheImpl("PushNotificationsCache") {

    val deviceTokenDelegate = PreferenceFieldDelegate.String("FCM_DEVICE_TOKEN")

    /**
     * Each get and set of this nullable token goes through deviceTokenDelegate under the key
     * FCM_DEVICE_TOKEN.
     */
    var deviceToken: String? by deviceTokenDelegate
}
