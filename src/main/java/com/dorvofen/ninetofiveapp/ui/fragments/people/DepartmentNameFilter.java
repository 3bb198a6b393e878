/*
 * Filters the department adapter by name for the search box: performFiltering runs on the Filter's
 * worker thread and builds matches from allDepartments, and publishResults, on the main thread,
 * installs them as filteredDepartments, toggles the fragment's searchEmpty view and rebinds the
 * list.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people;

import android.view.View;
import android.widget.Filter;

import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.utils.parser.StringUtils;

import java.util.ArrayList;
import java.util.List;

class DepartmentNameFilter extends Filter {
    public final AddDepartmentFragment.DepartmentAdapter adapter;

    public DepartmentNameFilter(AddDepartmentFragment.DepartmentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence text) {
        List<Department> list = new ArrayList();
        // A null or empty query returns allDepartments itself instead of this new list.
        List<Department> results = list;
        AddDepartmentFragment.DepartmentAdapter d = this.adapter;
        if (text == null || text.length() == 0) {
            results = d.allDepartments;
        } else {
            List<Department> departments = d.allDepartments;
            for (Department department : departments) {
                // When the query comes from the fragment's text watcher, it is already trimmed and
                // lower-cased.
                if (StringUtils.containsIgnoreAccents(department.getName(), text.toString())) {
                    list.add(department);
                }
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        filterResults.values = results;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        this.adapter.filteredDepartments = (List) filterResults.values;
        AddDepartmentFragment f = this.adapter.getFragment();
        int empty = 0;
        // Zero matches show the search-empty view; any match hides it.
        if (this.adapter.filteredDepartments == null || this.adapter.filteredDepartments.isEmpty()) {
            empty = 1;
        }

        boolean isEmpty = empty != 0;
        f.searchEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        this.adapter.notifyDataSetChanged();
    }
}
