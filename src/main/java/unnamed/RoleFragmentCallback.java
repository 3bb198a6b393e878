/*
 * Rx Consumer with three behaviours picked by variant. Variants 0 and 1 take an Optional holding
 * an Employee from a create-role or edit-role fragment, deep-copy it and show the activity's
 * removed-employee snackbar with value. The default variant takes a list of permissions for a
 * PermissionListDialog and keeps those whose access priority is at most value. It then turns the
 * dialog's selected names into item indices and a checked array.
 */
package unnamed;



import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.system.Permission;
import com.dorvofen.ninetofiveapp.ui.customs.PermissionListDialog;
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPCreateRoleFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPEditRoleFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.SerializationUtils;

/**
 * Serves three Rx consumers, chosen by variant. (Its accessibility command role, which treated owner
 * as a SideSheetBehavior, is SideSheetStateCommand.)
 */
public final class RoleFragmentCallback implements Consumer {
    public final int variant;
    public final Object owner;
    /**
     * Meaning depends on variant: forwarded to the snackbar in variants 0 and 1, and the highest
     * access priority admitted in the default variant.
     */
    public final int value;

    public RoleFragmentCallback(Object owner, int value, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void accept(Object result) {
        switch (variant) {
            case 0:
                {
                    BPCreateRoleFragment fragment = (BPCreateRoleFragment) this.owner;
                    // The Optional's value must be an Employee that Java serialization can copy;
                    // commons-lang3 clone returns null for a null value.
                    Optional optional = (Optional) result;
                    // Throws NullPointerException here if the owner is null, before the Optional
                    // is read.
                    fragment.getClass();
                    // Work on a deep copy so the loaded employee is not modified in place
                    Employee employee = (Employee) SerializationUtils.clone((Employee) optional.value);
                    fragment.activity.showRemovedEmployeeSnackbar(employee, value);
                    return;
                }
            case 1:
                {
                    BPEditRoleFragment fragment = (BPEditRoleFragment) this.owner;
                    Optional optional = (Optional) result;
                    fragment.getClass();
                    Employee employee = (Employee) SerializationUtils.clone((Employee) optional.value);
                    fragment.activity.showRemovedEmployeeSnackbar(employee, value);
                    return;
                }
            default:
                {
                    PermissionListDialog dialog = (PermissionListDialog) this.owner;
                    for (Permission permission : (List<Permission>) result) {
                        // Qualifying names are appended to dialog.items without clearing it, so
                        // items already there stay in front. With value 3, priorities 1, 3 and 5
                        // add only the first two.
                        if (permission.getAccess_priority() <= value) {
                            dialog.items.add(permission.getName());
                        }
                    }
                    List permissions = dialog.selectedNames;
                    // Filled from index 0 in the order of dialog.selectedNames, one entry per
                    // permission found among the items.
                    Integer[] selected = new Integer[permissions.size()];
                    int index = 0;
                    int count = 0;
                    for (int permissionIndex = 0; permissionIndex < permissions.size(); permissionIndex++) {
                        String name = (String) permissions.get(permissionIndex);
                        // Position of the permission among the listed items, -1 when absent
                        int match = 0;
                        while (true) {
                            // Linear scan with equalsIgnoreCase; the first matching item wins, so
                            // duplicate names map to the earliest index.
                            if (match >= dialog.items.size()) {
                                match = -1;
                                break;
                            }
                            if (((String) dialog.items.get(match)).equalsIgnoreCase(name)) {
                                break;
                            }
                            match++;
                        }
                        if (match > -1) {
                            // Items [Read, Write, Admin] and selected names [admin, Guest, read]
                            // give selected [2, 0, null] and count 2.
                            selected[count] = match;
                            count++;
                        }
                    }
                    // Trims the unused tail, so [2, 0, null] becomes [2, 0].
                    dialog.selectedIds = Arrays.copyOf(selected, count);
                    ArrayList items = dialog.items;
                    // One entry per item, all false until the selected indices are set; in the
                    // example above, checked becomes [true, false, true].
                    boolean[] checked = new boolean[((CharSequence[]) items.toArray(new CharSequence[items.size()])).length];
                    Integer[] ids = dialog.selectedIds;
                    int length = ids.length;
                    for (; index < length; index++) {
                        checked[ids[index].intValue()] = true;
                    }
                    throw null;
                }
        }
    }
}
