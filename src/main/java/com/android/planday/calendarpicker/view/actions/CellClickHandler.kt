/*
 * Callback that CalendarAdapter invokes with a tapped day cell's CellData.
 */
package com.android.planday.calendarpicker.view.actions

import com.android.planday.calendarpicker.models.CellData

interface CellClickHandler {

    fun onCellClick(cellData: CellData): Unit
}
