/*
 * Exposes the Firebase Analytics instance that the Firebase repository logs through.
 */
package planday.repository.analytics.datasource

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

class FirebaseAnalyticsDatasource {
    val firebaseAnalytics = Firebase.analytics
}
