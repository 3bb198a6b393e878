package com.dorvofen.ninetofiveapp.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Spinner adapter that keeps its last item as a hint. getCount reports one fewer than the backing
 * list, so a list of 4 shows 3 entries.
 */
public class HintSpinnerAdapter extends ArrayAdapter {

    @Override
    public int getCount() {
        return super.getCount() - 1; // don't display the last item. It's used as hint.
    }

    @Override
    public Object getItem(int position) {
        // The cast requires every item to be a String.
        return (String) super.getItem(position);
    }

    protected HintSpinnerAdapter(Context context, int resource) {
        super(context, resource);
    }
}
