/*
 * Carries the context of a shift action: three int indexes into schedule data, plus the header and
 * sub-header item lists they refer to. It has no JSON annotations and no logic. The setters store
 * the given list references without copying, so later edits to those lists show through the
 * getters.
 */
package com.dorvofen.ninetofiveapp.models.network.schedule;

import com.dorvofen.ninetofiveapp.models.ui.schedule.HeaderItem;
import com.dorvofen.ninetofiveapp.models.ui.schedule.SubHeaderItem;

import java.util.List;

public class ActionShiftData {
    /**
     * An index that was never set stays 0, which cannot be told apart from a real first position.
     */
    private int categoryIndex;
    private List<HeaderItem> listHeaderItems;
    private List<SubHeaderItem> listSubHeaderItems;
    private int positionIndex;
    private int shiftGuideIndex;

    public int getCategoryIndex() {
        return this.categoryIndex;
    }

    public List<HeaderItem> getListHeaderItems() {
        return this.listHeaderItems;
    }

    public List<SubHeaderItem> getListSubHeaderItems() {
        return this.listSubHeaderItems;
    }

    public int getPositionIndex() {
        return this.positionIndex;
    }

    public int getShiftGuideIndex() {
        return this.shiftGuideIndex;
    }

    public void setCategoryIndex(int categoryIndex) {
        this.categoryIndex = categoryIndex;
    }

    public void setListHeaderItems(List<HeaderItem> listHeaderItems) {
        this.listHeaderItems = listHeaderItems;
    }

    public void setListSubHeaderItems(List<SubHeaderItem> listSubHeaderItems) {
        this.listSubHeaderItems = listSubHeaderItems;
    }

    public void setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
    }

    public void setShiftGuideIndex(int shiftGuideIndex) {
        this.shiftGuideIndex = shiftGuideIndex;
    }
}
