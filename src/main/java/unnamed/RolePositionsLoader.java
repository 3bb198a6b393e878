package unnamed;

import com.dorvofen.ninetofiveapp.models.network.response.position.Position;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Attaches to each role the positions of its employee group and emits the roles.
 * target is kept as given and not read.
 */
public final class RolePositionsLoader implements Callable {
    public final Object target;
    public final List list;
    public final Object value;

    @Override
    public final Object call() {
                final List<Position> list = (List<Position>)this.value;
                final List<Role> collection = new ArrayList<>();
                final List<Role> roles = (List<Role>)this.list;
                // If either list is null the result is an empty list, never null. The roles are
                // changed in place, and the same instances are returned.
                if (roles != null && list != null) {
                    // Attach to each role the positions of its employee group
                    for (final Role role : roles) {
                        // Each role gets a new list, so a role with no matching position ends up
                        // with an empty list rather than keeping its old one.
                        final ArrayList<Position> rolePositions = new ArrayList<>();
                        for (final Position position : list) {
                            if (position.getEmployee_group_id() == role.getId()) {
                                rolePositions.add(position);
                            }
                        }
                        role.setListPositions(rolePositions);
                        collection.add(role);
                    }
                }
                return Observable.just(collection);
    }

    public RolePositionsLoader(final Object target, final List list, final Object value) {
        this.target = target;
        this.list = list;
        this.value = value;
    }
}
