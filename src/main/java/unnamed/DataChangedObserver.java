/*
 * Logs a warning each time the observed value changes. Mode 0 expects a Department and logs its
 * name; any other mode expects an ArrayList and logs its size. A value of the wrong type for the
 * mode makes the cast throw.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;

import java.util.ArrayList;

import planday.util.logger.TLog;

public final class DataChangedObserver implements Observer {
    public final int mode;

    public DataChangedObserver(int mode) {
        this.mode = mode;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                Department department = (Department) obj;
                String[] strArr = EmployeeDetailFragment.DATE_FORMATS;
                // String concatenation prints null for a null name, while a null Department throws
                // NullPointerException at getName.
                TLog.printWarning("DATA CHANGED " + department.getName());
                return;
            default:
                ArrayList arrayList = (ArrayList) obj;
                String[] strArr2 = EmployeeDetailFragment.DATE_FORMATS;
                TLog.printWarning("DATA CHANGED " + arrayList.size());
                return;
        }
    }
}
