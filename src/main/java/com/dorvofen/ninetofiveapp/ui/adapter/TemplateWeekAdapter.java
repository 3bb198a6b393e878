/*
 * Binds a list of template week headers to RecyclerView rows, and each item's type decides whether
 * its row shows an active week, an inactive week or the add-week entry. One row layout holds both
 * the week content and the add block, and binding switches their visibility instead of using
 * separate view types. The adapter hands itself to the click listeners it creates while binding.
 * onCreateViewHolder uses activity and getItemCount uses items, so both must be set before the
 * list is shown.
 */
package com.dorvofen.ninetofiveapp.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.enums.Template;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateWeekHeaderItem;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.TemplateDetailFragment;

import java.util.List;

import unnamed.AddTemplateWeekClickListener;
import unnamed.WeekHeaderClickListener;

public class TemplateWeekAdapter extends RecyclerView.Adapter<TemplateWeekAdapter.WeekHeaderHolder> {
    public FragmentActivity activity;
    public TemplateDetailFragment detailFragment;
    public List<TemplateWeekHeaderItem> items;

    /**
     * Caches the row's views; onCreateViewHolder fills these fields after construction, so they
     * are null until then.
     */
    public class WeekHeaderHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public RelativeLayout contentLayout;
        public TextView titleText;
        public TextView indexText;
        public ImageView deleteButton;

        public RelativeLayout addLayout;

        public WeekHeaderHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public WeekHeaderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.template_week_header_item, null);
        WeekHeaderHolder holder = new WeekHeaderHolder(view);

        holder.layout = view.findViewById(R.id.week_item_layout);
        holder.contentLayout = view.findViewById(R.id.week_item_content);
        holder.indexText = view.findViewById(R.id.week_index_tv);
        holder.deleteButton = view.findViewById(R.id.delete_week_iv);
        holder.titleText = view.findViewById(R.id.item_title_tv);
        holder.addLayout = view.findViewById(R.id.week_add_layout);
        TextView addTextView = view.findViewById(R.id.add_item_title_tv);

        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(WeekHeaderHolder holder, final int position) {
        final View itemLayout = holder.layout;
        View contentLayout = holder.contentLayout;
        final TextView indexText = holder.indexText;
        TextView titleText = holder.titleText;
        ImageView deleteButton = holder.deleteButton;
        View addLayout = holder.addLayout;

        final TemplateWeekHeaderItem item = items.get(position);

        // The item's raw type value is converted to a HeaderType; a type with no case below leaves
        // the recycled row's visibility and texts as they were last bound.
        switch (Template.HeaderType.initByValue(item.getType())) {
            case ADD_WEEK :
                itemLayout.setVisibility(View.GONE);
                addLayout.setVisibility(View.VISIBLE);
                break;
            case ACTIVE :
                itemLayout.setVisibility(View.VISIBLE);
                addLayout.setVisibility(View.GONE);
                contentLayout.setBackgroundResource(R.drawable.rouned_corner_template_week_active);

                indexText.setVisibility(View.VISIBLE);

                // The delete icon appears only when the list holds more than two items: with three
                // items the active row shows it, and with two it stays hidden.
                if (items.size() > 2) {
                    deleteButton.setVisibility(View.VISIBLE);
                } else {
                    deleteButton.setVisibility(View.GONE);
                }

                titleText.setVisibility(View.VISIBLE);

                // Labels are 1-based from the adapter position, so the row at position 0 shows 1.
                indexText.setText(String.valueOf(position+1));
                indexText.setTextColor(Color.WHITE);
                titleText.setText(item.getTitle());
                break;
            case INACTIVE :
                itemLayout.setVisibility(View.VISIBLE);
                addLayout.setVisibility(View.GONE);
                contentLayout.setBackgroundResource(R.drawable.rouned_corner_template_week_inactive);

                indexText.setVisibility(View.VISIBLE);

                // Inactive rows never show the delete icon, whatever the list size.
                deleteButton.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);

                indexText.setText(String.valueOf(position+1));
                indexText.setTextColor(Color.parseColor("#808080"));
                titleText.setText(item.getTitle());
                break;
            default:
                break;
        }

        // Listeners are rebuilt on every bind, so a recycled row always refers to the item
        // currently bound to it; the row and the delete icon share one listener class, told apart
        // by 0 and 1.
        itemLayout.setOnClickListener(new WeekHeaderClickListener(this, item, 0));
        deleteButton.setOnClickListener(new WeekHeaderClickListener(this, item, 1));

        // The add block's listener gets only the adapter, not an item.
        addLayout.setOnClickListener(new AddTemplateWeekClickListener(this));

    }
}
