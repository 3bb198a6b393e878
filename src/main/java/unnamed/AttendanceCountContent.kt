/*
 * Renders one attendance count as headline text, with kind choosing the list: 0 counts the
 * employees under departments, 1 those present, and any other value those absent. The number is
 * the size of that employees list turned into a string, so an empty list shows "0". Each branch
 * reads text color and typography from the theme locals through the composer every time it emits
 * text. Only the absent count uses textNegative; the other two use textPrimary.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceWidgetViewState
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.typography.TypographySpecification

class AttendanceCountContent(val viewState: AttendanceWidgetViewState, val kind: Int) :
    Function3<ColumnScope, Composer, Int, Unit> {
  override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
    when (kind) {
      0 -> {
        // Text is emitted only when composer.q returns true for these two flags. For example,
        // changed = 16 gives (changed and 1) = 0 and (changed and 0x11) = 16, so the second flag
        // is false.
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
          val modifier = SizeKt.y(SizeKt.e(Modifier, 1.0f), Alignment.Companion.e, 2)
          TextKt.d(
              viewState.attendanceData.departments.employees.size.toString(),
              modifier,
              (composer.consume(OrbitThemeKt.LocalColors) as ColorPalette).textPrimary,
              0L, null, 0L, null, 0L, 0, false, 0, 0, null,
              (composer.consume(OrbitThemeKt.LocalTypography) as TypographySpecification).headline,
              composer, 48, 0, 131064
          )
        } else {
          // When composer.q returns false, this branch emits no text and calls composer.F()
          // instead.
          composer.F()
        }
      }
      1 -> {
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
          val modifier = SizeKt.y(SizeKt.e(Modifier, 1.0f), Alignment.Companion.e, 2)
          TextKt.d(
              viewState.attendanceData.present.employees.size.toString(),
              modifier,
              (composer.consume(OrbitThemeKt.LocalColors) as ColorPalette).textPrimary,
              0L, null, 0L, null, 0L, 0, false, 0, 0, null,
              (composer.consume(OrbitThemeKt.LocalTypography) as TypographySpecification).headline,
              composer, 48, 0, 131064
          )
        } else {
          composer.F()
        }
      }
      else -> {
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
          val modifier = SizeKt.y(SizeKt.e(Modifier, 1.0f), Alignment.Companion.e, 2)
          // Any kind other than 0 or 1 lands here, so an unexpected kind value shows the absent
          // count.
          TextKt.d(
              viewState.attendanceData.absent.employees.size.toString(),
              modifier,
              (composer.consume(OrbitThemeKt.LocalColors) as ColorPalette).textNegative,
              0L, null, 0L, null, 0L, 0, false, 0, 0, null,
              (composer.consume(OrbitThemeKt.LocalTypography) as TypographySpecification).headline,
              composer, 48, 0, 131064
          )
        } else {
          composer.F()
        }
      }
    }
  }

}
