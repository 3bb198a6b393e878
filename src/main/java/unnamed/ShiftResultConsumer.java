/*
 * RxJava Consumer for the shift create and edit screen that handles one of four stream results,
 * picked by kind: a created-shift response with or without a result-code check, an optional
 * employee lookup, or an error. Each kind expects a different object type in accept, so an
 * instance must be subscribed to a stream that emits that type, or the cast throws.
 */
package unnamed;

import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.models.network.schedule.CreatedShiftResponse;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment;
import com.dorvofen.ui.utils.view.SnackBarMessageType;

import io.reactivex.functions.Consumer;

public final class ShiftResultConsumer implements Consumer {
    /**
     * 0 and 1 expect a CreatedShiftResponse, 2 an Optional holding an Employee, and any other
     * value a Throwable.
     */
    public final int kind;
    public final CreateShiftFragment fragment;
    public final ShiftItem shiftItem;

    public ShiftResultConsumer(CreateShiftFragment createShiftFragment, ShiftItem shiftItem, int kind) {
        this.kind = kind;
        this.fragment = createShiftFragment;
        this.shiftItem = shiftItem;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                CreateShiftFragment fragment = this.fragment;
                ShiftItem shiftItem = this.shiftItem;
                CreatedShiftResponse response = (CreatedShiftResponse) obj;
                // A result code of -1 shows an error snackbar and skips response handling; any
                // other code, such as 0 or 1, goes to handleCreateResponse with the shift item.
                if (response.getResultCode() == -1) {
                    fragment.showSnackBar("Failed to edit shift", SnackBarMessageType.ERROR);
                    return;
                } else {
                    fragment.handleCreateResponse(response, shiftItem);
                    return;
                }
            }
            case 1: {
                ShiftItem shiftItem = this.shiftItem;
                CreateShiftFragment fragment = this.fragment;
                CreatedShiftResponse response = (CreatedShiftResponse) obj;
                // Kind 1 passes every response on without checking its result code.
                fragment.handleCreateResponse(response, shiftItem);
                return;
            }
            case 2: {
                CreateShiftFragment fragment = this.fragment;
                ShiftItem shiftItem = this.shiftItem;
                Optional employee = (Optional) obj;
                // Only when the Optional holds no employee is the text view filled with the shift
                // item's own employee name; a present employee leaves it as it is.
                if (((Employee) employee.value) == null) {
                    fragment.getEmployeeTextView().setText(shiftItem.getEmployeeName());
                    return;
                }
                return;
            }
            default: {
                CreateShiftFragment fragment = this.fragment;
                ShiftItem shiftItem = this.shiftItem;
                Throwable error = (Throwable) obj;
                // On any error the employee text view falls back to the name stored on the shift
                // item, the same result as an empty lookup in kind 2.
                fragment.getEmployeeTextView().setText(shiftItem.getEmployeeName());
                return;
            }
        }
    }
}
