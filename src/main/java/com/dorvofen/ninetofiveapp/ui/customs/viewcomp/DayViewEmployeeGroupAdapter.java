/*
 * List adapter that shows departments as selectable rows and marks the one whose id equals
 * selectedId. The constructor copies each Department into an EmployeeGroupItem, and the list does
 * not change after that. getView inflates or reuses a row, keeps its child views in a Holder
 * stored as the row tag, and binds it according to the selector type given at construction.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.DayViewSelectorActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class DayViewEmployeeGroupAdapter extends BaseAdapter {

    public final Context context;
    /**
     * Holds only the EmployeeGroupItem entries built in the constructor; it is empty when objects
     * was null or empty.
     */
    public final ArrayList items;
    /**
     * Refers to the Holder of the row last bound by getView and is reassigned on every call.
     */
    public Holder holder;
    public final long selectedId;
    /**
     * Ordinal into DayViewSelectorType; a value outside its range makes getView throw
     * ArrayIndexOutOfBoundsException.
     */
    public final int selectorType;

    public DayViewEmployeeGroupAdapter(DayViewSelectorActivity context, ArrayList objects, long selectedId,
            int selectorType) {
        this.context = context;
        this.items = new ArrayList();

        if (objects != null && objects.size() > 0) {
            for (int i = 0; i < objects.size(); i++) {
                // Every element has to be a Department or the cast throws ClassCastException; each
                // item is created with its flag set to false.
                Department department = (Department)objects.get(i);
                items.add(new DayViewSelectorActivity.EmployeeGroupItem(department.getId(),
                    department.getName(), false));
            }
        }

        this.selectedId = selectedId;
        this.selectorType = selectorType;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are row positions, not department ids.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so layout params on the row's root in the XML are not
            // applied.
            convertView = inflater.inflate(R.layout.select_timesheet_type, null);
            holder = new Holder();
            holder.rootView = convertView;
            holder.label = (TextView)convertView.findViewById(R.id.tst_text);
            holder.container = (RelativeLayout)convertView.findViewById(R.id.rl_add_item);
            holder.checkMark = (ImageView)convertView.findViewById(R.id.ib_check_mark_item);
            holder.colorCircle = (CircleImageView)convertView.findViewById(R.id.tst_color);
            convertView.setTag(holder);
        } else {
            holder = (Holder)convertView.getTag();
        }

        // Both markers are hidden first because a recycled row may still show them from its
        // previous binding.
        holder.colorCircle.setVisibility(View.GONE);
        holder.checkMark.setVisibility(View.GONE);

        // Only the DEPARTMENT type sets the label, background and check mark.
        switch (DayViewSelectorActivity.DayViewSelectorType.values()[selectorType]) {
            case DEPARTMENT:
                DayViewSelectorActivity.EmployeeGroupItem item = (DayViewSelectorActivity.EmployeeGroupItem)items.get(i);
                holder.label.setText(item.getName());
                holder.checkMark.setVisibility(View.GONE);
                holder.container.setBackgroundResource(R.color.grey_05);
                // Example: with selectedId 7, the row for department id 7 shows the check mark on
                // blue, and every other row stays grey.
                if (item.getId() == selectedId) {
                    holder.checkMark.setVisibility(View.VISIBLE);
                    holder.container.setBackgroundResource(R.color.blue_50);
                }
                break;
            default:
                break;
        }

        return convertView;
    }

    public class Holder {
        public View rootView;
        public TextView label;
        public RelativeLayout container;
        public ImageView checkMark;
        public CircleImageView colorCircle;
    }
}
