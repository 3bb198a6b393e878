package unnamed;

import android.util.Log;

import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment;

import io.reactivex.functions.Consumer;

/**
 * Result of the employee lookup the create shift screen starts while its employee field still
 * shows the Select placeholder: kind 2 receives the Optional employee and shows its name (and
 * avatar), kind 3 the error, which is only logged.
 */
public final class CreateShiftResultConsumer implements Consumer<Object> {
    public final CreateShiftFragment fragment;
    public final ShiftItem shiftItem;
    public final int kind;

    public CreateShiftResultConsumer(CreateShiftFragment fragment, ShiftItem shiftItem, int kind) {
        this.fragment = fragment;
        this.shiftItem = shiftItem;
        this.kind = kind;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        if (kind == 2) {
            // An empty Optional (no employee stored under the id) leaves the field unchanged.
            Employee employee = (Employee) ((Optional) obj).value;
            if (employee != null) {
                fragment.setEmployeeName(employee);
            }
        } else {
            Log.e("CreateShiftFragment", String.valueOf(((Throwable) obj).getMessage()));
        }
    }
}
