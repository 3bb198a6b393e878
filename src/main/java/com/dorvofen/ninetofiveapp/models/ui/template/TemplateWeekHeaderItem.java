package com.dorvofen.ninetofiveapp.models.ui.template;

import java.io.Serializable;

/**
 * One tab of the template editor's week strip, written from its callers (Template and
 * TemplateWeekAdapter): the title shown ("Week 2" or the create-new-week text), the header type
 * (a Template.HeaderType name: active, inactive or add week) and the 1-based week index.
 */
public class TemplateWeekHeaderItem implements Serializable {
    private String title;
    private String type;
    private int week_index;

    public TemplateWeekHeaderItem() {
    }

    public TemplateWeekHeaderItem(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getWeek_index() {
        return week_index;
    }

    public void setWeek_index(int week_index) {
        this.week_index = week_index;
    }
}
