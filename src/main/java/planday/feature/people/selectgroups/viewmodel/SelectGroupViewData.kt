/*
 * Holds one group row for a selection list; withSelected rebuilds a row with only its selection
 * flag changed.
 */
package planday.feature.people.selectgroups.viewmodel

import com.dorvofen.ui.utils.PDString

data class SelectGroupViewData(
    val id: Long,
    val name: String,
    val numberOfEmployees: PDString,
    val letterIndex: String,
    val isSelected: Boolean,
) {
    companion object {
        @JvmStatic
        fun withSelected(data: SelectGroupViewData, isSelected: Boolean): SelectGroupViewData {
            return SelectGroupViewData(
                data.id,
                data.name,
                data.numberOfEmployees,
                data.letterIndex,
                isSelected
            )
        }
    }
}
