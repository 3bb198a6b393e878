/*
 * Holds the Context and the AppsFlyerLib singleton that the AppsFlyer repository calls.
 */
package planday.repository.analytics.datasource

import android.content.Context

import com.appsflyer.AppsFlyerLib

class AppsFlyerAnalyticsDataSource(
    val context: Context
) {
    val appsFlyerLib = AppsFlyerLib.getInstance()
}
