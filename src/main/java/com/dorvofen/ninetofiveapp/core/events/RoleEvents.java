/*
 * Event subclass that carries a single Role, a list of roles, or both. Each is set independently,
 * and toString prints only the event type.
 */
package com.dorvofen.ninetofiveapp.core.events;

import com.dorvofen.ninetofiveapp.models.ui.role.Role;

import java.util.List;

public class RoleEvents extends PlandayEvent {

    /**
     * Setting one field never clears the other, so a reused event can still hold an older value in
     * either.
     */
    private Role role;
    private List<Role> rolesList;


    public Role getRole() {
        return role;
    }

    public List<Role> getRolesList() {
        return rolesList;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public void setRolesList(List<Role> rolesList) {
        this.rolesList = rolesList;
    }

    @Override
    public String toString() {
        String result = "";
        result += " EventType : " + getEventType();
        return result;
    }
}
