package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal class SetAvatarUriAlt(private val receiver: CreateOrEditEmployeeViewModel) : Function2<String, String, Unit> {
    override fun invoke(p0: String, p1: String) {
        // Makes the same call as SetAvatarUri, passing both arguments unchanged.
        receiver.setFieldAvatarUri(p0, p1)
    }
}
