/*
 * Adapts a one-argument callback so each call forwards its field id unchanged to the view model's
 * onImageClicked.
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal class ImageClicked(private val receiver: CreateOrEditEmployeeViewModel) : Function1<String, Unit> {
    override fun invoke(fieldId: String) {
        receiver.onImageClicked(fieldId)
    }
}
