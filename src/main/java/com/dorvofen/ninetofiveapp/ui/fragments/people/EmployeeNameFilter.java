/*
 * Filters the adapter's full employee list by name for the search box and installs the result as
 * the displayed list. Android runs performFiltering on a worker thread and publishResults on the
 * main thread. Only publishResults touches the adapter's displayed list and the fragment's views.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people;

import android.view.View;
import android.widget.Filter;

import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;

import java.util.ArrayList;
import java.util.List;

class EmployeeNameFilter extends Filter {
    public final AddEmployeesFragment.EmployeeAdapter adapter;

    public EmployeeNameFilter(AddEmployeesFragment.EmployeeAdapter employeeAdapter) {
        this.adapter = employeeAdapter;
    }

    public final FilterResults performFiltering(CharSequence charSequence) {
        List<Employee> matches = new ArrayList<>();
        List<Employee> filteredList = matches;
        // An empty or null query returns the full list object itself rather than a copy. A
        // non-empty query keeps employees whose lowercased name contains it; callers pass the
        // query already lowercased.
        if (charSequence != null && charSequence.length() != 0) {
            for (Employee employee : this.adapter.allEmployees) {
                if (employee.getName().toLowerCase().contains(charSequence)) {
                    matches.add(employee);
                }
            }
        } else {
            filteredList = this.adapter.allEmployees;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = filteredList;
        return filterResults;
    }

    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        List list = (List) filterResults.values;
        this.adapter.filteredEmployees = list;
        this.adapter.outerFragment.searchEmpty.setVisibility((list == null || list.isEmpty()) ? View.VISIBLE : View.GONE);
        this.adapter.notifyDataSetChanged();
    }
}
