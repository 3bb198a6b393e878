/*
 * Renders a preview of ShiftTile composables, driven by one integer switch and one start/end time
 * pair shared by every tile that takes times. The class is itself a composable function value: a
 * caller builds it with the variant and times, then invokes it like any other @Composable lambda,
 * and no state is kept between invocations. Branch 0 lays out four labelled rows of paired tiles
 * across THREE_DAY and SEVEN_DAY densities, while every other value lays out a single column of
 * signal and punch examples. Spacing, colours and text styles are read from the LocalSpacing,
 * LocalOrbitColor and LocalOrbitTypography composition locals at the call site.
 */
package planday.feature.schedule.view.components.shifttile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.time.LocalTime
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

// Variant 0 compares 24h and 12h time formats; any other value shows signal combinations.
class ShiftTilePreviewContent2(
  val previewVariant: Int,
  val startTime: LocalTime,
  val endTime: LocalTime,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Only an exact 0 selects the paired rows; any other value, positive or negative, falls to the
    // else branch, so previewVariant = 1 and previewVariant = -3 both render the signal examples.
    when (previewVariant) {
      0 -> {
        // fillMaxWidth(1.0f) stretches the column to the full incoming width, and the same m
        // spacing token sets both the outer padding and the vertical gap between headings and
        // rows.
        Column(
          modifier = Modifier.fillMaxWidth(1.0f).padding(LocalSpacing.current.m),
          verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.m),
        ) {
          Text(
            text = "3-day: 24h vs 12h",
            color = LocalOrbitColor.current.textPrimary,
            style = LocalOrbitTypography.current.labelS,
          )
          Row(
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.m),
          ) {
            // Within each pair in this branch, both tiles get identical times, state, density and
            // tint, and the same subtitle and break label where given; apart from the label, the
            // only argument that changes is isActivelyRunning, true on the left tile and false on
            // the right.
            ShiftTile(
              label = "24-hour",
              startTime = startTime,
              endTime = endTime,
              state = ShiftState.ASSIGNED,
              density = ShiftTileDensity.THREE_DAY,
              subtitle = ShiftTilePreviewTokens.terraceLabel,
              tintColor = ShiftTilePreviewTokens.previewColor,
              breakDurationLabel = "5h",
              isActivelyRunning = true,
            )
            ShiftTile(
              label = "12-hour AM/PM",
              startTime = startTime,
              endTime = endTime,
              state = ShiftState.ASSIGNED,
              density = ShiftTileDensity.THREE_DAY,
              subtitle = ShiftTilePreviewTokens.terraceLabel,
              tintColor = ShiftTilePreviewTokens.previewColor,
              breakDurationLabel = "5h",
              isActivelyRunning = false,
            )
          }
          Text(
            text = "7-day: 24h vs 12h",
            color = LocalOrbitColor.current.textPrimary,
            style = LocalOrbitTypography.current.labelS,
          )
          Row(
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.m),
          ) {
            // The SEVEN_DAY tiles pass no subtitle or breakDurationLabel, so those parameters take
            // whatever defaults ShiftTile declares.
            ShiftTile(
              label = "24h",
              startTime = startTime,
              endTime = endTime,
              state = ShiftState.ASSIGNED,
              density = ShiftTileDensity.SEVEN_DAY,
              tintColor = ShiftTilePreviewTokens.previewColor,
              isActivelyRunning = true,
            )
            ShiftTile(
              label = "12h",
              startTime = startTime,
              endTime = endTime,
              state = ShiftState.ASSIGNED,
              density = ShiftTileDensity.SEVEN_DAY,
              tintColor = ShiftTilePreviewTokens.previewColor,
              isActivelyRunning = false,
            )
          }
          Text(
            text = "3-day with pill: 24h vs 12h",
            color = LocalOrbitColor.current.textPrimary,
            style = LocalOrbitTypography.current.labelS,
          )
          Row(
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.m),
          ) {
            // The pill rows move away from ASSIGNED: this row uses FOR_SALE and the 7-day row
            // below uses APPROVED. This 3-day row also drops the "5h" breakDurationLabel that the
            // plain 3-day row passes, while the 7-day pill row differs from its plain row only by
            // state.
            ShiftTile(
              label = "24h + pill",
              startTime = startTime,
              endTime = endTime,
              state = ShiftState.FOR_SALE,
              density = ShiftTileDensity.THREE_DAY,
              subtitle = ShiftTilePreviewTokens.terraceLabel,
              tintColor = ShiftTilePreviewTokens.previewColor,
              isActivelyRunning = true,
            )
            ShiftTile(
              label = "12h + pill",
              startTime = startTime,
              endTime = endTime,
              state = ShiftState.FOR_SALE,
              density = ShiftTileDensity.THREE_DAY,
              subtitle = ShiftTilePreviewTokens.terraceLabel,
              tintColor = ShiftTilePreviewTokens.previewColor,
              isActivelyRunning = false,
            )
          }
          Text(
            text = "7-day with pill: 24h vs 12h",
            color = LocalOrbitColor.current.textPrimary,
            style = LocalOrbitTypography.current.labelS,
          )
          Row(
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.m),
          ) {
            ShiftTile(
              label = "24h",
              startTime = startTime,
              endTime = endTime,
              state = ShiftState.APPROVED,
              density = ShiftTileDensity.SEVEN_DAY,
              tintColor = ShiftTilePreviewTokens.previewColor,
              isActivelyRunning = true,
            )
            ShiftTile(
              label = "12h",
              startTime = startTime,
              endTime = endTime,
              state = ShiftState.APPROVED,
              density = ShiftTileDensity.SEVEN_DAY,
              tintColor = ShiftTilePreviewTokens.previewColor,
              isActivelyRunning = false,
            )
          }
        }
      }
      else -> {
        Column(
          modifier = Modifier.fillMaxWidth(1.0f).padding(LocalSpacing.current.m),
          verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.m),
        ) {
          Text(
            text = "Single signal",
            color = LocalOrbitColor.current.textPrimary,
            style = LocalOrbitTypography.current.labelS,
          )
          // ShiftTilePreview is handed a one-element set holding only BREAK and receives no times,
          // so unlike the ShiftTile calls in this class it does not use startTime or endTime.
          ShiftTilePreview(
            signals = setOf(
              ShiftTileSignal.BREAK),
          )
          Text(
            text = "Multiple signals",
            color = LocalOrbitColor.current.textPrimary,
            style = LocalOrbitTypography.current.labelS,
          )
          // activeSignals is a Set, so listing a signal twice would still store it once. Here
          // three distinct signals go together with the ASSIGNED state and an "8h" break label.
          ShiftTile(
            label = "Bartenders",
            startTime = startTime,
            endTime = endTime,
            state = ShiftState.ASSIGNED,
            density = ShiftTileDensity.THREE_DAY,
            subtitle = ShiftTilePreviewTokens.barLabel,
            tintColor = ShiftTilePreviewTokens.previewColor,
            breakDurationLabel = "8h",
            activeSignals = setOf(
              ShiftTileSignal.BREAK,
              ShiftTileSignal.NOTE,
              ShiftTileSignal.WARNING),
          )
          Text(
            text = "Long pill text in front",
            color = LocalOrbitColor.current.textPrimary,
            style = LocalOrbitTypography.current.labelS,
          )
          // This tile combines the PUNCHED_OUT state with a ShiftTilePunchInfo whose actual start
          // and end are fixed strings rather than LocalTime values. They are not derived from
          // startTime or endTime, so they stay the same whatever times the class is built with, as
          // does minutesLate = 2.
          ShiftTile(
            label = "Bartenders",
            startTime = startTime,
            endTime = endTime,
            state = ShiftState.PUNCHED_OUT,
            density = ShiftTileDensity.THREE_DAY,
            subtitle = ShiftTilePreviewTokens.barLabel,
            tintColor = ShiftTilePreviewTokens.previewColor,
            breakDurationLabel = "8h",
            punchInfo = ShiftTilePunchInfo(
              minutesLate = 2,
              actualStart = "10:10",
              actualEnd = "11:50"),
            activeSignals = setOf(
              ShiftTileSignal.BREAK,
              ShiftTileSignal.NOTE,
              ShiftTileSignal.WARNING),
          )
        }
      }
    }
  }
}
