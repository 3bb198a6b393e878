/*
 * onCreate copies type, department and selected id from the arguments, and onCreateView titles the
 * toolbar by type and calls loadItems. loadItems shows a progress dialog and subscribes one of
 * three service calls on the io scheduler, observed on the main thread and registered with
 * addDisposable. Each call gets a success and an error PositionSelectorConsumer, told apart by an
 * int code. The adapter reads the fragment's selectedId to mark the chosen row, and a row tap ends
 * in onItemSelected.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.biz.PositionService;
import com.dorvofen.ninetofiveapp.core.biz.RoleService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.models.network.response.position.Category;
import com.dorvofen.ninetofiveapp.models.network.response.position.Position;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import unnamed.PositionSelectorConsumer;

/**
 * Picks one item for the position screens and hands it back to the target fragment: an employee
 * group (type 101), a category (102) or the position that takes over the shifts of a deleted one
 * (103). The arguments come from {@link Builder} plus KEY_DEPARTMENT_ID and KEY_SELECTED_ID (the
 * item shown as chosen; for 103 the position being deleted). A tap sends RESULT_OK with
 * KEY_SELECTED_ID and KEY_SELECTED_NAME to the target fragment's onActivityResult under its
 * request code, then closes the picker.
 */
public class PositionSelectorFragment extends BaseRxFragment {
    public static final int TYPE_EMPLOYEE_GROUP = 101;
    public static final int TYPE_CATEGORY = 102;
    public static final int TYPE_POSITION = 103;

    public int type;
    public long departmentId;
    public long selectedId;
    public RecyclerView recyclerView;
    public ProgressDialog loadingDialog;

    /**
     * Starts the arguments of a picker of the given type; callers add the department and the
     * selected id to args.
     */
    public static final class Builder {
        public final Bundle args = new Bundle();

        public Builder(int type) {
            args.putInt("KEY_TYPE", type);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing KEY_TYPE gives 102. Missing ids give 0, which matches a category with a
            // null id, because idOf maps null to 0. Without any arguments, type stays 0 and the
            // default branches treat it as a category picker.
            type = args.getInt("KEY_TYPE", TYPE_CATEGORY);
            departmentId = args.getLong("KEY_DEPARTMENT_ID", 0);
            selectedId = args.getLong("KEY_SELECTED_ID", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_single_select, container, false);
        Toolbar toolbar = rootView.findViewById(R.id.toolbar_single_select);
        toolbar.setNavigationOnClickListener(v -> getParentFragmentManager().popBackStack());
        TextView title = rootView.findViewById(R.id.toolbar_title);
        // Any type other than 101 or 103 gets the category title, like the default branches in
        // loadItems and the adapter, so an unknown type acts as a category picker throughout.
        switch (type) {
            case TYPE_EMPLOYEE_GROUP:
                title.setText(R.string.SelectEmployeeGroup);
                break;
            case TYPE_POSITION:
                title.setText(R.string.MoveAllShiftTo);
                break;
            default:
                title.setText(R.string.SelectCategory);
                break;
        }
        recyclerView = rootView.findViewById(R.id.recycler_view_single_select);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The dialog must exist before loadItems runs, because loadItems calls show on it first.
        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setMessage(getString(R.string.Loading) + "...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadItems();
        return rootView;
    }

    /**
     * Fetches the list for the type; PositionSelectorConsumer installs the adapter and hides the
     * dialog.
     */
    public final void loadItems() {
        loadingDialog.show();
        switch (type) {
            case TYPE_EMPLOYEE_GROUP:
                addDisposable(ServiceFactory.getInstance(RoleService.class).getRolesForScheduling(departmentId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PositionSelectorConsumer(this, 2), new PositionSelectorConsumer(this, 1)));
                break;
            case TYPE_POSITION:
                // For 103, selectedId is the position being deleted. It is passed to the
                // replacement lookup and also marks that row as checked if the list returns it.
                addDisposable(ServiceFactory.getInstance(PositionService.class).getPositionReplacement(departmentId, selectedId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PositionSelectorConsumer(this, 4), new PositionSelectorConsumer(this, 5)));
                break;
            default:
                addDisposable(ServiceFactory.getInstance(PositionService.class).getCategoryList(departmentId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PositionSelectorConsumer(this, 0), new PositionSelectorConsumer(this, 3)));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The request may still be running when the view goes away, so a dialog that is still
        // showing is closed here rather than outliving the view.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Sends the picked item to the target fragment and closes the picker.
     */
    public final void onItemSelected(long id, String name) {
        selectedId = id;
        Fragment target = getTargetFragment();
        // With no target fragment nothing is delivered, but the picker still closes.
        if (target != null) {
            Intent data = new Intent();
            data.putExtra("KEY_SELECTED_ID", id);
            data.putExtra("KEY_SELECTED_NAME", name);
            // Calls the target's onActivityResult directly with the request code set alongside the
            // target, so no activity takes part in the result.
            target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        }
        // popBackStack is asynchronous, so the pop happens after the target has already handled
        // the result.
        getParentFragmentManager().popBackStack();
    }

    /**
     * One row per item (Role for 101, Category for 102, Position for 103), the chosen one checked.
     */
    public class SingleSelectAdapter extends RecyclerView.Adapter<SingleSelectAdapter.ItemHolder> {
        /**
         * idOf and nameOf cast each element by this type, so items must hold only Role, Category
         * or Position objects to match it.
         */
        public final int itemType;
        public final List items;

        public SingleSelectAdapter(int itemType, List items) {
            this.itemType = itemType;
            this.items = items;
        }

        /**
         * A Category id is read as a Long, and null becomes 0. For example, a category with a null
         * id shows as checked whenever selectedId is 0, as it is when no KEY_SELECTED_ID was
         * given.
         */
        public final long idOf(Object item) {
            switch (itemType) {
                case TYPE_EMPLOYEE_GROUP:
                    return ((Role) item).getId();
                case TYPE_POSITION:
                    return ((Position) item).getId();
                default:
                    Long id = ((Category) item).getId();
                    return id == null ? 0 : id;
            }
        }

        public final String nameOf(Object item) {
            switch (itemType) {
                case TYPE_EMPLOYEE_GROUP:
                    return ((Role) item).getName();
                case TYPE_POSITION:
                    return ((Position) item).getName();
                default:
                    return ((Category) item).getName();
            }
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_view_employee_group_selector_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            Object item = items.get(position);
            long id = idOf(item);
            String name = nameOf(item);
            holder.nameView.setText(name);
            // Each bind sets the checked state both ways, so a recycled holder keeps no stale
            // check.
            holder.radioButton.setChecked(id == selectedId);
            // The id and name are captured for this bind. One listener on both the row and the
            // radio button means a tap on either sends this item.
            View.OnClickListener listener = v -> onItemSelected(id, name);
            holder.itemView.setOnClickListener(listener);
            holder.radioButton.setOnClickListener(listener);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            public final TextView nameView;
            public final RadioButton radioButton;

            public ItemHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.employeeGroupName);
                radioButton = itemView.findViewById(R.id.employeeGroupRadio);
            }
        }
    }
}
