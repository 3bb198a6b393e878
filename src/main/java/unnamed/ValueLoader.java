/*
 * A Callable that looks up a value by id in the given fragment. Kind 0 casts it to
 * CreateShiftFragment and asks its weekFragment for the shift type. Any other kind casts it to
 * PositionAndEmployeeGroupSelectorFragment and scans its roles. A fragment of the wrong type for
 * the kind makes call throw ClassCastException.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.PositionAndEmployeeGroupSelectorFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class ValueLoader implements Callable{

    public final int kind;
    public final BaseRxFragment fragment;
    public final long id;

    public ValueLoader(BaseRxFragment fragment, long id, int kind){
        this.kind = kind;
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final Object call() throws Exception {
        switch(kind){
            case 0: return ((CreateShiftFragment)fragment).weekFragment.findShiftType(id);
            default:
            {
                List roles = ((PositionAndEmployeeGroupSelectorFragment) fragment).roles;
                Iterator<Role> it = roles.iterator();
                while(it.hasNext()){
                    Role role = it.next();
                    // The first role with an equal id wins; later duplicates are never reached.
                    if(role.getId() == this.id) return role;
                }
                // An empty list or a missing id ends here, and the exception reaches whoever runs
                // call.
                throw new IllegalArgumentException("Selected EmployeeGroup is not exist");
            }
        }
    }

}
