/*
 * One titled group in the quick-search list. It implements the expandable recycler view's
 * ParentListItem, so it acts as a parent row with ContactEntity children and is tagged with a
 * QuickSearchAdapter SearchType.
 */
package com.dorvofen.ninetofiveapp.models.model;

import com.dorvofen.ninetofiveapp.models.network.message.ContactEntity;
import com.dorvofen.ninetofiveapp.ui.adapter.QuickSearchAdapter;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.expandablerecyclerview.Model.ParentListItem;

import java.util.List;

public class QuickSearchItem implements ParentListItem {

    /**
     * Holds the list passed to the constructor, not a copy, and has no setter, so later changes to
     * the caller's list show up here.
     */
    private List<ContactEntity> childItemList;
    private String title;
    private QuickSearchAdapter.SearchType type;


    public QuickSearchItem(QuickSearchAdapter.SearchType type, String title, List<ContactEntity> childItemList) {
        this.type = type;
        this.title = title;
        this.childItemList = childItemList;
    }

    public List<ContactEntity> getChildItemList() {
        return childItemList;
    }

    public String getTitle() {
        return title;
    }

    public QuickSearchAdapter.SearchType getType() {
        return type;
    }

    /**
     * Every group starts expanded.
     */
    public boolean isInitiallyExpanded() {
        return true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(QuickSearchAdapter.SearchType type) {
        this.type = type;
    }

}
