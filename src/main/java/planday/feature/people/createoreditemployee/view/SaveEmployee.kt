/*
 * Adapts a no-argument callback so each invocation forwards straight to the view model's save.
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal class SaveEmployee(private val receiver: CreateOrEditEmployeeViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.save()
    }
}
