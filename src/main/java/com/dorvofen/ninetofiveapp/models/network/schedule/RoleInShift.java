/*
 * Network form of a role attached to a shift context: id, name, colour, the deleted, editable and
 * visible flags, permission strings and a sort order. All of these are set in the constructor and
 * exposed only through getters.
 */
package com.dorvofen.ninetofiveapp.models.network.schedule;

import com.dorvofen.ninetofiveapp.models.ui.role.Role;

import java.io.Serializable;
import java.util.List;

public class RoleInShift implements Serializable {

    String color;

    long id;

    boolean is_deleted;

    boolean is_editable;

    boolean is_visible;

    String name;

    /**
     * Null for roles built by AssignableEmployee.setRolesFromUIRoleList.
     */
    List<String> permissions;

    int sort_order;

    public RoleInShift(long id, String name, String color, boolean is_deleted, boolean is_editable, boolean is_visible, List<String> permissions, int sort_order) {
        this.color = color;
        this.id = id;
        this.is_deleted = is_deleted;
        this.is_editable = is_editable;
        this.is_visible = is_visible;
        this.name = name;
        this.permissions = permissions;
        this.sort_order = sort_order;
    }


    /**
     * Builds a fresh Role that keeps only id and name; colour, the flags, permissions and sort
     * order are not carried over.
     */
    public Role converToSimpleRole() {
        Role role = new Role();
        role.setId(getId());
        role.setName(getName());
        return role;
    }

    public String getColor() {
        return this.color;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public List<String> getPermissions() {
        return this.permissions;
    }

    public int getSort_order() {
        return this.sort_order;
    }

    public boolean is_deleted() {
        return this.is_deleted;
    }

    public boolean is_editable() {
        return this.is_editable;
    }

    public boolean is_visible() {
        return this.is_visible;
    }
}
