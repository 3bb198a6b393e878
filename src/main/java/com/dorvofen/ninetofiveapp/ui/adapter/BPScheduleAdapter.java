package com.dorvofen.ninetofiveapp.ui.adapter;

import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

public class BPScheduleAdapter<T extends AbstractFlexibleItem> extends FlexibleAdapter<T> {

    //Constructors
    public BPScheduleAdapter(List<T> items, BaseRxFragment fragment) {
        super(items, fragment);
    }

    /**
     * Copies the given list so later changes to the caller's list don't reach the adapter; null
     * becomes an empty list.
     */
    public void replaceItems(List<T> items) {
        if (items == null)
            updateDataSet(new ArrayList<>(), true);
        else
            updateDataSet(new ArrayList<>(items), true);
    }


}
