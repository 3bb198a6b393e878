/*
 * Binds a field and a phone value into a no-argument action that reports the field id together
 * with phone.phonePrefixId, which is the only part of phone it reads; a null prefix id is passed
 * on as null.
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateEditValueTypeViewData
import planday.feature.people.createoreditemployee.viewmodel.FieldViewData

internal class CreateEmployeeScreen17SavePhone(
    private val onSave: (fieldId: String, countryPrefixId: Long?) -> Unit,
    private val field: FieldViewData,
    private val phone: CreateEditValueTypeViewData.PhoneValue
) : () -> Unit {
    override fun invoke() {
        onSave(field.id, phone.phonePrefixId)
    }
}
