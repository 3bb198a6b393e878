package unnamed;

import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;

import io.reactivex.functions.Action;

/**
 * Fills an Action slot; run reads one static field and returns.
 */
public final class EmployeeDetailAction2 implements Action {
    @Override
    public final void run() {
        // Nothing to do on completion beyond touching the fragment's static state.
        String[] strings = EmployeeDetailFragment.DATE_FORMATS;
    }
}
