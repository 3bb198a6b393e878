/*
 * Stores dismissal and feedback flags for the hours and pay banners plus the last chosen segment,
 * all in one preference store named HoursAndPayBannerCache. Each property reads and writes through
 * a PreferenceFieldDelegate keyed by a companion constant, so changing a constant's value leaves
 * anything saved under the old key unread.
 */
package planday.repository.sharedpreferences.sharedpreferences

import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl

class HoursAndPayBannerCache : SharedPrefsCache by SharedPrefsCacheImpl("HoursAndPayBannerCache") {

    companion object {
        private const val IS_HOURS_AND_PAY_BANNER_DISMISSED = "IS_HOURS_AND_PAY_BANNER_DISMISSED"
        private const val IS_HOURS_AND_PAY_FEEDBACK_GIVEN = "IS_HOURS_AND_PAY_FEEDBACK_GIVEN"
        private const val IS_YOUR_HOURS_MORE_BANNER_DISMISSED = "IS_YOUR_HOURS_MORE_BANNER_DISMISSED"
        private const val IS_EARNINGS_MORE_BANNER_DISMISSED = "IS_EARNINGS_MORE_BANNER_DISMISSED"
        private const val HOURS_AND_PAY_V2_LAST_SELECTED_SEGMENT = "HOURS_AND_PAY_V2_LAST_SELECTED_SEGMENT"
    }

    /**
     * All four Boolean flags default to false, so a banner reads as not dismissed and feedback as
     * not given until a value is written.
     */
    var isHoursAndPayBannerDismissed by PreferenceFieldDelegate.Boolean(
        false,
        IS_HOURS_AND_PAY_BANNER_DISMISSED,
        true
    )

    var isHoursAndPayFeedbackGiven by PreferenceFieldDelegate.Boolean(
        false,
        IS_HOURS_AND_PAY_FEEDBACK_GIVEN,
        true
    )

    var yourHoursMoreBannerDismissed by PreferenceFieldDelegate.Boolean(
        false,
        IS_YOUR_HOURS_MORE_BANNER_DISMISSED,
        true
    )

    /**
     * Keyed separately from yourHoursMoreBannerDismissed, so dismissing one banner leaves the
     * other's flag unchanged.
     */
    var earningsMoreBannerDismissed by PreferenceFieldDelegate.Boolean(
        false,
        IS_EARNINGS_MORE_BANNER_DISMISSED,
        true
    )

    /**
     * The tag of the segment last shown; null until one is stored.
     */
    var hoursAndPayV2LastSelectedSegment by PreferenceFieldDelegate.String(HOURS_AND_PAY_V2_LAST_SELECTED_SEGMENT)
}
