/*
 * Wraps a plain action as a suspending function object that runs it.
 */
package planday.feature.schedule.view

internal class RunActionEffect(val action: () -> Unit) : suspend () -> Unit {
    override suspend fun invoke() {
        action()
    }
}
