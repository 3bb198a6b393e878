/*
 * Describes each punch clock confirmation screen by an icon, a title, a description and a
 * subtitle. Fixed screens are singleton objects. Screens that show times or a department are data
 * classes built from those values, so equal values give equal instances. The description and
 * subtitle default to empty, so each screen overrides only what it shows.
 */
package planday.feature.overview.view.widgets.punchclock.views

import androidx.compose.runtime.Stable
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import planday.ui.components.R

/**
 * The annotation promises Compose that equal instances stay equal, so composables taking a
 * ConfirmationType can skip recomposition when the value has not changed.
 */
@Stable
abstract class ConfirmationType {
    abstract val icon: Int
    abstract val title: PDString
    /**
     * Each subtype that does not override this shares this builder, which holds only an empty
     * string.
     */
    open val description: PDStringBuilder = buildPlainPdString("")
    open val subtitle: String = ""


    object PunchInCancel: ConfirmationType() {
        override val icon: Int = R.drawable.punch_clock_off
        override val title: PDString = PDString(R.string.Punchclock_PunchInCancelled_ConfirmationTitle)
        /**
         * The builder is made once per object and then reused by every screen that shows this
         * type.
         */
        override val description: PDStringBuilder = PDStringBuilder().apply {
            addQuantity(R.string.Punchclock_PunchInCancelled_TwoMinutes, false)
        }
    }

    object BreakStart: ConfirmationType() {
        override val icon: Int = R.drawable.break_on
        override val title: PDString = PDString(R.string.Punchclock_BreakStarted_ConfirmationTitle)
    }

    object BreakCancel: ConfirmationType() {
        override val icon: Int = R.drawable.break_off
        override val title: PDString = PDString(R.string.Punchclock_BreakCancelled_ConfirmationTitle)
        override val description: PDStringBuilder = PDStringBuilder().apply {
            addQuantity(R.string.Punchclock_BreakCancelled_ConfirmationDescription, false)
        }
    }

    /**
     * The caller formats the break time, and that builder becomes the description unchanged.
     */
    data class BreakEnded(
        val totalBreakTime: PDStringBuilder,
    ): ConfirmationType() {
        override val icon: Int = R.drawable.break_check
        override val title: PDString = PDString(R.string.Punchclock_BreakEnded_ConfirmationTitle)
        override val description: PDStringBuilder = totalBreakTime
    }

    /**
     * The scheduled times become the description text and the department and group name becomes
     * the subtitle, with neither being reformatted.
     */
    data class PunchOutSuccess(
        val totalBreakTime: PDStringBuilder,
        val scheduledStartAndEndTime: String,
        val departmentAndGroupName: String,
    ): ConfirmationType() {
        override val icon: Int = R.drawable.punch_clock_check
        override val title: PDString = PDString(R.string.Punchclock_ShiftEnded_ConfirmationTitle)
        override val description: PDStringBuilder = buildPlainPdString(scheduledStartAndEndTime)
        override val subtitle: String = departmentAndGroupName
    }

    /**
     * This has the same layout as PunchOutSuccess but no break time and a different icon and
     * title.
     */
    data class PunchInSuccess(
        val scheduledStartAndEndTime: String,
        val departmentAndGroupName: String,
    ): ConfirmationType() {
        override val icon: Int = R.drawable.thumb_up
        override val title: PDString = PDString(R.string.Punchclock_ShiftStarted_ConfirmationTitle)
        override val description: PDStringBuilder = buildPlainPdString(scheduledStartAndEndTime)
        override val subtitle: String = departmentAndGroupName
    }
}

/**
 * A builder holding only the given text, shown as is.
 */
private fun buildPlainPdString(text: String): PDStringBuilder = PDStringBuilder().apply { addString(text) }
