package com.dorvofen.ninetofiveapp.models.network.schedule;

import java.io.Serializable;
import java.util.List;

/**
 * An employee as the schedule answers name them (the shift's employee and the schedule's employee
 * list). Written from its callers: id, name, the ids of the employee's roles and whether the employee has an avatar. Package-private
 * snake_case fields double as JSON keys, as in RoleInShift.
 */
public class EmployeeInShift implements Serializable {

    Long id;

    String name;

    List<Long> roles;

    boolean has_avatar;

    public boolean isHas_avatar() {
        return has_avatar;
    }

    public void setHas_avatar(boolean has_avatar) {
        this.has_avatar = has_avatar;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The ids of the roles the employee holds; null or empty when the employee has none.
     */
    public List<Long> getRoles() {
        return roles;
    }

    public void setRoles(List<Long> roles) {
        this.roles = roles;
    }
}
