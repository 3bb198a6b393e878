/*
 * Pairs a drawable resource id with a built description for one pill detail.
 */
package planday.feature.schedule.quickcreate.state

import androidx.annotation.DrawableRes
import com.dorvofen.ui.utils.PDStringBuilder

public data class EmployeePillContent(
    @DrawableRes @get:DrawableRes public val icon: Int,
    val description: PDStringBuilder,
)
