/*
 * Names every palette shade as a ComposeColor token, plus a free-form hex value and an unspecified
 * value, and turns a token into a Compose Color only at composition time. resolveColor reads the
 * palette from LocalColorPalette.current, so the same token yields whatever colour the nearest
 * provider of that local supplies. A composable that calls it is recomposed when that palette
 * changes. Tokens can be created and held outside composition, but resolveColor must be called
 * from inside a composable.
 */
package planday.ui.components.theming.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import planday.ui.components.theming.LocalColorPalette

/**
 * Because the class is sealed, every subtype is listed here and the when in resolveColor is an
 * exhaustive expression. A new subtype therefore fails to compile until it gets its own branch
 * there.
 */
sealed class ComposeColor {

    /**
     * Objects are singletons compared by identity, so two White references are always equal.
     */
    object White : ComposeColor()
    object Black : ComposeColor()
    /**
     * Plain classes get no generated equals, so Dark60() == Dark60() is false and each constructor
     * call makes a new instance. The is checks in resolveColor still match any instance, so
     * resolution is unaffected.
     */
    class Dark60 : ComposeColor()
    class Grey90 : ComposeColor()
    class Grey80 : ComposeColor()
    class Grey70 : ComposeColor()
    class Grey60 : ComposeColor()
    class Grey50 : ComposeColor()
    class Grey40 : ComposeColor()
    class Grey30 : ComposeColor()
    class Grey20 : ComposeColor()
    class Grey10 : ComposeColor()
    class Grey05 : ComposeColor()
    class Blue80 : ComposeColor()
    class Blue70 : ComposeColor()
    class Blue60 : ComposeColor()
    /**
     * Blue50 is an object, like Red50, Red30 and Purple50. It is referenced without parentheses,
     * unlike its class neighbours.
     */
    object Blue50 : ComposeColor()
    class Blue40 : ComposeColor()
    class Blue30 : ComposeColor()
    class Blue20 : ComposeColor()
    class Blue10 : ComposeColor()
    class Blue05 : ComposeColor()
    class Red80 : ComposeColor()
    class Red70 : ComposeColor()
    class Red60 : ComposeColor()
    object Red50 : ComposeColor()
    class Red40 : ComposeColor()
    object Red30 : ComposeColor()
    class Red20 : ComposeColor()
    class Red10 : ComposeColor()
    class Red05 : ComposeColor()
    class Green80 : ComposeColor()
    class Green70 : ComposeColor()
    class Green60 : ComposeColor()
    class Green50 : ComposeColor()
    class Green40 : ComposeColor()
    class Green30 : ComposeColor()
    class Green20 : ComposeColor()
    class Green10 : ComposeColor()
    class Orange80 : ComposeColor()
    class Orange70 : ComposeColor()
    class Orange60 : ComposeColor()
    class Orange50 : ComposeColor()
    class Orange40 : ComposeColor()
    class Orange30 : ComposeColor()
    class Orange20 : ComposeColor()
    class Orange10 : ComposeColor()
    class Yellow80 : ComposeColor()
    class Yellow70 : ComposeColor()
    class Yellow60 : ComposeColor()
    class Yellow50 : ComposeColor()
    class Yellow40 : ComposeColor()
    class Yellow30 : ComposeColor()
    class Yellow20 : ComposeColor()
    class Yellow10 : ComposeColor()
    class Turquoise80 : ComposeColor()
    class Turquoise70 : ComposeColor()
    class Turquoise60 : ComposeColor()
    class Turquoise50 : ComposeColor()
    class Turquoise40 : ComposeColor()
    class Turquoise30 : ComposeColor()
    class Turquoise20 : ComposeColor()
    class Turquoise10 : ComposeColor()
    class Purple80 : ComposeColor()
    class Purple70 : ComposeColor()
    class Purple60 : ComposeColor()
    object Purple50 : ComposeColor()
    class Purple40 : ComposeColor()
    class Purple30 : ComposeColor()
    class Purple20 : ComposeColor()
    class Purple10 : ComposeColor()
    /**
     * As a data class, two Hex values with the same string are equal. The string goes to
     * android.graphics.Color.parseColor, which accepts forms such as #RRGGBB and #AARRGGBB plus
     * some colour names. For example, Hex("#FF0000") parses to the ARGB Int 0xFFFF0000, which is
     * then wrapped in Color. A non-empty string that parseColor can't read makes it throw
     * IllegalArgumentException, which resolveColor does not catch.
     */
    data class Hex(val color: String?) : ComposeColor()
    /**
     * Resolves straight to Color.Unspecified without reading the palette, the same result a null
     * or empty Hex gives.
     */
    object Unspecified : ComposeColor()

    @Composable
    fun resolveColor(): Color = when (this) {
        // A missing or empty hex string falls back to Color.Unspecified
        is Hex -> color
            ?.let { if (it.isNotEmpty()) android.graphics.Color.parseColor(it) else null }
            ?.let { Color(it) }
            ?: Color.Unspecified
        is White -> LocalColorPalette.current.white
        is Black -> LocalColorPalette.current.black
        is Dark60 -> LocalColorPalette.current.dark60
        is Grey90 -> LocalColorPalette.current.grey90
        is Grey80 -> LocalColorPalette.current.grey80
        is Grey70 -> LocalColorPalette.current.grey70
        is Grey60 -> LocalColorPalette.current.grey60
        is Grey50 -> LocalColorPalette.current.grey50
        is Grey40 -> LocalColorPalette.current.grey40
        is Grey30 -> LocalColorPalette.current.grey30
        is Grey20 -> LocalColorPalette.current.grey20
        is Grey10 -> LocalColorPalette.current.grey10
        is Grey05 -> LocalColorPalette.current.grey05
        is Blue80 -> LocalColorPalette.current.blue80
        is Blue70 -> LocalColorPalette.current.blue70
        is Blue60 -> LocalColorPalette.current.blue60
        is Blue50 -> LocalColorPalette.current.blue50
        is Blue40 -> LocalColorPalette.current.blue40
        is Blue30 -> LocalColorPalette.current.blue30
        is Blue20 -> LocalColorPalette.current.blue20
        is Blue10 -> LocalColorPalette.current.blue10
        is Blue05 -> LocalColorPalette.current.blue05
        is Red80 -> LocalColorPalette.current.red80
        is Red70 -> LocalColorPalette.current.red70
        is Red60 -> LocalColorPalette.current.red60
        is Red50 -> LocalColorPalette.current.red50
        is Red40 -> LocalColorPalette.current.red40
        is Red30 -> LocalColorPalette.current.red30
        is Red20 -> LocalColorPalette.current.red20
        is Red10 -> LocalColorPalette.current.red10
        is Red05 -> LocalColorPalette.current.red05
        is Green80 -> LocalColorPalette.current.green80
        is Green70 -> LocalColorPalette.current.green70
        is Green60 -> LocalColorPalette.current.green60
        is Green50 -> LocalColorPalette.current.green50
        is Green40 -> LocalColorPalette.current.green40
        is Green30 -> LocalColorPalette.current.green30
        is Green20 -> LocalColorPalette.current.green20
        is Green10 -> LocalColorPalette.current.green10
        is Orange80 -> LocalColorPalette.current.orange80
        is Orange70 -> LocalColorPalette.current.orange70
        is Orange60 -> LocalColorPalette.current.orange60
        is Orange50 -> LocalColorPalette.current.orange50
        is Orange40 -> LocalColorPalette.current.orange40
        is Orange30 -> LocalColorPalette.current.orange30
        is Orange20 -> LocalColorPalette.current.orange20
        is Orange10 -> LocalColorPalette.current.orange10
        is Yellow80 -> LocalColorPalette.current.yellow80
        is Yellow70 -> LocalColorPalette.current.yellow70
        is Yellow60 -> LocalColorPalette.current.yellow60
        is Yellow50 -> LocalColorPalette.current.yellow50
        is Yellow40 -> LocalColorPalette.current.yellow40
        is Yellow30 -> LocalColorPalette.current.yellow30
        is Yellow20 -> LocalColorPalette.current.yellow20
        is Yellow10 -> LocalColorPalette.current.yellow10
        is Turquoise80 -> LocalColorPalette.current.turquoise80
        is Turquoise70 -> LocalColorPalette.current.turquoise70
        is Turquoise60 -> LocalColorPalette.current.turquoise60
        is Turquoise50 -> LocalColorPalette.current.turquoise50
        is Turquoise40 -> LocalColorPalette.current.turquoise40
        is Turquoise30 -> LocalColorPalette.current.turquoise30
        is Turquoise20 -> LocalColorPalette.current.turquoise20
        is Turquoise10 -> LocalColorPalette.current.turquoise10
        is Purple80 -> LocalColorPalette.current.purple80
        is Purple70 -> LocalColorPalette.current.purple70
        is Purple60 -> LocalColorPalette.current.purple60
        is Purple50 -> LocalColorPalette.current.purple50
        is Purple40 -> LocalColorPalette.current.purple40
        is Purple30 -> LocalColorPalette.current.purple30
        is Purple20 -> LocalColorPalette.current.purple20
        is Purple10 -> LocalColorPalette.current.purple10
        is Unspecified -> Color.Unspecified
    }

}
