/*
 * The selector's default entry, whose id defaults to null and which the row draws white.
 */
package planday.features.shifttypeselector.viewmodel.data

import com.dorvofen.ui.utils.PDString

data class DefaultShiftTypeViewData(
    override val shiftTypeId: Long? = null,
    override var isSelected: Boolean,
    override val title: PDString
) : ShiftTypeViewData(shiftTypeId, title)
