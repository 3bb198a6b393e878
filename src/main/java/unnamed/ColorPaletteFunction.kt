package unnamed

import com.dorvofen.ninetofiveapp.models.network.response.position.ColorResponse
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.ColorPickerFragment

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Turns the position or category colour list into the colour picker's palette, as an Observable
 * for flatMap. Type 10
 * arranges the colours only when some were present; any other type arranges them at the end.
 */
class ColorPaletteFunction(
    val additionalType: Int,
) : Function<Any, ObservableSource<Any>> {

    override fun apply(colorList: Any): ObservableSource<Any> {
        var palette: ArrayList<String> = ArrayList()
        // Unchecked cast: null passes, but a non-list value throws ClassCastException.
        val colors = colorList as List<ColorResponse>?
        when {
            // Null or empty input adds no colours.
            colors.isNullOrEmpty() -> {

            }

            else -> {
                // Each colour adds three entries in dark, normal, light order, so two
                // colours give six strings.
                for (i in colors.indices) {
                    palette.add(colors[i].dark)
                    palette.add(colors[i].normal)
                    palette.add(colors[i].light)
                }
                // Type 10 arranges here, and only when colours were present. Other types
                // arrange once at the return, so no list is arranged twice.
                if (additionalType == 10) {
                    palette = ColorPickerFragment.arrangeColors(palette) as ArrayList<String>
                }
            }
        }
        return Observable.just<Any>(if (additionalType == 10) palette else
            ColorPickerFragment.arrangeColors(palette)
        )
    }
}
