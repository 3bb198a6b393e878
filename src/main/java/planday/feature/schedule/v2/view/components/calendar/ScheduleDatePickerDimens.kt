/*
 * Shared date-picker dimension: half of a 40dp cell, 20dp.
 */
package planday.feature.schedule.v2.view.components.calendar

import androidx.compose.ui.unit.dp

val halfCellSize = 40.dp / 2
