/*
 * Shows the punch clock's alert state: a Granted state renders the caller's `noneStateView`, and
 * each Denied reason renders a warning `InfoTile` with its own message and icon, clipped to the
 * theme's medium corner radius. The three tap callbacks are only wired to the Denied tiles that
 * offer an action.
 */
package planday.feature.overview.view.widgets.punchclock.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

import planday.feature.overview.R
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockAlertState
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockAlertState.Denied
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockAlertState.Granted
import planday.ui.components.contentstructure.InfoTile
import planday.ui.components.contentstructure.InfoTileType
import planday.ui.components.contentstructure.SupportingVisual
import planday.ui.components.theming.LocalShapes

@Composable
fun PunchClockAlertStateView(
	alertState: PunchClockAlertState,
	onTurnOnLocationTapped: () -> Unit,
	onTurnOnPreciseLocationTapped: () -> Unit,
	onTurnOnWifiTapped: () -> Unit,
	noneStateView: @Composable () -> Unit,
) {

	// Granted and Denied are told apart first, then Denied is narrowed by subtype so each refusal
	// reason maps to exactly one tile.
	when (alertState) {
		is Granted -> noneStateView()
		is Denied -> when (alertState) {
			is Denied.LocationOff -> {
				// Location is off: a tap is forwarded to `onTurnOnLocationTapped`, and `iconTint =
				// null` is passed for the exclamation-mark icon.
				InfoTile(
					modifier = Modifier.clip(LocalShapes.current.cornerRadiusM),
					type = InfoTileType.WARNING,
					content = AnnotatedString(stringResource(id = R.string.GPSOffInfo)),
					onClick = onTurnOnLocationTapped,
					icon = SupportingVisual.Icon(iconDrawableId = R.drawable.punch_clock_exclamation_mark, iconTint = null)
				)
			}

			is Denied.PreciseLocationOff -> {
				// Same layout as the location-off tile, but a tap goes to
				// `onTurnOnPreciseLocationTapped` instead.
				InfoTile(
					modifier = Modifier.clip(LocalShapes.current.cornerRadiusM),
					type = InfoTileType.WARNING,
					content = AnnotatedString(stringResource(id = R.string.PunchClock_RequiredPreciseLocation)),
					onClick = onTurnOnPreciseLocationTapped,
					icon = SupportingVisual.Icon(iconDrawableId = R.drawable.punch_clock_exclamation_mark, iconTint = null)
				)
			}

			is Denied.LocationMismatch -> {
				// Unlike the other Denied tiles, no `onClick` is passed here, and the icon is the
				// location pointer rather than the exclamation mark.
				InfoTile(
					modifier = Modifier.clip(LocalShapes.current.cornerRadiusM),
					type = InfoTileType.WARNING,
					content = AnnotatedString(stringResource(id = R.string.UnableToPunchInLocation)),
					icon = SupportingVisual.Icon(iconDrawableId = R.drawable.location_pointer, iconTint = null)
				)
			}

			is Denied.WiFiAlert -> {
				// The Wi-Fi tile routes a tap to `onTurnOnWifiTapped` and uses the `wifi_off`
				// icon.
				InfoTile(
					modifier = Modifier.clip(LocalShapes.current.cornerRadiusM),
					type = InfoTileType.WARNING,
					content = AnnotatedString(stringResource(id = R.string.WrongWifiInfo)),
					onClick = onTurnOnWifiTapped,
					icon = SupportingVisual.Icon(iconDrawableId = R.drawable.wifi_off, iconTint = null)
				)
			}
		}
	}
}
