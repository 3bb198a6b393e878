package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateEditValueTypeViewData
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

/**
 * UpdateFieldBooleanValue handles boolean form fields by immutably updating the field with the
 * given id in the current view state.
 */
internal class UpdateFieldBooleanValue(private val receiver: CreateOrEditEmployeeViewModel) : Function2<String, Boolean, Unit> {
    override fun invoke(fieldId: String, booleanValue: Boolean) {
        val holder = receiver.viewStateHolder
        // Every field whose id matches fieldId is mapped, so duplicate ids all change; with no match
        // the list is copied unchanged.
        val fields = holder.viewState.value.fields.map { field ->
            if (fieldId == field.id) {
                // A matching field whose type is not BooleanValue keeps its old value.
                when (val value = field.fieldType) {
                    is CreateEditValueTypeViewData.BooleanValue -> {
                        field.copy(
                            fieldType = value.copy(value = booleanValue),
                        )
                    }
                    else -> field
                }
            } else {
                field
            }
        }
        // The new state is written with a single assignment.
        holder.mutableViewState.value = holder.viewState.value.copy(fields = fields)
    }
}
