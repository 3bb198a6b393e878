package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.expandablerecyclerview.ViewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a child row shown under an expanded group of an expandable list.
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
