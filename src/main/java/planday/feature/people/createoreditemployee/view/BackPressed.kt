/*
 * Adapts a no-argument callback so each invocation forwards straight to the view model's
 * onBackPressed.
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal class BackPressed(private val receiver: CreateOrEditEmployeeViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.onBackPressed()
    }
}
