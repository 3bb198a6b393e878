/*
 * Sealed base, so row binding can branch exhaustively on default or regular entries.
 */
package planday.features.shifttypeselector.viewmodel.data

import com.dorvofen.ui.utils.PDString

sealed class ShiftTypeViewData(
    open val shiftTypeId: Long?,
    open val title: PDString,
) {
    open var isSelected: Boolean = false
}
