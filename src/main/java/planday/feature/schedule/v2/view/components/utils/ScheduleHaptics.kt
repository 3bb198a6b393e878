/*
 * Plays haptic feedback: taps always use one fixed type, and steps pick between two types
 * depending on whether the step is above one.
 */
package planday.feature.schedule.v2.view.components.utils

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal object ScheduleHaptics {
  fun performTapHaptic(feedback: HapticFeedback) {
    feedback.performHapticFeedback(HapticFeedbackType(6))
  }

  fun performStepHaptic(feedback: HapticFeedback, step: Int) {
    val type =
        if (step <= 1) {
          HapticFeedbackType(26)
        } else {
          HapticFeedbackType(13)
        }
    feedback.performHapticFeedback(type)
  }
}
