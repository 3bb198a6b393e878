/*
 * Pairs a banner type with its message for a shift info banner.
 */
package planday.feature.schedule.quickcreate.state

import com.dorvofen.ui.utils.PDString

data class ShiftInfoBanner(val type: BannerType, val message: PDString)
