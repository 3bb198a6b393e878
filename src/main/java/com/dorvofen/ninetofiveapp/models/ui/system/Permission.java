/*
 * Plain mutable holder for a permission's id, name, portal id and access priority.
 * PermissionMapper copies exactly these four fields to and from RPermission. The numeric fields
 * read 0 and the name reads null until set.
 */
package com.dorvofen.ninetofiveapp.models.ui.system;

public class Permission {
    long id;
    String name;
    long portal_id;
    int access_priority;

    public int getAccess_priority() {
        return access_priority;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getPortal_id() {
        return portal_id;
    }

    public void setAccess_priority(int access_priority) {
        this.access_priority = access_priority;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortal_id(long portal_id) {
        this.portal_id = portal_id;
    }
}
