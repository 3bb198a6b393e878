/*
 * An Rx consumer bound to one BPCreateRoleFragment that feeds results into it, with mode picking
 * the target. Mode 0 passes the emitted list to setupRecyclerView. Mode 1 receives a Throwable and
 * passes a fresh empty ArrayList there instead. Any other mode passes the list to
 * employeeAdapter.updateEmployees.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.ui.fragments.people.BPCreateRoleFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class RoleListConsumer implements Consumer {
    public final int mode;
    public final BPCreateRoleFragment fragment;

    public RoleListConsumer(BPCreateRoleFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        BPCreateRoleFragment fragment = this.fragment;
        List list = null;
        switch (mode) {
            case 0:
                list = (List)obj;
                fragment.setupRecyclerView(list);
                return;
            case 1:
                // The error is not reported here; setupRecyclerView still receives a non-null,
                // empty list in its place.
                Throwable throwable = (Throwable)obj;
                fragment.setupRecyclerView(new ArrayList());
                return;
            default:
                list = (List) obj;
                fragment.employeeAdapter.updateEmployees(list);
                return;
        }
    }
}
