/*
 * Adapts one two-argument delegate to four call shapes chosen by mode: checking a list before
 * saving, gating a composable call, forwarding two strings, and passing on header values. Each
 * branch casts its arguments to the types it needs, so an argument of the wrong type fails at the
 * cast. Modes 1 and 2 and the header branch all return Unit.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import io.ktor.client.engine.UtilsKt
import planday.ui.components.theming.LocalTypographySpecification
import java.util.ArrayList

class DelegatingFunction2(
    val mode: Int,
    val delegate: Function2<Any?, Any?, Any?>,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = when (mode) {
        // Null items are skipped, and any other item the scope cannot save fails require with its
        // index, so [a, null, b] checks only a and b. A non-empty result is copied into a new
        // ArrayList, and an empty one becomes null.
        0 -> {
            val scope = first as SaverScope
            val original = delegate.invoke(scope, second) as List<Any?>
            for (index in original.indices) {
                val item = original[index]
                if (item != null) {
                    require(scope.canBeSaved(item)) {
                        "item at index $index can't be saved: $item"
                    }
                }
            }
            if (original.isNotEmpty()) ArrayList(original) else null
        }

        1 -> {
            val composer = first as Composer
            val changed = second as Int
            LocalTypographySpecification
            // When q returns true, delegate runs with composer and 0. Otherwise only F is called.
            if (composer.q(changed and 1, (changed and 3) != 2)) {
                delegate.invoke(composer, 0)
            } else {
                composer.F()
            }
            Unit
        }

        2 -> {
            val title = first as String
            val note = second as String
            delegate.invoke(title, note)
            Unit
        }

        else -> {
            val key = first as String
            val values = second as List<String>
            // Length and type are skipped; headers in the set are passed one value at a time,
            // all others are joined into a single value
            when {
                "Content-Length" == key -> Unit
                "Content-Type" == key -> Unit
                // Keys are matched case-sensitively, so "content-type" is not skipped. Accept with
                // [a, b] sends "a,b", and Cookie with [x=1, y=2] sends "x=1; y=2". An empty list
                // sends "" for keys outside UtilsKt.a and nothing for keys inside it.
                !UtilsKt.a.contains(key) -> {
                    delegate.invoke(
                        key,
                        values.joinToString(separator = if ("Cookie" == key) "; " else ",")
                    )
                }

                else -> values.forEach { value ->
                    delegate.invoke(key, value)
                }
            }
            Unit
        }
    }
}
