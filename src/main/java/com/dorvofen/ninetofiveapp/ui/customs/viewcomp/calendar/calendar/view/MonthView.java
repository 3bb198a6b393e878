/*
 * FrameLayout that hosts a RecyclerView laid out as a 16-column grid. setAdapter attaches a span
 * lookup that asks the adapter for each position's view type. Items of type 1 take one column and
 * all other items take two. A divider decoration is built in each constructor from the grey_10
 * color and half the screen density.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.adapter.DaysAdapter;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.customviews.HorizontalLinearDividerItemDecoration;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

/**
 * Displays a month as a grid of days.
 */
public class MonthView extends FrameLayout {

    public RecyclerView recyclerView;
    public final HorizontalLinearDividerItemDecoration dividerDecoration;

    public MonthView(Context context) {
        super(context);
        // The thickness is truncated to whole pixels. For example, density 3.0 gives 1 px, and
        // density 1.0 gives 0.
        dividerDecoration = new HorizontalLinearDividerItemDecoration(
                getContext().getResources().getColor(R.color.grey_10),
                (int) (0.50 * PlandayUtils.getDensity(getContext()))
        );
        initRecyclerView();
    }

    public MonthView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        dividerDecoration = new HorizontalLinearDividerItemDecoration(
                getContext().getResources().getColor(R.color.grey_10),
                (int) (0.50 * PlandayUtils.getDensity(getContext()))
        );
        initRecyclerView();
    }

    public MonthView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        dividerDecoration = new HorizontalLinearDividerItemDecoration(
                getContext().getResources().getColor(R.color.grey_10),
                (int) (0.50 * PlandayUtils.getDensity(getContext()))
        );
        initRecyclerView();
    }

    /**
     * Every constructor calls this, so the grid layout manager exists before setAdapter casts it.
     * Nested scrolling is turned off, and the height wraps the content.
     */
    public final void initRecyclerView() {
        recyclerView = new RecyclerView(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        getContext();
        // With 16 columns, a row holds 16 items of type 1 or 8 items of any other type.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 16);
        recyclerView.setLayoutManager(layoutManager);
        addView(recyclerView);
    }

    /**
     * Returns null if no adapter has been set. It throws ClassCastException if the adapter is some
     * other type.
     */
    public DaysAdapter getAdapter() {
        return (DaysAdapter) recyclerView.getAdapter();
    }

    /**
     * A new span lookup is created for each adapter, so spans always follow the adapter set most
     * recently.
     */
    public void setAdapter(DaysAdapter adapter) {
        recyclerView.setAdapter(adapter);
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        final MonthViewSpanSizeLookup spanSizeLookup = new MonthViewSpanSizeLookup();
        spanSizeLookup.adapter = adapter;
        layoutManager.setSpanSizeLookup(spanSizeLookup);
    }

    public class MonthViewSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        public DaysAdapter adapter;

        @Override
        public final int getSpanSize(final int argv) {
            // Example: type 1 gives 1 column, while type 0 or 2 gives 2 columns.
            return adapter.getItemViewType(argv) == 1 ? 1 : 2;
        }
    }
}
