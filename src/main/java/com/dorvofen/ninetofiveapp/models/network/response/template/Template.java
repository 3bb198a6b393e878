/*
 * Holds a schedule template read from JSON and builds the list of week header items shown for it.
 * generateWeekData must run first, because it creates that list from number_of_days. Below
 * fourteen weeks, it also appends an add-week item at the end. addWeek and deleteWeek then edit
 * the same list in place and keep number_of_days in step. They move the active marker and add or
 * drop the trailing add-week item around the fourteen-entry cap.
 */
package com.dorvofen.ninetofiveapp.models.network.response.template;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.enums.Template.HeaderType;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateWeekHeaderItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Template implements Serializable {
    public static final String TAG = "Template";
    /**
     * Days per week; number_of_days is added to and removed from in whole multiples of this.
     */
    public static final int WEEK_DAYS = 7;
    public final static long TEMPLATE_ID_DEFAULT = -1;
    /**
     * Cap on list entries, counting the add-week item: fourteen real weeks leave no room for it,
     * so generateWeekData only appends it below that.
     */
    private static final int MAXIMUM_WEEKS = 14;

    /**
     * Starts at TEMPLATE_ID_DEFAULT and keeps that value unless set or overwritten by an id in the
     * JSON.
     */
    @Expose
    private Long id = TEMPLATE_ID_DEFAULT;

    @Expose
    private String name;

    /**
     * Template length in days; getNumberOfWeek divides it by WEEK_DAYS with integer division, so
     * 20 days gives 2 weeks.
     */
    @Expose
    private int number_of_days;

    @Expose
    private Long department_id;

    @Expose
    private String type;

    private List<TemplateWeekHeaderItem> list;

    /**
     * Adds a new active week just before the trailing add-week item. With three weeks plus that
     * item the size is 4, so the new item is titled and indexed as week 4, inserted at position 3,
     * and number_of_days grows by 7.
     */
    public void addWeek(Context context) {
        //change current active status to inactive
        for (TemplateWeekHeaderItem shiftTemplateWeekHeader : list) {
            // Every real week loses active status; the add-week item keeps its type so later
            // passes can still tell it apart.
            if (!shiftTemplateWeekHeader.getType().equals(HeaderType.ADD_WEEK.getName())) {
                shiftTemplateWeekHeader.setType(HeaderType.INACTIVE.getName());
            }
        }

        //create new active status
        TemplateWeekHeaderItem templateWeekHeaderItem = new TemplateWeekHeaderItem();
        templateWeekHeaderItem.setType(HeaderType.ACTIVE.getName());
        templateWeekHeaderItem.setTitle(context.getString(R.string.Week) + " " + String.valueOf(list.size()));
        templateWeekHeaderItem.setWeek_index(list.size());
        number_of_days += WEEK_DAYS;
        list.add(list.size() - 1, templateWeekHeaderItem);

        // Thirteen weeks plus the insert make fifteen entries, so the last one, the add-week item,
        // is dropped and the list holds fourteen real weeks.
        if (list.size() > MAXIMUM_WEEKS) {
            list.remove(list.size() - 1);
        }
    }

    /**
     * Removes the week whose week_index matches, renumbers later weeks and marks one neighbour
     * active. Deleting week 3 of 5 drops it, retitles weeks 4 and 5 as Week 3 and Week 4, and
     * leaves week 2 active.
     */
    public void deleteWeek(Context context, int selected_delete_index) {
        number_of_days -= WEEK_DAYS;

        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            TemplateWeekHeaderItem shiftTemplateWeekHeader = (TemplateWeekHeaderItem) iter.next();
            // The add-week item built by generateWeekData shares its week_index with the last real
            // week, so it is excluded explicitly here.
            if (shiftTemplateWeekHeader.getWeek_index() == selected_delete_index
                    && !shiftTemplateWeekHeader.getType().equals(HeaderType.ADD_WEEK.getName())) {
                iter.remove();
            }
        }

        // Records whether the add-week item is still present, to decide below whether one must be
        // appended.
        boolean isAddweekExist = false;
        for (TemplateWeekHeaderItem shiftTemplateWeekHeader : list) {
            if (!shiftTemplateWeekHeader.getType().equals(HeaderType.ADD_WEEK.getName())) {

                if (shiftTemplateWeekHeader.getWeek_index() > selected_delete_index) {
                    shiftTemplateWeekHeader.setWeek_index(shiftTemplateWeekHeader.getWeek_index() - 1);
                    shiftTemplateWeekHeader.setTitle(context.getString(R.string.Week) + " " + String.valueOf(shiftTemplateWeekHeader.getWeek_index()));
                }

                // Deleting week 1 leaves no earlier week, so the renumbered new week 1 becomes
                // active instead.
                if (selected_delete_index == 1) {
                    if (shiftTemplateWeekHeader.getWeek_index() == 1) {
                        shiftTemplateWeekHeader.setType(HeaderType.ACTIVE.getName());
                    } else {
                        shiftTemplateWeekHeader.setType(HeaderType.INACTIVE.getName());
                    }
                } else {
                    if (shiftTemplateWeekHeader.getWeek_index() == (selected_delete_index - 1) && shiftTemplateWeekHeader.getWeek_index() >= 1) {
                        shiftTemplateWeekHeader.setType(HeaderType.ACTIVE.getName());
                    } else {
                        shiftTemplateWeekHeader.setType(HeaderType.INACTIVE.getName());
                    }
                }
            } else {
                isAddweekExist = true;
            }
        }

        // Deleting from a full fourteen-week list leaves thirteen entries and no add-week item, so
        // one is appended to allow adding again.
        if (list.size() == MAXIMUM_WEEKS - 1 && !isAddweekExist) {
            String createNewWeek = context.getString(R.string.NextSchedule_TemplateEditor_CreateNewWeek);
            TemplateWeekHeaderItem shiftTemplateWeekHeader = new TemplateWeekHeaderItem(createNewWeek, HeaderType.ADD_WEEK.getName());
            shiftTemplateWeekHeader.setWeek_index(list.size() + 1);
            list.add(list.size(), shiftTemplateWeekHeader);
        }

    }

    /**
     * Rebuilds the list from scratch, replacing any earlier one, with week 1 active and titles and
     * indices counted from 1. 28 days give Week 1 to Week 4 plus an add-week item whose week_index
     * is 4.
     */
    public List<TemplateWeekHeaderItem> generateWeekData(Context context) {
        String createNewWeek = context.getString(R.string.NextSchedule_TemplateEditor_CreateNewWeek);
        list = new ArrayList<>();
        for (int i = 0; i < getNumberOfWeek(); i++) {
            TemplateWeekHeaderItem shiftTemplateWeekHeader = new TemplateWeekHeaderItem();
            if (i == 0) {
                shiftTemplateWeekHeader.setType(HeaderType.ACTIVE.getName());
            } else {
                shiftTemplateWeekHeader.setType(HeaderType.INACTIVE.getName());
            }
            shiftTemplateWeekHeader.setTitle(context.getString(R.string.Week) + " " + String.valueOf(i + 1));
            shiftTemplateWeekHeader.setWeek_index(i + 1);
            list.add(shiftTemplateWeekHeader);
        }

        if (list.size() < MAXIMUM_WEEKS) {
            TemplateWeekHeaderItem shiftTemplateWeekHeader = new TemplateWeekHeaderItem(createNewWeek, HeaderType.ADD_WEEK.getName());
            shiftTemplateWeekHeader.setWeek_index(list.size());
            list.add(list.size(), shiftTemplateWeekHeader);
        }

        return list;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNumber_of_days() {
        return number_of_days;
    }

    public Long getDepartment_id() {
        return department_id;
    }

    public int getNumberOfWeek() {
        return this.number_of_days / WEEK_DAYS;
    }

    public String getType() {
        return type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber_of_days(int number_of_days) {
        this.number_of_days = number_of_days;
    }

    public void setDepartment_id(Long department_id) {
        this.department_id = department_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
