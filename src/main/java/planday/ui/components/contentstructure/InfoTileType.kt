/*
 * Maps each info tile style to three color resource ids, for background, text and visuals; PLAIN
 * uses white and greys, the others one hue.
 */
package planday.ui.components.contentstructure

import androidx.annotation.ColorRes
import planday.ui.components.R

enum class InfoTileType(@ColorRes backgroundColorId: Int, @ColorRes textColorId: Int, @ColorRes visualsColorId: Int) {
    PLAIN(R.color.white, R.color.grey_50, R.color.grey_40),
    INFO(R.color.blue_05, R.color.blue_60, R.color.blue_50),
    ATTENTION(R.color.orange_05, R.color.orange_60, R.color.orange_50),
    WARNING(R.color.red_05, R.color.red_60, R.color.red_50),
    SUCCESS(R.color.green_05, R.color.green_60, R.color.green_50);

    /**
     * The constructor takes plain parameters, so these properties are what expose the ids.
     */
    @ColorRes
    val backgroundColorId = backgroundColorId

    @ColorRes
    val textColorId = textColorId

    @ColorRes
    val visualsColorId = visualsColorId
}
