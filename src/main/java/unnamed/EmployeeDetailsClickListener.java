/*
 * Click listener that asks the employee-details activity to message the stored employee. The int
 * chosen at construction picks the flag: 0 passes true, and every other value passes false. The
 * clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.ui.activities.people.BPEmployeeDetailsActivity;

public final class EmployeeDetailsClickListener implements View.OnClickListener {
    public final BPEmployeeDetailsActivity activity;
    public final Employee employee;
    public final int classId;

    public EmployeeDetailsClickListener(BPEmployeeDetailsActivity bPEmployeeDetailsActivity, Employee employee, int classId) {
        this.classId = classId;
        this.activity = bPEmployeeDetailsActivity;
        this.employee = employee;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                this.activity.messageEmployee(this.employee, true);
                return;
            default:
                this.activity.messageEmployee(this.employee, false);
                return;
        }
    }
}
