/*
 * Passes the selection from a Material date picker's positive button, unchanged, to the Kotlin
 * callback given at construction.
 */
package unnamed;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;
import planday.feature.people.createoreditemployee.view.CreateOrEditEmployeeFragment;

public final class DatePickerPositiveClickListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 onDateSelected;

    public DatePickerPositiveClickListener(Function1 onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        CreateOrEditEmployeeFragment.Companion companion = CreateOrEditEmployeeFragment.Companion;
        // No cast is applied, so the callback receives whatever selection type the picker
        // produces; a single-date picker gives a Long.
        this.onDateSelected.invoke(selection);
    }
}
