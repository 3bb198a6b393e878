/*
 * Click listener for a MaterialDatePicker whose behaviour is chosen by kind. Kind 0 passes
 * m0().d3() to every listener in M and then calls h0(false, false). Kind 1 forwards the clicked
 * view to every listener in N and then calls h0(false, false). Any other kind updates m0's enabled
 * state, toggles k0, flips Z, and then calls q0 and p0.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Iterator;

public final class DatePickerClickListener2 implements View.OnClickListener {
    public final int kind;
    public final MaterialDatePicker picker;

    public DatePickerClickListener2(MaterialDatePicker materialDatePicker, int i) {
        this.kind = i;
        this.picker = materialDatePicker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        MaterialDatePicker materialDatePicker = this.picker;
        switch (i) {
            case 0:
                Iterator it = materialDatePicker.M.iterator();
                // d3() is called again for each listener rather than read once before the loop.
                while (it.hasNext()) {
                    ((MaterialPickerOnPositiveButtonClickListener) it.next()).a(materialDatePicker.m0().d3());
                }
                // h0 runs only after every listener has been called; a listener that throws stops
                // the loop and skips it.
                materialDatePicker.h0(false, false);
                return;
            case 1:
                Iterator it2 = materialDatePicker.N.iterator();
                while (it2.hasNext()) {
                    ((View.OnClickListener) it2.next()).onClick(view);
                }
                materialDatePicker.h0(false, false);
                return;
            default:
                materialDatePicker.m0.setEnabled(materialDatePicker.m0().R2());
                materialDatePicker.k0.toggle();
                // Z becomes 0 only when it was 1; any other value, such as 0 or 2, becomes 1.
                materialDatePicker.Z = materialDatePicker.Z == 1 ? 0 : 1;
                materialDatePicker.q0(materialDatePicker.k0);
                materialDatePicker.p0();
                return;
        }
    }
}
