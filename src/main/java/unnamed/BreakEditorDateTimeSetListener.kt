package unnamed

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import planday.features.breakeditor.editor.view.BreakEditorFragment
import planday.features.breakeditor.editor.viewmodel.data.BreakEditorViewData
import java.util.Calendar

internal class BreakEditorDateTimeSetListener(
    public val fragment: BreakEditorFragment,
    public val breakViewData: BreakEditorViewData,
) : TimePickerDialog.OnTimeSetListener,
    DatePickerDialog.OnDateSetListener {
    // Date picked
    public override fun onDateSet(
        view: DatePickerDialog,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
    ) {
        val viewModel = fragment.viewModel
        val calendar = viewModel.getEditedCalendar(breakViewData)
        // MONTH counts from 0, so
        // monthOfYear is stored as given. The time of day is left unchanged.
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        viewModel.applyPickedTime(calendar, breakViewData)
    }

    // Time picked
    public override fun onTimeSet(
        view: TimePickerDialog,
        hourOfDay: Int,
        minute: Int,
        second: Int,
    ) {
        val viewModel = fragment.viewModel
        val calendar = viewModel.getEditedCalendar(breakViewData)
        // Only hour and minute change. The date and seconds stay as
        // getEditedCalendar returned them.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        viewModel.applyPickedTime(calendar, breakViewData)
    }
}
