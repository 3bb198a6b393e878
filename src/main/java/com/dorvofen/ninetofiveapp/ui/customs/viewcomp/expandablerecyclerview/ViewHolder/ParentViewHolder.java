package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.expandablerecyclerview.ViewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a group row of an expandable list; isExpanded tells whether its children are shown.
 */
public class ParentViewHolder extends RecyclerView.ViewHolder {

    public boolean isExpanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
    }
}
