/*
 * Delivers list results into several people screens, chosen by the kind set at construction. As an
 * RxJava Consumer, kinds 0, 1 and 2 load departments, employees or roles into the adapter, sticky
 * letter index and refresh spinner of an AddDepartmentFragment, AddEmployeesFragment or
 * AddRoleFragment. Any other kind groups positions under their categories for
 * ListCategoryAndPositionFragment. showSecurityGroups, with an EmployeeDetailFragment target,
 * draws one removable token per security group name and keeps the employee JSON's security_groups
 * array in step with the tokens.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.core.biz.SystemService;
import com.dorvofen.ninetofiveapp.models.network.response.position.Category;
import com.dorvofen.ninetofiveapp.models.network.response.position.Position;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.models.ui.system.Permission;
import com.dorvofen.ninetofiveapp.ui.customs.BPTokenView;
import com.dorvofen.ninetofiveapp.ui.customs.PermissionListDialog;
import com.dorvofen.ui.custom.edittext.HorizontalFlowLayout;
import com.dorvofen.ui.custom.fastscrollindex.layout.StickyIndex;
import com.dorvofen.ui.utils.view.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.IgnoredErrorConsumer;

public final class ListResultConsumer implements Consumer, PermissionListDialog.OnSaveButtonListener {
    public final Object target;
    /**
     * Selects the branch in accept and the type the target is cast to; a mismatch fails with
     * ClassCastException.
     */
    public final int kind;

    public ListResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Stores the names on the fragment, replaces every token in the security_groups layout, then
     * rewrites the JSON array with permission ids once permissions load. Tokens, remainingNames
     * and the JSON array are kept in the same order, which the click handler relies on when it
     * removes by layout index. Example: names ["A", "B", "C"]; tapping B removes index 1 from all
     * three, leaving ["A", "C"].
     */
    public final void showSecurityGroups(final List<String> names) {
        EmployeeDetailFragment fragment = (EmployeeDetailFragment) this.target;
        fragment.setSelectedPermissionNames(names);

        final HorizontalFlowLayout layout = (HorizontalFlowLayout) fragment.contentLayout.findViewWithTag("security_groups");
        
        // A copy, so token removals leave the caller's list unchanged; the permission lookup reads
        // this copy when it completes, after any removals made meanwhile.
        final List<String> remainingNames = new ArrayList<>(names);
        // Clears earlier tokens so repeated calls do not stack duplicates.
        layout.removeAllViews();
        for (int index = 0; index < names.size(); index++) {
            final int index1 = index;
            final BPTokenView view = new BPTokenView(fragment.getActivity());
            view.setTitle(names.get(index), false);
            view.setSelectedState(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    // Each token removes the entry at its current position in the layout from the
                    // JSON array.
                    ArrayNode list = (ArrayNode) fragment.getEmployeeJson().findPath("security_groups");
                    int position = layout.indexOfChild(view);
                    // indexOfChild gives -1 once the token is no longer in the layout, and the tap
                    // is then ignored.
                    if (position < 0) {
                        return;
                    }
                    list.remove(position);
                    remainingNames.remove(position);
                    layout.removeView(view);
                }
            });

            layout.addView(view);
        }
        // Loads all permissions on the io scheduler and handles them on the main thread. Errors go
        // to IgnoredErrorConsumer and leave the JSON as the token taps last edited it. The
        // subscription is handed to the fragment through addDisposable.
        fragment.addDisposable(ServiceFactory.getInstance(SystemService.class).getPermissions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            final List<Permission> permissions = result;

            ArrayNode arrayNode = new ObjectMapper().createArrayNode();
            // Maps each remaining name to the id of every permission whose name equals it ignoring
            // case; a name with no match adds nothing, and two permissions sharing a name both add
            // their ids. Example: remaining ["admin"] against permissions Admin with id 7 and
            // Staff with id 9 gives [7].
            for (String permissionName : remainingNames) {
                for (Permission permission_ : permissions) {
                    if (permissionName.equalsIgnoreCase(permission_.getName())) {
                        arrayNode.add(permission_.getId());
                    }
                }
            }
            // Replaces the whole array with the ids of the tokens still shown.
            fragment.getEmployeeJson().set("security_groups", arrayNode);

        }, new IgnoredErrorConsumer()));
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AddDepartmentFragment fragment = (AddDepartmentFragment) this.target;
                List list = (List) obj;

                // Both fields get the same list, so the adapter starts unfiltered.
                fragment.departmentAdapter.allDepartments = list;
                fragment.departmentAdapter.filteredDepartments = list;
                fragment.departmentAdapter.notifyDataSetChanged();

                StickyIndex stickyIndex = fragment.stickyIndex;
                // One letter per department, in list order; each name must be non-null and
                // non-blank once trimmed, since its first character is read directly. Example: "
                // sales" gives 'S'.
                final int size = list.size();
                final char[] letterCharacter = new char[size];

                int i = 0;
                for (Iterator<Department> iterator = list.iterator(); iterator.hasNext(); i++) {
                    Department department = iterator.next();
                    letterCharacter[i] = Character.toUpperCase(department.getName().trim().charAt(0));
                }

                stickyIndex.setDataSet(letterCharacter);
                
                SwipeRefreshLayout refreshLayout = fragment.refreshLayout;
                // Stops the spinner only if a pull-to-refresh is showing; both branches then
                // return.
                if (refreshLayout != null && refreshLayout.isRefreshing() == true) {
                    fragment.refreshLayout.setRefreshing(false);
                    return;
                }
                return;
            case 1:
                AddEmployeesFragment fragment2 = (AddEmployeesFragment) this.target;
                List employeeList = (List) obj;

                // Same steps as kind 0, for employees: the full and filtered lists share one
                // reference and the letters come from trimmed names.
                fragment2.adapter.allEmployees = employeeList;
                fragment2.adapter.filteredEmployees = employeeList;
                fragment2.adapter.notifyDataSetChanged();

                StickyIndex stickyIndex2 = fragment2.stickyIndex;
                final int size2 = employeeList.size();
                final char[] letterCharacter2 = new char[size2];

                int i2 = 0;
                for (Iterator<Employee> iterator2 = employeeList.iterator(); iterator2.hasNext(); i2++) {
                    Employee employee = iterator2.next();
                    letterCharacter2[i2] = Character.toUpperCase(employee.getName().trim().charAt(0));
                }

                stickyIndex2.setDataSet(letterCharacter2);
                
                SwipeRefreshLayout refreshLayout2 = fragment2.swipeRefreshLayout;
                if (refreshLayout2 != null && refreshLayout2.isRefreshing() == true) {
                    fragment2.swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                return;
            case 2:
                AddRoleFragment fragment3 = (AddRoleFragment) this.target;
                List roleList = (List) obj;

                // Same steps as kind 0, for roles.
                fragment3.roleAdapter.allRoles = roleList;
                fragment3.roleAdapter.filteredRoles = roleList;
                fragment3.roleAdapter.notifyDataSetChanged();

                StickyIndex stickyIndex3 = fragment3.stickyIndex;
                final int size3 = roleList.size();
                final char[] letterCharacter3 = new char[size3];

                int i3 = 0;
                for (Iterator<Role> iterator3 = roleList.iterator(); iterator3.hasNext(); i3++) {
                    Role role = iterator3.next();
                    letterCharacter3[i3] = Character.toUpperCase(role.getName().trim().charAt(0));
                }

                stickyIndex3.setDataSet(letterCharacter3);
                
                SwipeRefreshLayout refreshLayout3 = fragment3.swipeRefreshLayout;
                if (refreshLayout3 != null && refreshLayout3.isRefreshing() == true) {
                    fragment3.swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                return;
            default:
                ListCategoryAndPositionFragment fragment4 = (ListCategoryAndPositionFragment) this.target;
                // The positions are stored on the fragment; fragment4.categories must already be
                // set, or the adapter is built with no groups.
                fragment4.categoryList = (List) obj;

                ArrayList adapterCategories = new ArrayList();
                HashMap map = new HashMap();
                // Builds two groupings: each Category's own listPositions, which is appended to,
                // and a map from category id to that category's matching positions. A position
                // with category id 0 joins only the listPositions of the category named
                // noCategoryText, not the map. Example: category 5 with positions of category ids
                // 5, 7 and 0 puts only the first in its listPositions and in map[5].
                if (fragment4.categoryList != null && fragment4.categories != null) {
                    Iterator iterator = fragment4.categories.iterator();
                    while (iterator.hasNext()) {
                        Category category = (Category) iterator.next();
                        adapterCategories.add(category);
                        ArrayList categoryPositions = new ArrayList();
                        Iterator<Position> listPositionIterator = ((List) fragment4.categoryList).iterator();
                        while (listPositionIterator.hasNext()) {
                            Position position = (Position) listPositionIterator.next();
                            // A null category id matches no category.
                            if (position.getCategory_id() == null || position.getCategory_id().longValue() != category.getId().longValue()) {
                                if (position.getCategory_id() != null && position.getCategory_id().longValue() == 0L
                                        && category.getName().equals(ListCategoryAndPositionFragment.noCategoryText)) {
                                    category.getListPositions().add(position);
                                }
                            } else {
                                category.getListPositions().add(position);
                                categoryPositions.add(position);
                            }
                        }
                        map.put(category.getId(), categoryPositions);
                    }
                }
                // A new adapter is created and attached for every result; its fields are assigned
                // again after construction.
                ListCategoryAndPositionFragment.ExpandableCategoryListAdapter adapter = fragment4.new ExpandableCategoryListAdapter(fragment4.getActivity(), adapterCategories, map);
                fragment4.categoryListView.setAdapter(adapter);
                adapter.categories = adapterCategories;
                adapter.positionsByCategoryId = map;
                adapter.notifyDataSetChanged();

                // Dismisses the dialog held in the static ViewUtils.alertDialog, if any, and
                // clears the reference so it is not dismissed twice.
                AppCompatDialog alertDialog = ViewUtils.alertDialog;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    ViewUtils.alertDialog = null;
                    return;
                }
                return;
        }
    }
}
