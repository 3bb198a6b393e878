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
     * becomes an empty list. Applied at once, like the grid's other updateDataSet calls: a background
     * diff finishing after one of them would put back an older list the RecyclerView was not told of.
     */
    public void replaceItems(List<T> items) {
        if (items == null)
            updateDataSet(new ArrayList<>(), false);
        else
            updateDataSet(new ArrayList<>(items), false);
    }


}
