/*
 * RxJava consumer for the role-editing fragment. Kind 0 passes a list to the existing employee
 * adapter, kind 1 builds the list view from it, and any other kind builds the view from an empty
 * list.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.ui.fragments.people.BPEditRoleFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class BPEditRoleConsumer implements Consumer{
    // Selects which result handler runs.
    public final int kind;
    public final BPEditRoleFragment fragment;

    public BPEditRoleConsumer(BPEditRoleFragment bPEditRoleFragment, int kind) {
        this.kind = kind;
        this.fragment = bPEditRoleFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The raw cast is unchecked. A value that is not a List throws ClassCastException
                // here.
                this.fragment.employeeAdapter.updateEmployees((List) obj);
                return;
            case 1:
                this.fragment.setupRecyclerView((List) obj);
                return;
            default:
                // On error, show an empty list.
                this.fragment.setupRecyclerView(new ArrayList());
                return;
        }
    }
}
