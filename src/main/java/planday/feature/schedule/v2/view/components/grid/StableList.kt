package planday.feature.schedule.v2.view.components.grid

import androidx.compose.runtime.Immutable

/**
 * Read-only list marked immutable for Compose, so a composable taking one can be skipped when it
 * gets an equal list again. Subclasses give each kind of grid list its own type. Equality and hash
 * follow the elements, as for any List.
 */
@Immutable
open class StableList<T>(private val items: List<T>) : List<T> by items {
    override fun equals(other: Any?): Boolean = other is List<*> && items == other

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = items.toString()
}
