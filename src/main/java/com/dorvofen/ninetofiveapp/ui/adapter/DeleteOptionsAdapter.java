package com.dorvofen.ninetofiveapp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.ui.position.DeleteOption;

import java.util.ArrayList;

import unnamed.ToStringHelper;

/**
 * Shows each DeleteOption as a row with a title and subtitle. A single click listener from the
 * adapter is attached to every row view, so the listener must tell rows apart using the view it
 * receives.
 */
public class DeleteOptionsAdapter extends RecyclerView.Adapter<DeleteOptionsAdapter.ViewHolder> {
    /**
     * Read when a row view is created, not when it is bound, so setting it after rows exist leaves
     * those rows with the earlier listener.
     */
    public View.OnClickListener clickListener;

    /**
     * Must be set before the list is displayed, since getItemCount reads its size without a null
     * check.
     */
    public ArrayList<DeleteOption> options;

    @Override
    public DeleteOptionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = ToStringHelper.inflateLayout(parent, R.layout.item_option_delete, parent, false);
        v.setOnClickListener(clickListener);
        ViewHolder holder = new ViewHolder(v);
        // Views are looked up once here and kept in the holder, so binding only sets text.
        holder.rootView = v;
        holder.titleText = (TextView) v.findViewById(R.id.title);
        holder.subTitleText = (TextView) v.findViewById(R.id.sub_title);
        return holder;
    }

    @Override
    public void onBindViewHolder(final DeleteOptionsAdapter.ViewHolder holder, int position) {
        final DeleteOption deleteOption = options.get(position);
        String title = deleteOption.getTitle();
        String subTitle = deleteOption.getSubTitle();

        holder.titleText.setText(title);
        holder.subTitleText.setText(subTitle);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView titleText;
        public TextView subTitleText;
        public ViewHolder(View v) {
            super (v);
        }
    }
}
