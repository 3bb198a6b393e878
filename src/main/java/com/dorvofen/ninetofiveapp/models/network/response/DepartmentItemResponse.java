/*
 * Wraps one department and the permission strings Gson maps from "item" and "permissions". Reading
 * the department through getItem first recomputes its editable, readable and deletable flags by
 * matching each permission against department permission string resources fetched through the
 * application instance.
 */
package com.dorvofen.ninetofiveapp.models.network.response;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.PlandayApplication;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.data.RDepartment;

import java.util.List;

public class DepartmentItemResponse {

    @SerializedName("item")
    RDepartment item;

    @SerializedName("permissions")
    List<String> permissions;

    private void applyPermissions() {
        Context context = PlandayApplication.instance;

        boolean is_delete = false;
        boolean is_read = false;
        boolean is_update = false;

        for (String p : permissions) {
            if (p.equals(context.getString(R.string.bp_permission_delete_department))) {

                is_delete = true;

            }
            if (p.equals(context.getString(R.string.bp_permission_read_department))) {

                is_read = true;

            }
            if (p.equals(context.getString(R.string.bp_permission_update_department))) {

                is_update = true;
            }
        }

        // All three flags are assigned, including false ones, so a permission no longer in the
        // list clears a flag set by an earlier call.
        item.setEditable(is_update);
        item.setReadable(is_read);
        item.setDeletable(is_delete);
    }

    public RDepartment getItem() {

        applyPermissions();

        return item;
    }

    public List<String> getPermissions() {
        return permissions;
    }
}
