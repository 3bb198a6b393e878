package planday.util.extensions.extensions

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.testTag as platformTestTag
import androidx.compose.ui.semantics.contentDescription as semanticsContentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.IntOffset

/**
 * Also exposes the tag as a resource id, so UI Automator tests can find the node.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.withTestTag(tag: String): Modifier {
    return this.testTag(tag)
        .semantics {
            testTagsAsResourceId = true
        }
}

/**
 * If [condition] is true, adds the given component to this modifier
 *
 * @param condition Condition to define if Modifier will be added to the composable or not
 */
fun Modifier.thenIf(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier {
    return if (condition) {
        // The lambda starts from an empty Modifier, so only what it adds is chained after the
        // receiver.
        then(modifier(Modifier))
    } else this
}

// Places the content shifted vertically by [float] pixels
fun Modifier.withFloatLayout(
    float: Float
) = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)

    // The reported size is unchanged, so the shifted content can overlap its neighbours.
    // Fractional pixels are truncated: 2.9f moves 2 px.
    layout(placeable.width, placeable.height) {
        placeable.placeRelative(IntOffset(0, float.toInt()))
    }
}

/**
 * Null-tolerant test tag: with a null tag the modifier is returned unchanged.
 */
fun Modifier.testTag(tag: String?): Modifier =
    if (tag != null) this.platformTestTag(tag) else this

/**
 * Null-tolerant content description: with a null description the modifier is returned unchanged.
 */
fun Modifier.contentDescription(description: String?): Modifier =
    if (description != null) this.semantics { semanticsContentDescription = description } else this
