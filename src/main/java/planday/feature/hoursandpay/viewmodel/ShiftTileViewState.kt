/*
 * Holds the display data for one shift tile as an immutable data class, so two tiles with equal
 * fields compare as equal.
 */
package planday.feature.hoursandpay.viewmodel

import com.dorvofen.ui.utils.PDStringBuilder
import planday.ui.components.shifttile.ShiftState
import planday.ui.components.shifttile.ShiftTilePunchInfo
import planday.ui.components.theming.colors.ComposeColor
import java.time.LocalDate
import java.time.LocalTime

/**
 * Start and end times, shift type label and colour, break text and date may each be null, while
 * duration cost always carries a builder.
 */
internal data class ShiftTileViewState(
    val shiftId: Long,
    val title: String,
    val timeStart: LocalTime?,
    val timeEnd: LocalTime?,
    val shiftState: ShiftState,
    val shiftTypeLabel: String?,
    val shiftTypeColor: ComposeColor?,
    val requestCount: Int,
    val punchInfo: ShiftTilePunchInfo,
    val durationCost: PDStringBuilder,
    val breakCount: Int,
    val breakDurationText: PDStringBuilder?,
    val hasNote: Boolean,
    val date: LocalDate?,
    val isToday: Boolean,
)
