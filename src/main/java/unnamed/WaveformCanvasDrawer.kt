/*
 * Draws the newest samples as a vertically centered row of rounded bars. Bars left of the progress
 * cut use trackStyle.a and the rest use trackStyle.b, while barSizeState keeps the corner radius
 * matched to the bar width.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

import io.getstream.chat.android.compose.ui.theme.WaveformTrackStyle

class WaveformCanvasDrawer(
	@JvmField val gapFraction: Float,
	@JvmField val barCount: Int,
	@JvmField val progress: Float,
	@JvmField val playedCount: Int,
	@JvmField val totalCount: Int,
	@JvmField val samples: List<Number>,
	@JvmField val trackStyle: WaveformTrackStyle,
	@JvmField val barSizeState: MutableState<CornerRadius>
) : Function1<DrawScope, Unit> {
	override operator fun invoke(p1: DrawScope) {
		val width = Size.d(p1.f())
		val height = Size.b(p1.f())
		val gapWidth = width * this.gapFraction
		// For example, width 300, gapFraction 0.2 and barCount 10 give a gap of 60, a barWidth of
		// 24 and a spacing of 60/9, so ten bars span exactly 300.
		val barWidth = (width - gapWidth) / this.barCount.toFloat()
		val spacing = gapWidth / (this.barCount - 1).toFloat()
		// As a worked example, width 300, progress 0.5, playedCount 4 and totalCount 8 put the
		// progress cut at 75.
		val width2 = width * this.progress * this.playedCount.toFloat() / this.totalCount.toFloat()
		val yOffset = height / 2f
		// The corner radius equals the bar width on both axes (x in the high, y in the low 32 bits).
		if (Float.fromBits((this.barSizeState.value.a shr 32).toInt()) != barWidth ||
			Float.fromBits((this.barSizeState.value.a and 0xffffffffL).toInt()) != barWidth
		) {
			val bits = barWidth.toRawBits().toLong()
			this.barSizeState.value = CornerRadius((bits and 0xffffffffL) or (bits shl 32))
		}
		// Only the last barCount samples are drawn, and with fewer samples than that the row stays
		// left-aligned.
		val startIndex = Math.max(0, this.samples.size - this.barCount)
		val fillWidth = p1.M1(4)
		for (index in startIndex until this.samples.size) {
			val sampleIndex = index - startIndex
			// Bar height scales with the sample but never drops below M1(4), and the offset
			// centers the bar on yOffset.
			val min = Math.max(this.samples[index].toFloat() * height, fillWidth)
			val offset = Offset(
				((barWidth + spacing) * sampleIndex.toFloat()),
				(yOffset - min / 2f)
			)
			val xCenter = barWidth / 2f + offset.e
			val brush = if (xCenter < width2) {
				this.trackStyle.a
			} else {
				this.trackStyle.b
			}
			val size = Size(barWidth, min)
			DrawScope.Q0(
				p1,
				brush,
				offset,
				size,
				this.barSizeState.value,
				null,
				240
			)
		}
	}
}
