package com.dorvofen.ninetofiveapp.models.network.schedule;

import com.dorvofen.ninetofiveapp.models.ui.schedule.HeaderItem;
import com.dorvofen.ninetofiveapp.models.ui.schedule.SubHeaderItem;

import java.util.List;

/**
 * Plain holder with no Gson annotations and not Serializable. The indices default to 0 and the
 * lists to null until set. Setters keep the caller's list references, so later edits to those
 * lists show through the getters.
 */
public class ActionShiftData {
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

    public void setCategoryIndex(int p) {
        this.categoryIndex = p;
    }

    public void setListHeaderItems(List<HeaderItem> p) {
        this.listHeaderItems = p;
    }

    public void setListSubHeaderItems(List<SubHeaderItem> p) {
        this.listSubHeaderItems = p;
    }

    public void setPositionIndex(int p) {
        this.positionIndex = p;
    }

    public void setShiftGuideIndex(int p) {
        this.shiftGuideIndex = p;
    }
}
