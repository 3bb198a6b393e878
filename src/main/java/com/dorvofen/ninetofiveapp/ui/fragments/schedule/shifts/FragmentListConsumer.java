/*
 * Rx consumer that receives a loaded List, installs it as the items of a fragment's adapter and
 * redraws the list. The type given to the constructor picks which fragment class the held fragment
 * is cast to.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts;

import androidx.fragment.app.Fragment;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FragmentListConsumer implements Consumer {
    public final int type;
    public final Fragment fragment;

    public FragmentListConsumer(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object param1) {
        // type 0 feeds the selector list, any other type the shift history list
        switch (type) {
            case 0: {
                // A type that does not match the fragment's class throws ClassCastException here.
                SelectorForEditShiftFragment selectorshift = (SelectorForEditShiftFragment) this.fragment;
                List send = (List) param1;
                SelectorForEditShiftFragment.CustomSelectorAdapter adapter = selectorshift.adapter;
                adapter.items = send;
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                ShiftHistoryFragment historyFragment = (ShiftHistoryFragment) this.fragment;
                // The history list is also kept on the fragment in historyItems, and the
                // pull-to-refresh spinner is stopped once the data arrives.
                List list = historyFragment.historyItems = (List) param1;
                ShiftHistoryFragment.ShiftHistoryAdapter historyAdapter = historyFragment.adapter;
                historyAdapter.items = list;
                historyAdapter.notifyDataSetChanged();
                historyFragment.swipeRefresh.setRefreshing(false);
                return;
            }
        }
    }
}
