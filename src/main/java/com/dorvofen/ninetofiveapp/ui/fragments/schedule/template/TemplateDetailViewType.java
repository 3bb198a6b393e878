/*
 * Lists the three template detail views, employees, groups and positions, each paired with a
 * lowercase name string.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.template;

public enum TemplateDetailViewType {
    EMPLOYEES("employees"),
    GROUPS("groups"),
    POSITIONS("positions");

    TemplateDetailViewType(String name) {
        this.name = name;
    }

    private String name;

    public String getName() {
        return name;
    }
}
