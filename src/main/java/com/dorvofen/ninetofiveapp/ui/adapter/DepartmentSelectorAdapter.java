package com.dorvofen.ninetofiveapp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.utils.parser.StringUtils;
import com.dorvofen.ui.custom.fastscrollindex.layout.TextGetter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AttendanceSettingsCallbacks;
import unnamed.DepartmentRowClickListener;
import unnamed.ToStringHelper;

/**
 * Shows departments as rows with a name, an employee count and a selected mark, and filters them
 * by name. departments holds the full list and filteredDepartments the visible one. Both start as
 * the same list; a filter replaces only the visible one and redraws all rows when results arrive.
 * getTextFromAdapter supplies each row's first letter for the fast-scroll index. A
 * DepartmentRowClickListener built from the adapter and the holder handles each row tap.
 */
public class DepartmentSelectorAdapter extends RecyclerView.Adapter<DepartmentSelectorAdapter.DepartmentHolder> implements TextGetter, Filterable {
    public Context context;
    /**
     * Raw list checked with contains against each department id, so its elements must equal the
     * boxed id exactly; for example, Long 5 never equals Integer 5.
     */
    public ArrayList selectedIds;
    public AttendanceSettingsCallbacks itemListener;

    public List<Department> departments;
    public List<Department> filteredDepartments;

    /**
     * Leaves every field null; getItemCount then reports 0 rows.
     */
    public DepartmentSelectorAdapter() {
    }

    /**
     * Shows all the given departments (none while the list is null), marking those whose ids are
     * selected; row taps go to the listener.
     */
    public DepartmentSelectorAdapter(Context context, ArrayList selectedIds, List<Department> departments,
                                     AttendanceSettingsCallbacks itemListener) {
        this.context = context;
        this.selectedIds = selectedIds;
        this.departments = departments;
        // The same list object, not a copy, until a filter result replaces it.
        this.filteredDepartments = departments;
        this.itemListener = itemListener;
    }

    @Override
    public DepartmentSelectorAdapter.DepartmentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = ToStringHelper.inflateLayout(parent, R.layout.item_select_department, parent, false);
        return new DepartmentSelectorAdapter.DepartmentHolder(v);
    }

    @Override
    public String getTextFromAdapter(int position) {
        // A negative position gets a single space as its index letter.
        if (position < 0)
            return " ";

        Department dept = filteredDepartments.get(position);
        // The uppercased first letter of the trimmed name; a null or blank name gets a blank letter.
        if (dept.getName() == null || dept.getName().trim().isEmpty())
            return " ";
        // Example: a name of "  sales " gives "S".
        return String.valueOf(dept.getName().trim().charAt(0)).toUpperCase();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Department> displayedDepartments;
                // The constraint must be non-null. An empty query restores the full, unfiltered
                // list.
                if (constraint.length() == 0) {
                    displayedDepartments = departments;
                } else {
                    // The query is lowercased, then filter keeps the departments whose names
                    // StringUtils.containsIgnoreAccents accepts for it.
                    String filterString = constraint.toString().toLowerCase();
                    displayedDepartments = DepartmentSelectorAdapter.this.filter(departments, filterString);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = displayedDepartments;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter delivers results on the main thread; this swaps the visible list and
                // redraws all rows without diffing.
                filteredDepartments = (List<Department>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public List<Department> filter(List<Department> data, String query) {
        // Builds a new list on each call and keeps the order of the input.
        final List<Department> filteredList = new ArrayList<>();
        for (Department department : data) {
            final String text = department.getName();
            if (StringUtils.containsIgnoreAccents(text, query)) {
                filteredList.add(department);
            }
        }
        return filteredList;
    }

    @Override
    public int getItemCount() {
        return filteredDepartments == null ? 0 : filteredDepartments.size();
    }

    @Override
    public void onBindViewHolder(final DepartmentSelectorAdapter.DepartmentHolder holder, int position) {
        final Department department = filteredDepartments.get(position);
        final String name = department.getName();
        holder.nameText.setText(name);

        // When there is no selection list, the icon's visibility is left as it is.
        if (selectedIds!=null) {
            holder.selectedIcon.setVisibility(selectedIds.contains(department.getId()) ?
                    View.VISIBLE :
                    View.GONE);
        }

        int employeeCount = department.getEmployee_count();
        // The quantity string picks the plural form for the count and also inserts the count as
        // its format argument; for example, 1 gives the singular form and 3 the plural.
        holder.employeeCountText.setText(context.getResources().getQuantityString(R.plurals.employee, employeeCount, employeeCount));
    }

    public class DepartmentHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView employeeCountText;
        public final ImageView selectedIcon;

        public DepartmentHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_employee_group_name);
            employeeCountText = (TextView) itemView.findViewById(R.id.tv_employee_number);
            selectedIcon = (ImageView) itemView.findViewById(R.id.iv_selected) ;
            LinearLayout v = (LinearLayout) itemView.findViewById(R.id.item_container);
            v.setBackgroundColor(Color.WHITE);
            // One listener is made per holder and given both the adapter and the holder.
            itemView.setOnClickListener(new DepartmentRowClickListener(DepartmentSelectorAdapter.this, this));
        }
    }
}
