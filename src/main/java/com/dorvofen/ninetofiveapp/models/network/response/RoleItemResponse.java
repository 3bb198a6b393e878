/*
 * Holds one role and its permission strings, filled either by Gson or through the setters when
 * RoleListResponse builds it from domain entities. Each getItem call recomputes the role's
 * editable, readable and deletable flags by comparing every permission with role permission string
 * resources read through the application instance.
 */
package com.dorvofen.ninetofiveapp.models.network.response;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.PlandayApplication;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.data.RRole;

import java.util.List;

public class RoleItemResponse {

    @SerializedName("item")
    private RRole item;

    @SerializedName("permissions")
    private List<String> permissions;

    private void applyPermissions() {
        Context context = PlandayApplication.instance;

        boolean is_delete = false;
        boolean is_read = false;
        boolean is_update = false;

        for (String p : permissions) {
            if (p.equals(context.getString(R.string.bp_permission_delete_role))) {
                is_delete = true;
            }
            if (p.equals(context.getString(R.string.bp_permission_read_role))) {
                is_read = true;
            }
            if (p.equals(context.getString(R.string.bp_permission_update_role))) {
                is_update = true;
            }
        }

        // Every flag is written, including false ones, so a role whose permission list shrinks
        // loses the flags it no longer has on the next getItem.
        item.setIs_editable(is_update);
        item.setIs_readable(is_read);
        item.setIsDeletable(is_delete);
    }

    public RRole getItem() {
        applyPermissions();

        return item;
    }

    public void setItem(RRole item) {
        this.item = item;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }
}
