/*
 * Wraps a dismissal callback so it can be run by invoking the object.
 */
package planday.features.messages.fragments.messages

internal class DismissedEffect(private val onDismissed: () -> Unit) {
    operator fun invoke() {
        onDismissed()
    }
}
