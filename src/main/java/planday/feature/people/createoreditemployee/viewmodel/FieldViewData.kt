/*
 * Describes one form field: its id, hint, edit permission and value type, plus flags for required
 * and divider.
 */
package planday.feature.people.createoreditemployee.viewmodel

import planday.feature.people.shared.TitleViewData

data class FieldViewData(
    val id: String,
    val hint: TitleViewData,
    val isRequired: Boolean,
    val allowEditing: Boolean,
    val fieldType: CreateEditValueTypeViewData,
    val divider: Boolean,
) {
    /**
     * Shorter form for optional fields with no divider. For example, FieldViewData(id, hint, true,
     * type) gives isRequired = false and divider = false.
     */
    constructor(id: String, hint: TitleViewData, allowEditing: Boolean, fieldType: CreateEditValueTypeViewData) : this(
        id, hint, false, allowEditing, fieldType, false
    )

    // Copies every property except fieldType, the same result as copy(fieldType = fieldType).
    fun withFieldType(fieldType: CreateEditValueTypeViewData) =
        FieldViewData(id, hint, isRequired, allowEditing, fieldType, divider)
}
